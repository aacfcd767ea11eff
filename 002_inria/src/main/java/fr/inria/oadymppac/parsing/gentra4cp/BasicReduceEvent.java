/*
 * Holds the data of one reduce event in a ReduceInfo object, and every getter and setter forwards
 * to it. The class declares no constructor, so the only place this class assigns info is
 * buildInfo(), which init() calls first. init() then reads the variable identifier, the constraint
 * identifier and the algorithm name from the attributes. reset() writes the three fallback texts
 * into the current info and drops it, so the next init() starts with a new ReduceInfo.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent;
import fr.inria.oadymppac.parsing.info.ReduceInfo;

import org.xml.sax.Attributes;

public class BasicReduceEvent 
	extends BasicEvent 
	implements ReduceEvent
{
	/**
	 * The single store of this event's values, and the object that getInfo() returns. No
	 * constructor here sets it, so the getters and setters expect init() or buildInfo() to have
	 * run.
	 */
	protected ReduceInfo info;
	
	/**
	 * Creates a ReduceInfo only when none is held. Repeated calls keep the current values; a call
	 * after reset() allocates a new object.
	 */
	protected void buildInfo()
	{
		if (info == null)
			info = new ReduceInfo();
	}
		
	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	public Object clone() throws CloneNotSupportedException {
		// Returns info.clone(), not an event object, so a caller must treat the result as an info.
		// With info null this throws NullPointerException.
		return info.clone();
	}
	// start delegation methods
	
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#getAlgorithm()
	 */
	public String getAlgorithm(){return info.getAlgorithm();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#getChrono()
	 */
	public int getChrono(){return info.getChrono();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#getConstraint()
	 */
	public String getConstraint(){return info.getConstraint();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#getContext()
	 */
	public String getContext(){return info.getContext();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#getDepth()
	 */
	public int getDepth(){return info.getDepth();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#getFile()
	 */
	public String getFile(){return info.getFile();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#getInfo()
	 */
	public Info getInfo(){return (Info) info;}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#getLine()
	 */
	public int getLine(){return info.getLine();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#getTime()
	 */
	public long getTime(){return info.getTime();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#getVariable()
	 */
	public String getVariable(){return info.getVariable();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#init(fr.inria.oadymppac.parsing.ContentHandler, org.xml.sax.Attributes)
	 */
	public void init(ContentHandler handler, Attributes atts)
	{
		// This is where info is first created for this class, and where it is recreated after
		// reset(). The setters below would otherwise dereference null.
		buildInfo();		
		super.init(handler, atts);
		
		// Each fallback text passed here matches the one reset() writes for the same field, so a
		// missing attribute and a reset event read alike.
		setVariable(extractString("vident", atts, "- NO REDUCE VARIABLE -"));
		setConstraint(extractString("cident", atts, "- NO REDUCE CONSTRAINT -"));
		// The algo attribute fills the algorithm field. Its fallback is "- NO REDUCE ALGORITHM -".
		setAlgorithm(extractString("algo", atts, "- NO REDUCE ALGORITHM -"));
	}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#reset()
	 */
	public void reset(){
		// A reset() with no info held does nothing, so calling it twice is harmless.
		if(info != null){
			// The superclass reset runs before the fallback texts are written and before info is
			// dropped.
			super.reset();
		 setVariable("- NO REDUCE VARIABLE -");
		 setConstraint("- NO REDUCE CONSTRAINT -");
		 setAlgorithm("- NO REDUCE ALGORITHM -");
		 
		 // Detaching the info means an object returned earlier by getInfo() keeps the defaults
		 // above. The next init() fills a fresh ReduceInfo instead.
		 info = null;
		}
	}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#setAlgorithm(java.lang.String)
	 */
	public void setAlgorithm(String algo){info.setAlgorithm(algo);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#setChrono(int)
	 */
	public void setChrono(int chrono){info.setChrono(chrono);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#setConstraint(java.lang.String)
	 */
	public void setConstraint(String cst){info.setConstraint(cst);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#setContext(java.lang.String)
	 */
	public void setContext(String context){info.setContext(context);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#setDepth(int)
	 */
	public void setDepth(int depth){info.setDepth(depth);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#setFile(java.lang.String)
	 */
	public void setFile(String file){info.setFile(file);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#setLine(int)
	 */
	public void setLine(int line){info.setLine(line);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#setTime(long)
	 */
	public void setTime(long time){info.setTime(time);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#setVariable(java.lang.String)
	 */
	public void setVariable(String var){info.setVariable(var);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent#getEventType()
	 */
	public int getEventType() {return ReduceEvent.EVENT_TYPE;}
}
