package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.UpdateTypeAttribute;
import fr.inria.oadymppac.parsing.info.UpdateInfo;

import java.util.StringTokenizer;

import org.xml.sax.Attributes;

/**
 * Event for a variable update: the variable from vident, a status, and a list of update kinds.
 */
public class BasicUpdateEvent
    extends EventImpl implements UpdateEvent{
    protected UpdateInfo info;

    private String token;
    private StringTokenizer tokenizer;

    /**
     * Creates a new <code>BasicUpdateEvent</code> instance.
     */
    public BasicUpdateEvent() {
        super();
        buildInfo();
    }

    protected void buildInfo() {
        if (info == null)
            info = new UpdateInfo();
    }

    /**
     * @return a copy of the information object of the event.
     */
    public Object clone()
        throws CloneNotSupportedException {
        // Returns a clone of info, not of the event. It fails after reset until init rebuilds
        // info.
        return info.clone();
    }

    /**
     * Extracts the update types from the attributes.
     *
     * @param atts the attributes of the event.
     *
     * @return a <tt>short</tt> array containing the update types.
     */
    protected short[] extractType(Attributes atts) {
        // Maps each token to a code: ground 0, min 1, max 2, minmax 3, val 4, any 5, empty 6,
        // nothing 7. For "min max" the result is {1, 2}. A missing or blank value returns
        // TYPE_NONE.
        short[] result;

        logger.info("Extracting update type");

        buffer = atts.getValue("types");

        if (buffer != null) {
            // The default delimiters are space, tab, newline, carriage return and form feed, so
            // tokens may be spread over several lines.
            tokenizer = new StringTokenizer(buffer);

            int i = tokenizer.countTokens();

            if (i > 0) {
                // Sized to the token count; i is then reused as the write position.
                result = new short[i];
                i = 0;

                while (tokenizer.hasMoreTokens()) {
                    token = tokenizer.nextToken();

                    if (token.equals("ground")) {
                        logger.info("Ground update detected !");

                        result[i++] = 0;
                    } else if (token.equals("min")) {
                        logger.info("Min update detected !");

                        result[i++] = 1;
                    } else if (token.equals("max")) {
                        logger.info("Max update detected !");

                        result[i++] = 2;
                    } else if (token.equals("minmax")) {
                        logger.info("Minmax update detected !");

                        result[i++] = 3;
                    } else if (token.equals("val")) {
                        logger.info(" VALUE detected !");

                        result[i++] = 4;
                    } else if (token.equals("any")) {
                        logger.info(" Any update detected !");

                        result[i++] = 5;
                    } else if (token.equals("empty")) {
                        logger.info(" Empty update detected !");

                        result[i++] = 6;
                    } else if (token.equals("nothing")) {
                        logger.info(" Nothing update detected !");

                        result[i++] = 7;
                    } else {
                        // An unrecognised token is only logged; no code is written for it.
                        logger.warn("Impossible to detect variable type!");
                    }
                }

                return result;
            } else {
                return UpdateTypeAttribute.TYPE_NONE;
            }
        } else {
            return UpdateTypeAttribute.TYPE_NONE;
        }
    }

    /**
     * @return a information object containing informations about the event.
     */
    public Info getInfo() {
        return (Info)info;
    }

    /**
     * Retrieves the update type.
     *
     * @return a <tt>short</tt> array representing the update types.
     */
    public short[] getType() {
        return info.getType();
    }

    /**
     * @return the name of the updated variable.
     */
    public String getVariable() {
        return info.getVariable();
    }

    /**
     * Called to initialize the event.<br>
     * <br>
     * <br>
     * The implementation of this method should be done as follows:
     * <pre>
     * <code>public void init(ContentHandler handler,
     * Attributes atts)
     * {
     *   super.init(handler,atts);
     *   //
     *   // Init local attributes:
     *   //    1. Extract the values
     *   //    2. Set them using the the setAttribute() method
     * }
     * </code>
     * </pre>
     *
     * @param handler the content handler.
     * @param atts the attributes of the event.
     */
    public void init(ContentHandler handler, Attributes atts) {
        // Rebuilt first because reset leaves info null and the setters below use it.
        buildInfo();
        super.init(handler, atts);
        setVariable(extractString("vident", atts,
                "- NO VARIABLE PROVIDED -"));
        setStatus(extractString("status",atts,"- NO STATUS -"));
        setType(extractType(atts));
    }

    /**
     * Must be called to reset the event.<br>
     * The implementation of this method should be done as follows:
     * <pre>
     * <code>public void reset()
     * {
     *   super.reset();
     *   //
     *   // Reset local attributes:
     *   //    setAttribute(null); // if primitive type
     * }
     * </code>
     * </pre>
     * <br><br>The super class reset methods resets the values of :
     * <ul>
     *    <li>creationTime</li>
     *   <li>informationFlag</li>
     *   <li>informationList</li>
     * </ul>.
     */
    public void reset() {
        // super.reset runs on every call. Only the variable placeholder is written before info is
        // dropped.
        super.reset();

        if (info != null) {
            setVariable("- NO VARIABLE PROVIDED -");
            // Getters and setters fail from here until init rebuilds info.
            info = null;
        }
    }

    /**
     * Set the type.
     *
     * @param type a <tt>short</tt> array containing the update types.
     */
    public void setType(short[] type) {
        info.setType(type);
    }

    public void setVariable(String var) {
        info.setVariable(var);
    }

    /**
     * @return the type of the event.
     */
    public int getEventType() {
        // Constant, so it stays valid after reset.
        return UpdateEvent.EVENT_TYPE;
    }

    /**
     * Getter for property status.
     * @return Value of property status.
     *
     */
    public java.lang.String getStatus() {
        return info.getStatus();
    }

    /**
     * Setter for property status.
     * @param status New value of property status.
     *
     */
    public void setStatus(java.lang.String status) {
        info.setStatus(status);
    }

}
