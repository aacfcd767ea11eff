package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.ChecksumEvent;

/**
 * Header event carrying a checksum as plain text; it keeps no Info object.
 */
public class DefaultChecksumEvent
    extends EventImpl
    implements ChecksumEvent {

    protected String checksum;

    /**
     * Intentionally empty: the checksum is kept in a field, not in an Info.
     */
    protected void buildInfo() { }

    /**
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.header.ChecksumEvent#getChecksum()
     */
    public String getChecksum() {
        return checksum;
    }

    /**
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.header.ChecksumEvent#setChecksum(java.lang.String)
     */
    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    /**
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.header.ChecksumEvent#init(ContentHandler, char[], int, int)
     * @see #setChecksum(String)
     */
    public void init(ContentHandler handler, char[] ch, int start, int length) {
        // Takes only the slice ch[start, start+length), e.g. start 2, length 3 copies three
        // characters.
        setChecksum(String.copyValueOf(ch, start, length));
    }

    /**
     * @see fr.inria.oadymppac.parsing.event.EventImpl#reset()
     * @see #setChecksum(String)
     */
    public void reset() {
        super.reset();
        // After reset the checksum is the placeholder text, not null.
        setChecksum("- NO CHECKSUM PROVIDED -");
    }

    /**
     * Donne la valeur de l'événement de type Checksum.
     * @return null.
     * @see fr.inria.oadymppac.parsing.event.Event#getInfo()
     */
    public Info getInfo() throws CloneNotSupportedException {
        // Always null: the value is available only through getChecksum.
        return null;
    }

    /**
     * Fournis le chiffre correspondant au type de l'événement.
     * @return 41.
     * @see fr.inria.oadymppac.parsing.event.Event#getEventType()
     */
    public int getEventType() {
        return ChecksumEvent.EVENT_TYPE;
    }
}
