/*
 * Records a break-point element whose only data is a control string, read from the element's
 * attributes and kept in a BreakPointInfo that this event owns. init and reset both go through
 * setControl, so the info object holds either the parsed value or the placeholder text.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.BreakPointEvent;
import fr.inria.oadymppac.parsing.info.BreakPointInfo;

import org.xml.sax.Attributes;

/**
 * 
 * <p>
 * DefaultBreakPointEvent is the default implementation for the GENTRA
 * schema
 * </p>
 *
 */
public class DefaultBreakPointEvent extends EventImpl
    implements BreakPointEvent {
    
    /**
     * The information
     */
    BreakPointInfo info = new BreakPointInfo();
    
    public Object clone()
        throws CloneNotSupportedException {
        return info.clone();
    }
    
    public void init(ContentHandler handler, Attributes attrs) {
        super.init(handler, attrs);
        // The third argument is the fallback used when the control attribute is absent, and it is
        // the same text that reset sets.
        setControl(extractString("control",
                                 attrs,
                                 "- NO CONTROL PROVIDED -"));
        
    }
    
    public void reset() {
        super.reset();
        setControl("- NO CONTROL PROVIDED -");
    }
    
    /* BreakPointEvent implementation
     ------------------------------------------------------------------*/
    public String getControl() {
        return info.getControl();
    }
    
    public void setControl(String control) {
        info.setControl(control);
    }
    
    public Info getInfo() throws CloneNotSupportedException {
        // Returns the event's own info object, not a copy, so later setControl calls are visible
        // to whoever holds it.
        return info;
    }

}
