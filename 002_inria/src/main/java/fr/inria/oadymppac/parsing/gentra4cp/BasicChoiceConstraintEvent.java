/*
 * Builds a ChoiceConstraintInfo record from a choice element's attributes: a variable identifier,
 * an integer value and a space-separated list of constraint names. init makes sure the record
 * exists, runs the superclass init, then fills those three fields. Each getter and setter forwards
 * to the record. reset writes the defaults and then drops the record, so accessors throw
 * NullPointerException until buildInfo or init runs again.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoiceConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ChoiceConstraintAttributes;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintInfo;

import java.util.StringTokenizer;

import org.xml.sax.Attributes;

public class BasicChoiceConstraintEvent extends EventImpl implements ChoiceConstraintEvent {
	
	//-------------------------------------------------------------------------
	//----- Protected attributes			------------------------------
	//-------------------------------------------------------------------------

	protected ChoiceConstraintInfo info;

	//-------------------------------------------------------------------------
	//----- Private attributes				------------------------------
	//-------------------------------------------------------------------------

	private String buffer;
	/**
	 * Scratch state for extractConstraints, overwritten on every call.
	 */
	private StringTokenizer tokenizer;
	
	//-------------------------------------------------------------------------
	//----- Public methods				------------------------------
	//-------------------------------------------------------------------------
	
	public BasicChoiceConstraintEvent() {
		// Lets a fresh event be read or set before init.
		buildInfo();
	}

	/**
	 * Instantiates a new <code>ChoiceConstraintInfo</code>.
	 * @see ChoiceConstraintInfo
	 */
	protected void buildInfo() {
		if(info == null){
			// An existing record is reused, so repeated init calls without reset overwrite one
			// object.
			info = new ChoiceConstraintInfo();
		}
	}
	
	/**
	 * Initializes the generic data fields (called if Attributes exist)
	 * @see ContentHandler
	 */
	public void init(ContentHandler handler,Attributes atts) {
		// Must run first because reset leaves info null and the setters below dereference it.
		buildInfo();
		super.init(handler,atts);
		setVariable(extractString("vident",atts,"- NO VARIABLE -"));
		// -1 is the same value reset writes back.
		setValue(extractInt("value",atts,-1));
		setConstraints(extractConstraints(atts));
	}
	
	/**
	 * Re-initializes the generic data fields.
	 * 
	 * @see #reset()
	 */
	public void reset(){
		// Unlike the field defaults, super.reset runs on every call, even when info is already
		// null.
		super.reset();
		if(info != null){
			setVariable("- NO VARIABLE -");
			setValue(-1);
			setConstraints(ChoiceConstraintAttributes.CONSTRAINTS_NONE);
			// The defaults land in the old record before it is dropped, so a caller holding it
			// from getInfo sees them.
			info = null;
		}
	}

	/**
	 * Getter
	 * 
	 * @see ChoiceConstraintInfo#getConstraints()
	 */
	public String[] getConstraints(){
		return (info.getConstraints());
	}
	
	/**
	 * Getter
	 * 
	 * @see ChoiceConstraintInfo#getValue()
	 */
	public int getValue() {
		return (info.getValue());
	}
	
	/**
	 * Getter
	 * 
	 * @see ChoiceConstraintInfo#getVariable()
	 */
	public String getVariable() {
		return (info.getVariable());
	}
	
	/**
	 * Setter
	 * 
	 * @see ChoiceConstraintInfo#setConstraints(String[])
	 */
	public void setConstraints(String[] constraints){
		info.setConstraints(constraints);
	}	

	/**
	 * Setter
	 * 
	 * @see ChoiceConstraintInfo#setValue(int)
	 */
	public void setValue(int value) {
		info.setValue(value);
	}
	
	/**
	 * Setter
	 * 
	 * @see ChoiceConstraintInfo#setVariable(String)
	 */
	public void setVariable(String variable) {
		info.setVariable(variable);
	}

	/**
	 * Getter
	 * 
	 * @see #info
	 * @see Event#getInfo()
	 */
	public Info getInfo() throws CloneNotSupportedException {
		// The body only returns the live record, yet callers must catch or declare
		// CloneNotSupportedException because the signature lists it.
		return((Info)info);
	}

	//-------------------------------------------------------------------------
	//----- Protected methods				------------------------------
	//-------------------------------------------------------------------------

	/**
	 * Returns the constraints linked to a choice..
	 */
	protected String[] extractConstraints(Attributes atts) {

		logger.info("Extracting references");

		// A missing constraints attribute, or one of only spaces, yields CONSTRAINTS_NONE; "c1
		// c2" yields {"c1", "c2"} because StringTokenizer merges runs of spaces.
		buffer = atts.getValue("constraints");

		if (buffer != null) {

			tokenizer = new StringTokenizer (buffer, " ");
			int i = tokenizer.countTokens();
			if(i > 0){
				String[] result = new String[i];
				// countTokens sized the array exactly; i is reused as the write index.
				i = 0;
				while (tokenizer.hasMoreTokens()) {
					result[i++] = tokenizer.nextToken();
				}
				return(result);
			}
			else return(ChoiceConstraintAttributes.CONSTRAINTS_NONE);
		}
		else return(ChoiceConstraintAttributes.CONSTRAINTS_NONE);
	}
	
	//-----------------------------------------------------------------------------//
	//----- EventImpl interface implemented								-------------//
	//-----------------------------------------------------------------------------//

	/**
	 * Returns the choice event type.
	 * @see EventImpl
	 */
	public int getEventType(){
		return ChoiceConstraintEvent.EVENT_TYPE;
	}
}
