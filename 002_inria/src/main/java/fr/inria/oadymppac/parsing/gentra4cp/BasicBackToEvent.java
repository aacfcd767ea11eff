package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.BackToEvent;
import fr.inria.oadymppac.parsing.info.BackToInfo;

import org.xml.sax.Attributes;

/**
 * Has no constructor calling buildInfo, so info stays null until init runs and getters throw
 * before then.
 */
public class BasicBackToEvent extends BasicEvent implements BackToEvent {

	//-------------------------------------------------------------------------
	//----- Protected attributes			------------------------------
	//-------------------------------------------------------------------------
	
	protected BackToInfo info;
	
	//-------------------------------------------------------------------------
	//----- Protected methods			------------------------------
	//-------------------------------------------------------------------------
	
	protected void buildInfo() {
		if(info == null){
			info = new BackToInfo();
		}
	}
	
	//-----------------------------------------------------------------------------//
	//----- BackToEvent interface implemented[BackToInfo encapsulation] 	-------------//
	//-----------------------------------------------------------------------------//
	
	/**
	 * Getter
	 * 
	 * @see BackToInfo#getChrono()
	 */
	public int getChrono() {
		return (info.getChrono());
	}
	
	/**
	 * Getter
	 * 
	 * @see BackToInfo#getContext()
	 */
	public String getContext() {
		return (info.getContext());
	}
	
	/**
	 * Getter
	 * 
	 * @see BackToInfo#getDepth()
	 */
	public int getDepth() {
		return (info.getDepth());
	}
	
	/**
	 * Getter
	 * 
	 * @see BackToInfo#getFile()
	 */
	public String getFile() {
		return (info.getFile());
	}
	
	/**
	 * Getter
	 * 
	 * @see #info
	 */
	public Info getInfo(){
		return((Info)info);
	}

	/**
	 * Getter
	 * 
	 * @see BackToInfo#getLine()
	 */
	public int getLine() {
		return (info.getLine());
	}	

	/**
	 * Getter
	 * 
	 * @see BackToInfo#getNode()
	 */
	public String getNode(){
		return (info.getNode());
	}

	/**
	 * Getter
	 * 
	 * @see BackToInfo#getNodeBefore()
	 */
	public String getNodeBefore(){
		return (info.getNodeBefore());
	}

	/**
	 * Getter
	 * 
	 * @see BackToInfo#getTime()
	 */
	public long getTime() {
		return (info.getTime());
	}

	/**
	 * Initializes the generic data fields (called if Attributes exist)
	 * @see ContentHandler
	 */
	public void init(ContentHandler h,Attributes atts) {
		// Creates info on first use, before the inherited init fills the common fields through
		// these setters.
		buildInfo();
		super.init(h,atts);
		setNode(extractString("node",atts,"- NO NODE -"));
		setNodeBefore(extractString("node-before",atts,"- NO NODE BEFORE -"));
	}
	
	/**
	 * Re-initializes the generic data fields.
	 * 
	 * @see #reset()
	 */
	public void reset() {
		// After this, info is null, so getters throw until init runs again.
		if(info!=null){
			super.reset();
			setNode("- NO NODE -");
			setNodeBefore("- NO NODE BEFORE -");
			info = null;
		}
	}	

	/**
	 * Setter
	 * 
	 * @see BackToInfo#setChrono(int)
	 */
	public void setChrono(int chrono) {			
		info.setChrono(chrono);
	}

	/**
	 * Setter
	 * 
	 * @see BackToInfo#setContext(String)
	 */
	public void setContext(String context){
		info.setContext(context);	
	}

	/**
	 * Setter
	 * 
	 * @see BackToInfo#setDepth(int)
	 */
	public void setDepth(int depth){			
		info.setDepth(depth);
	}

	/**
	 * Setter
	 * 
	 * @see BackToInfo#setFile(String)
	 */
	public void setFile(String file){			
		info.setFile(file);
	}	

	/**
	 * Setter
	 * 
	 * @see BackToInfo#setLine(int)
	 */
	public void setLine(int line){			
		info.setLine(line);
	}
	
	/**
	 * Setter
	 * 
	 * @see BackToInfo#setNode(String)
	 */
	public void setNode(String node) {
		info.setNode(node);
	}

	/**
	 * Setter
	 * 
	 * @see BackToInfo#setNodeBefore(String)
	 */
	public void setNodeBefore(String node) {
		info.setNodeBefore(node);
	}		

	/**
	 * Setter
	 * 
	 * @see BackToInfo#setTime(long)
	 */
	public void setTime(long time) {			
		info.setTime(time);
	}

	public int getEventType() {
		// Fixed type code for back-to events.
		return BackToEvent.EVENT_TYPE;
	}	
}
