package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.CauseEvent;
import fr.inria.oadymppac.parsing.info.CauseInfo;

import org.xml.sax.Attributes;

public class BasicCauseEvent extends EventImpl implements CauseEvent {

	//-------------------------------------------------------------------------
	//----- Private attributes				------------------------------
	//-------------------------------------------------------------------------

	private String buffer;

	//-------------------------------------------------------------------------
	//----- Protected attributes			------------------------------
	//-------------------------------------------------------------------------

	protected CauseInfo info;

	//-------------------------------------------------------------------------
	//----- Public methods				------------------------------
	//-------------------------------------------------------------------------

	public BasicCauseEvent() {
		buildInfo();
	}

	/**
	 * Instantiates a new <code>CauseInfo</code>.
	 * @see CauseInfo
	 */
	protected void buildInfo() {
		if(info == null){
			info = new CauseInfo();
		}
	}

	/**
	 * Returns the type of the cause of an update.
	 */
	protected short extractType(Attributes atts) {

		logger.info("Extracting update type");

		// the type is read from the "ctype" attribute by name
		buffer = atts.getValue("ctype");

		if (buffer != null) {			
			if (buffer.equals("ground")) {
				logger.info("Ground update detected !");
				// Codes 0 to 7 follow the order ground, min, max, minmax, val, any, empty,
				// nothing. Unknown or missing values give -1.
				return(0); 
			} else if (buffer.equals("min")) {
				logger.info("Min update detected !");
				return(1); 
			} else if (buffer.equals("max")) {
				logger.info("Max update detected !");
				return(2); 
			} else if (buffer.equals("minmax")) {
				logger.info("Minmax update detected !");
				return(3); 
			} else if (buffer.equals("val")) {
				logger.info(" VALUE detected !");
				return(4); 
			} else if (buffer.equals("any")) {
				logger.info(" Any update detected !");
				return(5); 
			} else if (buffer.equals("empty")) {
				logger.info(" Empty update detected !");
				return(6); 
			} else if (buffer.equals("nothing")) {
				logger.info(" Nothing update detected !");
				return(7); 
			} else {      
				logger.warn("Impossible to detect variable type!");
				return(-1); 
			}
		}	else
			return(-1);			
	}

	/**
	 * Getter
	 * 
	 * @see CauseInfo#getVariable()
	 */
	public String getVariable() {
		return (info.getVariable());
	}

	/**
	 * Getter
	 * 
	 * @see #info
	 * @see Event#getInfo()
	 */
	public Info getInfo(){
		return((Info)info);
	}

	/**
	 * Getter
	 * 
	 * @see CauseInfo#getType()
	 */
	public short getType(){
		return (info.getType());
	}	

	/**
	 * Initializes the generic data fields (called if Attributes exist)
	 * @see ContentHandler
	 */
	public void init(ContentHandler handler,Attributes atts) {
		buildInfo();
		// buildInfo runs first so info exists when the superclass init runs.
		super.init(handler,atts);
		setVariable(extractString("vident",atts,"NONE"));
		setType(extractType(atts));
	}

	/**
	 * Re-initializes the generic data fields.
	 * 
	 * @see #reset()
	 */
	public void reset() {
		// Here super.reset runs whether or not info exists, unlike the BasicEvent subclasses.
		super.reset();
		if(info != null){
			setVariable("NONE");
			setType((short)-1);
			info = null;
		}
	}

	/**
	 * Setter
	 * 
	 * @see CauseInfo#setVariable(String)
	 */
	public void setVariable(String ident) {
		info.setVariable(ident);
	}

	/**
	 * Setter
	 * 
	 * @see CauseInfo#setType(short)
	 */
	public void setType(short type) {
		info.setType(type);
	}

	//-----------------------------------------------------------------------------//
	//----- EventImpl interface implemented								-------------//
	//-----------------------------------------------------------------------------//

	/**
	 * Returns the cause update event type.
	 * @see EventImpl
	 */
	public int getEventType(){
		// Fixed type code for cause events.
		return CauseEvent.EVENT_TYPE;
	}
}
