package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.NewStageAttributes;
import fr.inria.oadymppac.parsing.info.NewStageInfo;
import fr.inria.oadymppac.parsing.info.StageCommentInfo;

import java.util.StringTokenizer;

import org.xml.sax.Attributes;

/**
 * New-stage event: adds the stage identifier, name, detail and a list of references taken from the
 * space-separated "refs" attribute.
 */
public class BasicNewStageEvent extends BasicEvent implements NewStageEvent {
    /**
     * The Info handler
     */
    protected NewStageInfo info;

    /**
     * String tokenizer
     */
    private StringTokenizer tokenizer;

    /**
     * The basic constructor
     */
    public BasicNewStageEvent() {

    info = new NewStageInfo();

    }
    /**
     *Returns a copy of the event
     */
    public Object clone() throws CloneNotSupportedException {
    // Returns a clone of the info holder, not an event object.
    return (info.clone());
    }
    /**
     *Returns the chronological position of the event
     */
    public int getChrono() {

    return (info.getChrono());

    }
    /**
     *Returns the contextual position of the event
     */
    public String getContext() {

    return (info.getContext());

    }
    /**
     *Returns the depth of the event
     */
    public int getDepth() {

    return (info.getDepth());

    }
    /**
     *Returns the name of the file which holds the source for which the trace
     *trough the OADymPPaC predicate is raised
     */
    public String getFile() {

    return (info.getFile());

    }
    /**
     *Returns the identifier of the stage
     */
    public String getIdentifier() {
    return (info.getIdentifier());
    }
    /**
     *Returns the Info Handler;
     */
    public Info getInfo () {

    return (info);

    }
    /**
     *Returns the number of the line in the source code for which the trace
     *trough the OADymPPaC predicate is raised
     */
    public int getLine() {

    return (info.getLine());

    }
    /**
     *Returns the time of the event
     */
    public long getTime() {

    return (info.getTime());

    }
    /**
     *Initialize the event
     */
    public void init (ContentHandler c, Attributes a) {

    super.init(c, a);
    // The stage identifier, name and detail fall back to markers when absent. References fall back
    // to REFERENCES_NONE.
    setIdentifier(extractString("sident", a, "NONE"));
        setName(extractString("sname", a, "- NONAMED STAGE -"));
        setDetail(extractString("detail", a, "- NO DETAIL -"));
        setReferences(extractReferences(a));

    }
    /**
     *Resets the event
     */
    public void reset () {

    // Only the identifier is restored here. Name, detail, references and comment keep the values
    // from the previous init().
    super.reset();
    setIdentifier("NONE");

    }
    /**
     *Sets the chronological position of the event
     */
    public void setChrono(int chrono) {

    info.setChrono(chrono);

    }
    /**
     *Sets the contextual position of the event
     */
    public void setContext(String context) {

    info.setContext(context);

    }
    /**
     *Sets the depth of the event
     */
    public void setDepth(int depth) {

    info.setDepth(depth);

    }
    /**
     *Sets the name of the file which holds the source for which the trace
     *through the OADymPPaC predicate is raised
     */
    public void setFile(String f) {

    info.setFile(f);

    }
    /**
     *Sets the identifier of the stage
     */
    public void setIdentifier(String i) {
    info.setIdentifier(i);
    }
    /**
     *Sets the number of the line in the source code for which the trace trough
     *the OADymPPaC predicate is raised
     */
    public void setLine(int l) {

    info.setLine(l);

    }
    /**
     *Sets the time of the event
     */
    public void setTime(long time) {

    info.setTime(time);

    }

        /**
         * Returns the comment of the stage
         */
        public StageCommentInfo getComment() {
                return(info.getComment());
        }

        /**
         * Returns the detail of the stage
         */
        public String getDetail() {
                return(info.getDetail());
        }

        /**
         * Returns the name of the stage
         */
        public String getName() {
                return(info.getName());
        }

        /**
         * Returns the references of the stage
         */
        public String[] getReferences() {
                return(info.getReferences());
        }

        /**
         * Sets the comment of the stage
         */
        public void setComment(StageCommentInfo sci) {
                info.setComment(sci);
        }

        /**
         * Sets the detail of the stage
         */
        public void setDetail(String s) {
                info.setDetail(s);
        }

        /**
         * Sets the name of the stage
         */
        public void setName(String s) {
                info.setName(s);
        }

        /**
         * Sets the references of the stage
         */
        public void setReferences(String[] s) {
                info.setReferences(s);
        }

        /**
         * Splits the space-separated "refs" attribute into references
         */
        protected String[] extractReferences(Attributes a) {
                // The "refs" attribute is split on single spaces; runs of spaces produce no empty
                // tokens. For example, "s1  s2 s3" gives {"s1","s2","s3"}.
                buffer = a.getValue("refs");
                if (buffer != null) {
                        tokenizer = new StringTokenizer(buffer, " ");
                        // Counting first sizes the array exactly, so the fill loop cannot overrun
                        // it.
                        int l = tokenizer.countTokens();
                        if (l > 0) {
                                String[] result = new String[l];
                                int i = 0;
                                while (tokenizer.hasMoreTokens())
                                        result[i++] = tokenizer.nextToken();
                                // A missing attribute, or one that is empty or holds only spaces,
                                // returns the shared REFERENCES_NONE value and never an empty new
                                // array.
                                return(result);
                        } else
                                return(NewStageAttributes.REFERENCES_NONE);
                } else
                        return(NewStageAttributes.REFERENCES_NONE);
        }

    /**
     * @see fr.inria.oadymppac.parsing.event.Event#getEventType()
     */
    public int getEventType() {
        return NewStageEvent.EVENT_TYPE;
    }
}
