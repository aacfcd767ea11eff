package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.AnnotationCommandEvent;
import fr.inria.oadymppac.parsing.info.AnnotationCommandInfo;

public class BasicAnnotationCommandEvent extends EventImpl implements AnnotationCommandEvent, Event {

	//-------------------------------------------------------------------------
	//----- Protected attributes			------------------------------
	//-------------------------------------------------------------------------

	protected AnnotationCommandInfo info;

	//-------------------------------------------------------------------------
	//----- Public methods				------------------------------
	//-------------------------------------------------------------------------

	public BasicAnnotationCommandEvent() {
		// The info object must exist before any setter is called. Setters dereference it without a
		// null check.
		buildInfo();
	}

	/**
	 * Getter
	 * 
	 * @see AnnotationCommandInfo#getCommand() 
	 */
	public String getCommand() {
		return (info.getCommand());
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
	 * Initializes the command from the given character data.
	 * @see ContentHandler
	 */
	public void init(ContentHandler handler, char[] ch, int start, int length) {
		// Rebuilds the info in case reset() nulled it, because setCommand needs it.
		buildInfo();
		buffer = new String(ch,start,length);
		// The String constructor never returns null, so only a zero length selects the
		// placeholder.
		if(buffer == null || length == 0) setCommand("- NO ANNOTATION COMMAND -");
		else setCommand(buffer);
	}

	/**
	 * Re-initializes the generic data fields.
	 * 
	 * @see #reset()
	 */
	public void reset() {
		super.reset();
		// Placeholders are written before info is dropped. Afterwards any setter throws
		// NullPointerException until buildInfo or init runs again.
		if(info!=null){
			setCommand("- NO ANNOTATION COMMAND -");
			info = null;
		}
	}

	/**
	 * Setter
	 * 
	 * @see AnnotationCommandInfo#setCommand(String) 
	 */
	public void setCommand(String command) {
		info.setCommand(command);
	}

	//-----------------------------------------------------------------------------//
	//----- EventImpl interface implemented								-------------//
	//-----------------------------------------------------------------------------//

	/**
	 * Returns the annotation command event type.
	 * @see EventImpl
	 */
	public int getEventType(){
		// Fixed type code for this event kind. It must stay distinct from the other event classes'
		// codes.
		return AnnotationCommandEvent.EVENT_TYPE;
	}

	//-------------------------------------------------------------------------
	//----- Protected methods implemented		------------------------------
	//-------------------------------------------------------------------------

	/**
	 * Instantiates a new <code>AnnotationCommandInfo</code>.
	 */
	protected void buildInfo() {
		if(info == null){
			info = new AnnotationCommandInfo();
		}
	}

}
