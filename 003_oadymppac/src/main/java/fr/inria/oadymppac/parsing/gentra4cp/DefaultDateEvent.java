/*
 * Turns the date element's text into a Date using one shared year-month-day hour:minute:second
 * format, and falls back to the DATE_NONE constant after reset. init copies the buffer slice, logs
 * it when debug logging is enabled, and then parses it. The result is exposed through getDate, and
 * no structured info is given.
 */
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
 * 
 * <p>
 * DefaultDateEvent is the default implementation for the GENTRA
 * schema
 * </p>
 *
 */
public class DefaultDateEvent extends EventImpl
    implements DateEvent {
    
    /**
     * The date format
     */
    protected static DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * The date
     */
    protected Date date;
    
    public Date getDate() {
        return date;
    }
    
    public void setDate(Date date) {
        this.date = date;
    }
    
    public void init(ContentHandler handler,
                     char[] content,
                     int off,
                     int len) {
        String dateString = String.copyValueOf(content,off,len);
        if(Event.logger.isDebugEnabled()) {
            Event.logger.info("Parsed date " + dateString);
        }
        // If the text does not match the pattern, format.parse throws ParseException, which is
        // logged, and setDate is never reached. The date then keeps its previous value, for
        // instance DATE_NONE after a reset.
        try {
            setDate(dateString == null ?
                    DateAttributes.DATE_NONE :
                    format.parse(dateString));
        } catch(ParseException e) {
            Event.logger.error("Impossible to parse the date",
                         e);
        }
    }
    
    public void reset() {
        setDate(DateAttributes.DATE_NONE);
    }

    /**
     * No complex information
     */
    public Info getInfo() throws CloneNotSupportedException {
        return null;
    }
}
