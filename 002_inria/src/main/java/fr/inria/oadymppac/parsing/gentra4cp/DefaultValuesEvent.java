package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ValuesAttributes;
import fr.inria.oadymppac.parsing.info.ValuesInfo;

import java.util.StringTokenizer;

/**
 * Event for whitespace-separated integers; its own ValuesInfo field holds the parsed array.
 */
public class DefaultValuesEvent extends EventImpl implements ValuesEvent {
    protected ValuesInfo info;
    
    /**
     * Initialisation depending on the parameters
     */
    public void init( ContentHandler handler, char[] ch, int start, int length ) {
        // Info must exist before setValues, which dereferences it.
        buildInfo();
        String s = new String(ch,start,length);
        StringTokenizer tokenizer = new StringTokenizer(s);
        // The array is sized from countTokens, so "3 -1 7" gives {3, -1, 7}, and empty or blank
        // text gives an empty array.
        int[] intValues = new int[tokenizer.countTokens()];
        int current =0;
        while (tokenizer.hasMoreTokens()) {
            // A token that is not an integer, or is out of int range, throws NumberFormatException
            // and leaves the previous values in place.
            intValues[current ++] = Integer.parseInt(tokenizer.nextToken());
        }
        setValues(intValues);
    }
    
    /**
     * Create the internal information of the event
     */
    protected void buildInfo () {
        // Idempotent, so the repeated calls from the constructor and init create only one
        // ValuesInfo.
        if (info == null) {
            info = new ValuesInfo();
        }
    }
    
    /**
     * Reset the instance of information related to the values event
     */
    public void reset() {
        super.reset();
        if (info != null) {
            // Values fall back to VALUES_NONE rather than being left at their previous contents.
            setValues(ValuesAttributes.VALUES_NONE);
        }
    }
    
    /**
     * Returns the values of the instance 
     * @return the values of the instance 
     */
    public int[] getValues() {
        // info is built in the constructor, so this does not fail on a new instance.
        return info.getValues();
    }
    
    /**
     * Set the values of the instance (could be a null array)
     * @param values
     */
    public void setValues( int[] values ) {
        info.setValues( values );
    }
    
    /**
     * Return a clone of the information of the ValuesEvent
     * @return a clone of the information of the ValuesEvent
     * @throws CloneNotSupportedException problem of cloning
     */
    public Object clone() throws CloneNotSupportedException {
        // Returns a clone of the info, not of the event itself.
        return info.clone();
    }
    
    /**
     * Building of the instance 
     */
    public DefaultValuesEvent() {
        super();
        buildInfo();
    }
    
    /**
     * @return the information of the values event
     */
    public Info getInfo () throws CloneNotSupportedException {
        // Unlike the header events, this returns the live info object itself, not null and not a
        // copy.
        return (Info)info;
    }
    
    /**
     * @return the type of the event
     */
    public int getEventType () {
        // Event type code for the values event.
        return ValuesEvent.EVENT_TYPE;
    }
    
}
