package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.AwakeEvent;
import fr.inria.oadymppac.parsing.info.AwakeInfo;

import org.xml.sax.Attributes;

public class BasicAwakeEvent extends BasicEvent implements AwakeEvent, Event {

	//-------------------------------------------------------------------------
	//----- Protected attributes			-----------------------------
	//-------------------------------------------------------------------------
	
	protected AwakeInfo info;
	
	//-------------------------------------------------------------------------
	//----- Public methods				-----------------------------
	//-------------------------------------------------------------------------

	public BasicAwakeEvent() {
		// Setters dereference info without a check, so it is created up front.
		buildInfo();
	}

	//-------------------------------------------------------------------------
	//----- Protected methods				-----------------------------
	//-------------------------------------------------------------------------
	
	/**
	 * Instantiates a new <code>AwakeInfo</code>
	 * @see AwakeInfo
	 */
	protected void buildInfo(){
		if(info == null) info = new AwakeInfo();
	}
	
	//-------------------------------------------------------------------------
	//----- AwakeEvent interface implemented[AwakeInfo encapsulation]------
	//-------------------------------------------------------------------------

	/**
	 * Getter
	 * 
	 * @see AwakeInfo#getChrono()
	 */
	public int getChrono(){
		return (info.getChrono());
	}
	
	/**
	 * Getter
	 * 
	 * @see AwakeInfo#getConstraint()
	 */
	public String getConstraint() {
		return (info.getConstraint());
	}
	
	/**
	 * Getter
	 * 
	 * @see AwakeInfo#getContext()
	 */
	public String getContext(){
		return (info.getContext());
	}
	
	/**
	 * Getter
	 * 
	 * @see AwakeInfo#getDepth()
	 */
	public int getDepth(){
		return (info.getDepth());
	}
	
	/**
	 * Getter
	 * 
	 * @see AwakeInfo#getFile()
	 */
	public String getFile(){
		return (info.getFile());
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
	 * @see AwakeInfo#getLine()
	 */
	public int getLine(){
		return (info.getLine());
	}
	
	/**
	 * Getter
	 * 
	 * @see AwakeInfo#getTime()
	 */
	public long getTime() {
		return (info.getTime());
	}

	/**
	 * Initializes the generic data fields (called if Attributes exist)
	 * @see ContentHandler
	 */
	public void init(ContentHandler handler,Attributes atts) {
		// info must exist before super.init, which may call the setters that write into it.
		buildInfo();
		super.init(handler,atts);
		setConstraint(extractString("cident",atts,"- NO AWAKE CONSTRAINT -"));
	}

	/**
	 * Re-initializes the generic data fields.
	 * 
	 * @see #reset()
	 */
	public void reset() {
		// A second reset is a no-op. After reset, init must run before getters or setters are
		// used.
		if(info!=null){
			super.reset();
			setConstraint("- NO AWAKE CONSTRAINT -");
			info = null;
		}
	}

	/**
	 * Setter
	 * 
	 * @see AwakeInfo#setChrono(int)
	 */
	public void setChrono(int chrono) {
		info.setChrono(chrono);
	}

	/**
	 * Setter
	 * 
	 * @see AwakeInfo#setConstraint(String)
	 */
	public void setConstraint(String cst) {
		info.setConstraint(cst);
	}

	/**
	 * Setter
	 * 
	 * @see AwakeInfo#setContext(String)
	 */
	public void setContext(String context){
		info.setContext(context);
	}
	
	/**
	 * Setter
	 * 
	 * @see AwakeInfo#setDepth(int)
	 */
	public void setDepth(int depth){			
		info.setDepth(depth);
	}
	
	/**
	 * Setter
	 * 
	 * @see AwakeInfo#setFile(String)
	 */
	public void setFile(String file){			
		info.setFile(file);
	}
	
	/**
	 * Setter
	 * 
	 * @see AwakeInfo#setLine(int)
	 */
	public void setLine(int line){			
		info.setLine(line);
	}
	
	/**
	 * Setter
	 * 
	 * @see AwakeInfo#setTime(long)
	 */
	public void setTime(long time) {
		info.setTime(time);
	}	

	//-------------------------------------------------------------------------
	//----- Implemented methods			------------------------------
	//-------------------------------------------------------------------------
	
	public int getEventType() {
		// Fixed type code for awake events.
		return AwakeEvent.EVENT_TYPE;
	}
}
