/*
 * Holds the data of one restore event in a RestoreInfo object, and all getters and setters forward
 * to it. The class declares no constructor, so this class assigns info only in buildInfo(), which
 * init() calls first. init() then reads the variable identifier from the vident attribute. reset()
 * writes the fallback variable text into the current info and drops it, so the next init() works
 * on a new RestoreInfo.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent;
import fr.inria.oadymppac.parsing.info.RestoreInfo;

import org.xml.sax.Attributes;

public class BasicRestoreEvent 
	extends BasicEvent 
	implements RestoreEvent
{
	/**
	 * The one store of this event's values, and the object that getInfo() returns. The getters and
	 * setters expect init() or buildInfo() to have set it.
	 */
	protected RestoreInfo info;
	
	/**
	 * Creates a RestoreInfo only when none is held. Called from init(), it also recreates the info
	 * after reset().
	 */
	protected void buildInfo()
	{
		if (info == null)
			info = new RestoreInfo();
	}
		
	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	public Object clone() throws CloneNotSupportedException {
		// Returns info.clone() rather than a copy of the event. It throws NullPointerException if
		// called while info is null.
		return info.clone();
	}
	// start delegation methods
	
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent#getChrono()
	 */
	public int getChrono(){return info.getChrono();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent#getContext()
	 */
	public String getContext(){return info.getContext();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent#getDepth()
	 */
	public int getDepth(){return info.getDepth();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent#getFile()
	 */
	public String getFile(){return info.getFile();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent#getInfo()
	 */
	public Info getInfo(){return (Info) info;}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent#getLine()
	 */
	public int getLine(){return info.getLine();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent#getTime()
	 */
	public long getTime(){return info.getTime();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent#getVariable()
	 */
	public String getVariable(){return info.getVariable();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent#init(fr.inria.oadymppac.parsing.ContentHandler, org.xml.sax.Attributes)
	 */
	public void init(ContentHandler handler, Attributes atts)
	{
		// The first creation of info for this class happens here, as does recreation after
		// reset(). setVariable() below needs it.
		buildInfo();
		// The superclass runs after the info exists, so any of this class's setters it calls find
		// a target.
		super.init(handler, atts);	
		// The fallback text equals the one reset() writes, so a missing vident reads "- NO RESTORE
		// VARIABLE -".
		setVariable(extractString("vident", atts, "- NO RESTORE VARIABLE -"));
	}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent#reset()
	 */
	public void reset(){
		
		// Skipped when info is null, so calling reset() twice is harmless.
		if(info != null){
			super.reset();
		 setVariable("- NO RESTORE VARIABLE -");
		 
		 // Detaching the info leaves any copy from getInfo() holding the default above. The next
		 // init() fills a new object.
		 info = null;
		}
	}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent#setChrono(int)
	 */
	public void setChrono(int chrono){info.setChrono(chrono);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent#setContext(java.lang.String)
	 */
	public void setContext(String context){info.setContext(context);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent#setDepth(int)
	 */
	public void setDepth(int depth){info.setDepth(depth);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent#setFile(java.lang.String)
	 */
	public void setFile(String file){info.setFile(file);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent#setLine(int)
	 */
	public void setLine(int line){info.setLine(line);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent#setTime(long)
	 */
	public void setTime(long time){info.setTime(time);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent#setVariable(java.lang.String)
	 */
	public void setVariable(String var){info.setVariable(var);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent#getEventType()
	 */
	public int getEventType() {return RestoreEvent.EVENT_TYPE;}
}
