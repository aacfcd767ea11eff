/*
 * Holds the data of one schedule event in a ScheduleInfo object, and all getters and setters
 * forward to it. init() builds the info if needed, calls the superclass, stores the constraint
 * identifier, and splits the actions attribute into an array with extractActions(). reset() writes
 * the fallback constraint and ScheduleAttributes.ACTIONS_NONE into the current info and then drops
 * it, so the next init() fills a new ScheduleInfo. The tokenizer and buffer fields are scratch
 * space reused by each extractActions() call.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ScheduleAttributes;
import fr.inria.oadymppac.parsing.info.ScheduleInfo;

import java.util.StringTokenizer;

import org.xml.sax.Attributes;

public class BasicScheduleEvent 
	extends BasicEvent 
	implements ScheduleEvent
{
	/**
	 * Owns every value of the event and is the object that getInfo() returns.
	 */
	protected ScheduleInfo info;
	
	/**
	 * Scratch state for extractActions(), replaced on every call and never read elsewhere.
	 */
	private StringTokenizer tokenizer;
	/**
	 * Private to this class, so it hides any buffer field of the same name in the superclass.
	 */
	private String buffer;
	
	/**
	 * Building the info here lets the setters be used before the first init().
	 */
	public BasicScheduleEvent()
	{
		buildInfo();
	}
	
	/**
	 * Allocates only while info is null, that is at construction and on the first init() after
	 * reset().
	 */
	protected void buildInfo()
	{
		if (info == null)
			info = new ScheduleInfo();
	}
		
	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	public Object clone() throws CloneNotSupportedException {
		// Returns info.clone(), not an event, and throws NullPointerException while info is null.
		return info.clone();
	}
	/**
	 * Splits the actions attribute on commas and semicolons, keeping each token untrimmed. For
	 * example, "a,,b; c" gives ["a", "b", " c"]: empty pieces are dropped and the space stays. A
	 * missing attribute, or text made only of separators such as ",;", gives
	 * ScheduleAttributes.ACTIONS_NONE instead of an empty array.
	 */
	protected String[] extractActions(Attributes atts)
	{
		Event.logger.info("Extracting actions");
		
		buffer = atts.getValue("actions");
		if (buffer != null){
			tokenizer = new StringTokenizer(buffer, ",;");
			// The token count sizes the array exactly before any token is consumed. After that, i
			// is reused as the write index.
			int i = tokenizer.countTokens();
			if(i > 0){
				String result[] = new String[i];
				i = 0;
				while(tokenizer.hasMoreTokens())
					result[i++] = tokenizer.nextToken();
				return result;
			} 
			else
				return ScheduleAttributes.ACTIONS_NONE;		
		} else
			return ScheduleAttributes.ACTIONS_NONE;
	}
	
	// start delegation methods
	
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent#getActions()
	 */
	public String[] getActions(){return info.getActions();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent#getChrono()
	 */
	public int getChrono(){return info.getChrono();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent#getConstraint()
	 */
	public String getConstraint(){return info.getConstraint();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent#getContext()
	 */
	public String getContext(){return info.getContext();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent#getDepth()
	 */
	public int getDepth(){return info.getDepth();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent#getFile()
	 */
	public String getFile(){return info.getFile();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent#getInfo()
	 */
	public Info getInfo(){return (Info) info;}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent#getLine()
	 */
	public int getLine(){return info.getLine();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent#getTime()
	 */
	public long getTime(){return info.getTime();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent#init(fr.inria.oadymppac.parsing.ContentHandler, org.xml.sax.Attributes)
	 */
	public void init(ContentHandler handler, Attributes atts)
	{
		buildInfo();		
		super.init(handler, atts);
		
		setConstraint(extractString("cident", atts, "- NO SCHEDULE CONSTRAINT -"));
		// Comes after setConstraint(), so both fields are stored in the info built at the start of
		// this call.
		setActions(extractActions(atts));		
	}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent#reset()
	 */
	public void reset(){
		
		// Skipped when info is already null, so repeated resets run the body once.
		if(info != null){
		
			super.reset();
		 setConstraint("- NO SCHEDULE CONSTRAINT -");
		 // The same value that extractActions() returns when no action is found.
		 setActions(ScheduleAttributes.ACTIONS_NONE);
		 
		 // An info handed out earlier by getInfo() keeps these defaults. The next init() creates a
		 // new ScheduleInfo.
		 info = null;
		}
	}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent#setActions(java.lang.String[])
	 */
	public void setActions(String[] actions){info.setActions(actions);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent#setChrono(int)
	 */
	public void setChrono(int chrono){info.setChrono(chrono);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent#setConstraint(java.lang.String)
	 */
	public void setConstraint(String cst){info.setConstraint(cst);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent#setContext(java.lang.String)
	 */
	public void setContext(String context){info.setContext(context);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent#setDepth(int)
	 */
	public void setDepth(int depth){info.setDepth(depth);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent#setFile(java.lang.String)
	 */
	public void setFile(String file){info.setFile(file);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent#setLine(int)
	 */
	public void setLine(int line){info.setLine(line);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent#setTime(long)
	 */
	public void setTime(long time){info.setTime(time);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent#getEventType()
	 */
	public int getEventType() {return ScheduleEvent.EVENT_TYPE;}
}
