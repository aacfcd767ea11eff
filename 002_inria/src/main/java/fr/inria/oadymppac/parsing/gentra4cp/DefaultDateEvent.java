package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.DateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.DateAttributes;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Class DefaultDateEvent defines the event which is used when a
 * date is read from an instance.
 */
public class DefaultDateEvent 
    extends EventImpl
    implements DateEvent
{    
    /** The format of the date in string representation. */
    protected static DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /** The date. */
    protected Date date;

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#buildInfo()
     */
    protected void buildInfo() {
	// Do nothing
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.header.DateEvent#getDate()
     */
    public Date getDate() {
	// Holds DATE_NONE after reset, or the last date that parsed successfully.
	return this.date;
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.header.DateEvent#setDate(java.util.Date)
     */
     public void setDate(Date date) {
	// Nothing is validated; the value is stored as given.
	this.date = date;
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.Event#init(fr.inria.oadymppac.parsing.ContentHandler, char[], int, int)
     */
    public void init(ContentHandler handler, char[] ch, int start,
	    int length) {
	// Store the characters as the content
	String ds = String.copyValueOf(ch, start, length);
	// Log the string read
	if (Event.logger.isDebugEnabled()) {
	    // The message is guarded by the debug check but written at info level.
	    Event.logger.info(new StringBuffer("Parsed date ")
			.append(ds).toString());
	}
	// A string that fails to parse leaves the previous date untouched, usually DATE_NONE after a
	// reset.
	try {
	    // The pattern needs text like "2000-01-31 12:00:00"; the static DateFormat is shared by
	    // every instance.
	    this.setDate((ds == null) ? (DateAttributes.DATE_NONE) : (format.parse(ds)));
	} catch (ParseException e) {
	    // The format is not good ! We do nothing !
	    if (Event.logger.isDebugEnabled()) {
		// The failure is reported only when debug logging is enabled.
		Event.logger.error(new StringBuffer(
			"Impossible to parse the date from string:")
			.append(ds).toString(), e);
	    }
	}
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#reset()
     */
    public void reset() {
	// The superclass reset runs first, then the date returns to the DATE_NONE marker.
	super.reset();
	this.setDate(DateAttributes.DATE_NONE);
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#getInfo()
     */
    public Info getInfo() throws CloneNotSupportedException {
        // No Info object; the date lives in its own field.
        return null;
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.parsing.event.EventImpl#getEventType()
     */
    public int getEventType() {
        // Fixed type code for date events.
        return DateEvent.EVENT_TYPE;
    }
}
