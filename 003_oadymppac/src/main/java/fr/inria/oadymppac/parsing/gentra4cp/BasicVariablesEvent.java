/*
 * Turns a space-separated list of variable identifiers into a String array stored in a
 * VariablesInfo. The list comes either from the "vidents" attribute or, through the character-data
 * init, from the element's text. When there is nothing to split, both paths fall back to the
 * shared IDENTIFIERS_NONE array.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.VariablesEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VariablesAttributes;
import fr.inria.oadymppac.parsing.info.VariablesInfo;

import java.util.StringTokenizer;

import org.xml.sax.Attributes;

public class BasicVariablesEvent extends EventImpl implements VariablesEvent, Event {

    private String buffer;
    protected VariablesInfo info = new VariablesInfo();
    /**
     * Recreated on every split; kept as a field only between calls.
     */
    private StringTokenizer tokenizer;

    protected String[] extractIdentifiers(Attributes attributes) {
        Event.logger.info("Extracting identifiers");
        buffer = attributes.getValue("vidents");

        return extractIdentifiers(buffer);
    }

    /**
     * Splits on the space character alone, skipping runs of spaces: "a  b c" gives {"a","b","c"}.
     * Tabs or newlines stay inside tokens. Null or an all-space string returns IDENTIFIERS_NONE.
     */
    protected String[] extractIdentifiers(String buffer) {
        if (buffer != null) {
            tokenizer = new StringTokenizer(buffer, " ");
            int size = tokenizer.countTokens();

            if (size > 0) {
                // Sized from countTokens before iterating, so the loop fills exactly size slots.
                String[] ret = new String[size];
                int i = 0;

                while (tokenizer.hasMoreTokens()) {
                    ret[i++] = tokenizer.nextToken();
                }

                return ret;
            } else
                return VariablesAttributes.IDENTIFIERS_NONE;
        } else
            return VariablesAttributes.IDENTIFIERS_NONE;
    }

    public String[] getIdentifiers() {
        return info.getIdentifiers();
    }

    public void reset() {
        super.reset();

        setIdentifiers(VariablesAttributes.IDENTIFIERS_NONE);
    }

    public void setIdentifiers(String[] identifiers) {
        info.setIdentifiers(identifiers);
    }

    public Info getInfo() throws CloneNotSupportedException {
        return info;
    }

    public void init(ContentHandler handler, char[] array, int offset, int length) {
        super.init(handler, array, offset, length);
        // Copies only the given slice of the parser's character buffer into a new String before
        // splitting.
        setIdentifiers(extractIdentifiers(String.copyValueOf(array, offset, length)));
    }
}
