/*
 * Holds the data of one post event in a PostInfo object, and all getters and setters forward to
 * it. Beyond what the superclass handles, the only attribute it reads is the constraint
 * identifier, cident. init() builds the info if needed, calls the superclass, then stores the
 * constraint. reset() writes the fallback constraint text into the current info and then drops it,
 * so the next init() fills a new object.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent;
import fr.inria.oadymppac.parsing.info.PostInfo;

import org.xml.sax.Attributes;

public class BasicPostEvent
	extends BasicEvent 
	implements PostEvent
{
	/**
	 * Owns every value of the event; getInfo() returns this same object.
	 */
	protected PostInfo info;
	
	/**
	 * Creating the info here lets the setters run before the first init().
	 */
	public BasicPostEvent()
	{
		buildInfo();
	}
	
	/**
	 * Keeps an existing info, so only construction and the first init() after reset() allocate
	 * one.
	 */
	protected void buildInfo()
	{
		if (info == null)
			info = new PostInfo();
	}
		
	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	public Object clone() throws CloneNotSupportedException {
		// The result is whatever info.clone() gives, not a BasicPostEvent. After reset() has set
		// info to null, this call throws NullPointerException.
		return info.clone();
	}
	// start delegation methods
	
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent#getChrono()
	 */
	public int getChrono(){return info.getChrono();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent#getConstraint()
	 */
	public String getConstraint(){return info.getConstraint();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent#getContext()
	 */
	public String getContext(){return info.getContext();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent#getDepth()
	 */
	public int getDepth(){return info.getDepth();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent#getFile()
	 */
	public String getFile(){return info.getFile();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent#getInfo()
	 */
	public Info getInfo(){return (Info) info;}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent#getLine()
	 */
	public int getLine(){return info.getLine();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent#getTime()
	 */
	public long getTime(){return info.getTime();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent#init(fr.inria.oadymppac.parsing.ContentHandler, org.xml.sax.Attributes)
	 */
	public void init(ContentHandler handler, Attributes atts)
	{
		// Needed because reset() sets info to null and setConstraint() below dereferences it.
		buildInfo();		
		super.init(handler, atts);
		 // The fallback text is the same one that reset() writes, so a missing cident and a reset
		 // event both read "- NO POST CONSTRAINT -".
		 setConstraint(extractString("cident", atts, "- NO POST CONSTRAINT -"));
	}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent#reset()
	 */
	public void reset(){
		
		// Skipped when info is already null, so repeated resets run this body once.
		if(info != null){
		
			super.reset();
		 setConstraint("- NO POST CONSTRAINT -");
		 
		 // The next init() then creates a new PostInfo. Any info handed out earlier by getInfo()
		 // keeps the default constraint written just above.
		 info = null;
		}
	}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent#setChrono(int)
	 */
	public void setChrono(int chrono){info.setChrono(chrono);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent#setConstraint(java.lang.String)
	 */
	public void setConstraint(String cst){info.setConstraint(cst);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent#setContext(java.lang.String)
	 */
	public void setContext(String context){info.setContext(context);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent#setDepth(int)
	 */
	public void setDepth(int depth){info.setDepth(depth);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent#setFile(java.lang.String)
	 */
	public void setFile(String file){info.setFile(file);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent#setLine(int)
	 */
	public void setLine(int line){info.setLine(line);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent#setTime(long)
	 */
	public void setTime(long time){info.setTime(time);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent#getEventType()
	 */
	public int getEventType() {return PostEvent.EVENT_TYPE;}
}
