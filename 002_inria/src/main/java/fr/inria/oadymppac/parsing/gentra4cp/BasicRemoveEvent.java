/*
 * Holds the data of one remove event in a RemoveInfo object, and every getter and setter forwards
 * to it. init() calls buildInfo(), then the superclass, then stores the constraint identifier from
 * cident. reset() writes the fallback constraint text into the current info and drops the
 * reference, so each init() after a reset() fills a new RemoveInfo rather than overwriting one a
 * caller got from getInfo().
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent;
import fr.inria.oadymppac.parsing.info.RemoveInfo;

import org.xml.sax.Attributes;

public class BasicRemoveEvent 
	extends BasicEvent 
	implements RemoveEvent
{
	/**
	 * Package-private, so only this package touches it directly. It is the object that getInfo()
	 * returns, not a copy.
	 */
	RemoveInfo info;
	
	/**
	 * Building the info here lets setters run before the first init().
	 */
	public BasicRemoveEvent()
	{
		buildInfo();
	}
	
	/**
	 * A null test keeps an existing info and its values. Only construction and the first init()
	 * after reset() allocate.
	 */
	protected void buildInfo()
	{
		if (info == null)
			info = new RemoveInfo();
	}
	
	// start delegation methods
	
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent#getChrono()
	 */
	public int getChrono(){return info.getChrono();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent#getConstraint()
	 */
	public String getConstraint(){return info.getConstraint();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent#getContext()
	 */
	public String getContext(){return info.getContext();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent#getDepth()
	 */
	public int getDepth(){return info.getDepth();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent#getFile()
	 */
	public String getFile(){return info.getFile();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent#getInfo()
	 */
	public Info getInfo(){return (Info) info;}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent#getLine()
	 */
	public int getLine(){return info.getLine();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent#getTime()
	 */
	public long getTime(){return info.getTime();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent#init(fr.inria.oadymppac.parsing.ContentHandler, org.xml.sax.Attributes)
	 */
	public void init(ContentHandler handler, Attributes atts)
	{
		// Required after reset(), which leaves info null, because setConstraint() below
		// dereferences it.
		buildInfo();		
		// Called after buildInfo(), so any of this class's setters that the superclass invokes
		// have an info to write to.
		super.init(handler, atts);
		// The third argument equals the text reset() writes, so an absent cident and a reset event
		// look the same.
		setConstraint(extractString("cident", atts, "- NO REMOVE CONSTRAINT -"));
	}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent#reset()
	 */
	public void reset(){
		
		// Does nothing when info is already null, so repeated resets run the body once.
		if(info != null){
		
			super.reset();
		 setConstraint("- NO REMOVE CONSTRAINT -");
		 
		 // An info handed out before this line keeps "- NO REMOVE CONSTRAINT -". The next init()
		 // creates a new one.
		 info = null;
		}
	}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent#setChrono(int)
	 */
	public void setChrono(int chrono){info.setChrono(chrono);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent#setConstraint(java.lang.String)
	 */
	public void setConstraint(String cst){info.setConstraint(cst);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent#setContext(java.lang.String)
	 */
	public void setContext(String context){info.setContext(context);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent#setDepth(int)
	 */
	public void setDepth(int depth){info.setDepth(depth);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent#setFile(java.lang.String)
	 */
	public void setFile(String file){info.setFile(file);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent#setLine(int)
	 */
	public void setLine(int line){info.setLine(line);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent#setTime(long)
	 */
	public void setTime(long time){info.setTime(time);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent#getEventType()
	 */
	public int getEventType() {return RemoveEvent.EVENT_TYPE;}
}
