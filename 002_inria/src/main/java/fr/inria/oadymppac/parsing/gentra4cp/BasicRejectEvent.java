/*
 * Holds the data of one reject event in a RejectInfo object, and all getters and setters forward
 * to it. init() makes sure an info exists, calls the superclass, and reads the constraint
 * identifier from cident. reset() writes the fallback constraint text into the current info and
 * then drops the reference, so the next init() creates a new RejectInfo and leaves the old one to
 * whoever kept it from getInfo().
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent;
import fr.inria.oadymppac.parsing.info.RejectInfo;

import org.xml.sax.Attributes;

public class BasicRejectEvent 
	extends BasicEvent 
	implements RejectEvent
{
	/**
	 * Package-private, not protected, so only code in this package reaches the field directly. It
	 * owns every value the event exposes.
	 */
	RejectInfo info;
	
	/**
	 * Building the info here lets the setters and getters work before the first init().
	 */
	public BasicRejectEvent()
	{
		buildInfo();
	}
	
	/**
	 * Allocates only when info is null, which happens at construction.
	 */
	protected void buildInfo()
	{
		if (info == null)
			info = new RejectInfo();
	}
	
	// start delegation methods
	
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent#getChrono()
	 */
	public int getChrono(){return info.getChrono();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent#getConstraint()
	 */
	public String getConstraint(){return info.getConstraint();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent#getContext()
	 */
	public String getContext(){return info.getContext();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent#getDepth()
	 */
	public int getDepth(){return info.getDepth();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent#getFile()
	 */
	public String getFile(){return info.getFile();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent#getInfo()
	 */
	public Info getInfo(){return (Info) info;}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent#getLine()
	 */
	public int getLine(){return info.getLine();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent#getTime()
	 */
	public long getTime(){return info.getTime();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent#init(fr.inria.oadymppac.parsing.ContentHandler, org.xml.sax.Attributes)
	 */
	public void init(ContentHandler handler, Attributes atts)
	{
		// The same null test as buildInfo(), written inline. It is needed because reset() nulls
		// info and setConstraint() below dereferences it.
		info = info == null ? new RejectInfo(): info;
		// The superclass runs before the constraint is stored; any setter it calls finds the info
		// created above.
		super.init(handler, atts);
		// The fallback matches the text reset() writes, so a missing cident reads "- NO REJECT
		// CONSTRAINT -".
		setConstraint(extractString("cident", atts, "- NO REJECT CONSTRAINT -"));
	}
	
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent#reset()
	 */
	public void reset(){
		
		// With info already null the body is skipped, so a second reset() changes nothing.
		if(info != null){
			super.reset();
		 setConstraint("- NO REJECT CONSTRAINT -");
		 
		 // From here until the next init(), every getter and setter meets a null info.
		 info = null;
		}
	}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent#setChrono(int)
	 */
	public void setChrono(int chrono){info.setChrono(chrono);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent#setConstraint(java.lang.String)
	 */
	public void setConstraint(String cst){info.setConstraint(cst);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent#setContext(java.lang.String)
	 */
	public void setContext(String context){info.setContext(context);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent#setDepth(int)
	 */
	public void setDepth(int depth){info.setDepth(depth);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent#setFile(java.lang.String)
	 */
	public void setFile(String file){info.setFile(file);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent#setLine(int)
	 */
	public void setLine(int line){info.setLine(line);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent#setTime(long)
	 */
	public void setTime(long time){info.setTime(time);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent#getEventType()
	 */
	public int getEventType() {return RejectEvent.EVENT_TYPE;}
}
