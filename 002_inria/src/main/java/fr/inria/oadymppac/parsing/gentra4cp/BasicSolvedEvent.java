/*
 * Holds the data of one solved event in a SolvedInfo object, and every getter and setter forwards
 * to it. init() builds the info when none is held, calls the superclass, then stores the
 * constraint identifier from the cident attribute. reset() writes the fallback constraint text
 * into the current info and drops the reference, so the next init() creates a new SolvedInfo and
 * leaves an info returned earlier by getInfo() unchanged.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent;
import fr.inria.oadymppac.parsing.info.SolvedInfo;

import org.xml.sax.Attributes;

public class BasicSolvedEvent 
	extends BasicEvent 
	implements SolvedEvent 
{
	private String buffer;
	/**
	 * Owns all values the event exposes and is the object that getInfo() returns.
	 */
	protected SolvedInfo info;
	
	/**
	 * Building the info here lets setters and getters run before the first init().
	 */
	public BasicSolvedEvent()
	{
		buildInfo();
	}
	
	/**
	 * Allocates only when info is null, at construction or on the first init() after reset().
	 */
	protected void buildInfo()
	{
		if (info == null)
			info = new SolvedInfo();
	}
	
	// start delegation methods
	
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent#getChrono()
	 */
	public int getChrono(){return info.getChrono();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent#getConstraint()
	 */
	public String getConstraint(){return info.getConstraint();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent#getContext()
	 */
	public String getContext(){return info.getContext();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent#getDepth()
	 */
	public int getDepth(){return info.getDepth();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent#getFile()
	 */
	public String getFile(){return info.getFile();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent#getInfo()
	 */
	public Info getInfo(){return (Info) info;}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent#getLine()
	 */
	public int getLine(){return info.getLine();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent#getTime()
	 */
	public long getTime(){return info.getTime();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent#init(fr.inria.oadymppac.parsing.ContentHandler, org.xml.sax.Attributes)
	 */
	public void init(ContentHandler handler, Attributes atts)
	{
		// Required after reset(), which nulls info, since setConstraint() below dereferences it.
		buildInfo();
		
		// Runs after the info exists, so any of this class's setters that the superclass calls
		// find a target.
		super.init(handler, atts);
		// The fallback equals the text reset() writes, so an absent cident reads "- NO SOLVED
		// CONSTRAINT -".
		setConstraint(extractString("cident", atts, "- NO SOLVED CONSTRAINT -"));
	}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent#reset()
	 */
	public void reset(){
		
		// Skipped when info is already null, so repeated resets change nothing.
		if(info != null){
		
		 super.reset();
		 setConstraint("- NO SOLVED CONSTRAINT -");
		 
		 // From here until the next init(), the getters and setters meet a null info.
		 info = null;
		}
	}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent#setChrono(int)
	 */
	public void setChrono(int chrono){info.setChrono(chrono);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent#setConstraint(java.lang.String)
	 */
	public void setConstraint(String cst){info.setConstraint(cst);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent#setContext(java.lang.String)
	 */
	public void setContext(String context){info.setContext(context);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent#setDepth(int)
	 */
	public void setDepth(int depth){info.setDepth(depth);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent#setFile(java.lang.String)
	 */
	public void setFile(String file){info.setFile(file);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent#setLine(int)
	 */
	public void setLine(int line){info.setLine(line);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent#setTime(long)
	 */
	public void setTime(long time){info.setTime(time);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent#getEventType()
	 */
	public int getEventType() {return SolvedEvent.EVENT_TYPE;}
}
