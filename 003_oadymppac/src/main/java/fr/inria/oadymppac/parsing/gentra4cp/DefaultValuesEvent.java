/*
 * Values event that turns character content into an int array kept in a ValuesInfo. reset restores
 * the no-values constant, and getInfo and clone both work on that same info object.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import java.util.StringTokenizer;

public class DefaultValuesEvent
    extends fr.inria.oadymppac.parsing.event.EventImpl
    implements fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEvent {

    public void init(fr.inria.oadymppac.parsing.ContentHandler handler,
                     char[] ch,
                     int start,
                     int length) {
        // The default delimiters are space, tab, newline, carriage return and form feed, so "3
        // 7\n12" gives {3, 7, 12}, and blank text gives an empty array.
        StringTokenizer tokenizer = new StringTokenizer(new String(ch, start, length));
        int[] values = new int[tokenizer.countTokens()];
        int i = 0;
        while (tokenizer.hasMoreTokens())
            {
                // A non-numeric token makes parseInt throw before setValues runs, so the earlier
                // values stay in place.
                values[i++] = Integer.parseInt(tokenizer.nextToken());
            }
        this.setValues(values);
    }

    public void reset() {
        super.reset();
        this.setValues(fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ValuesAttributes.VALUES_NONE);
    }

    public int[] getValues() {
        return info.getValues();
    }

    public void setValues(int[] values) {
        info.setValues(values);
    }

    public Object clone()
        throws CloneNotSupportedException {
        return this.info.clone();
    }

    protected fr.inria.oadymppac.parsing.info.ValuesInfo info = new fr.inria.oadymppac.parsing.info.ValuesInfo();

    public fr.inria.oadymppac.parsing.event.Info getInfo()
        throws CloneNotSupportedException {
        return this.info;
    }
}
