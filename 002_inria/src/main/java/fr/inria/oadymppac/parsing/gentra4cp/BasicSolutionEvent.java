/*
 * Holds the data of one solution event in a SolutionInfo object, and all getters and setters
 * forward to it. init() makes sure the info exists, calls the superclass, then reads the node
 * identifier, the node name and an integer value. reset() writes the fallback texts and -1 into
 * the current info and then drops the reference, so the next init() fills a new SolutionInfo.
 * Until that happens, every getter and setter dereferences a null info.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent;
import fr.inria.oadymppac.parsing.info.SolutionInfo;

import org.xml.sax.Attributes;

public class BasicSolutionEvent 
	extends BasicEvent 
	implements SolutionEvent
{
	/**
	 * The only store of the event's values; getInfo() returns this object itself.
	 */
	protected SolutionInfo info;
	
	/**
	 * Creating the info at construction lets setters run before the first init().
	 */
	public BasicSolutionEvent()
	{
		buildInfo();
	}
	
	/**
	 * Keeps an existing info, so a second call does not discard values already set.
	 */
	protected void buildInfo()
	{
		if (info == null)
			info = new SolutionInfo();
	}
	
	// start delegation methods
	
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#getChrono()
	 */
	public int getChrono(){return info.getChrono();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#getContext()
	 */
	public String getContext(){return info.getContext();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#getDepth()
	 */
	public int getDepth(){return info.getDepth();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#getFile()
	 */
	public String getFile(){return info.getFile();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#getInfo()
	 */
	public Info getInfo(){return (Info) info;}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#getLine()
	 */
	public int getLine(){return info.getLine();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#getNode()
	 */
	public String getNode(){return info.getNode();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#getTime()
	 */
	public long getTime(){return info.getTime();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#getValue()
	 */
	public int getValue(){return info.getValue();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#init(fr.inria.oadymppac.parsing.ContentHandler, org.xml.sax.Attributes)
	 */
	public void init(ContentHandler handler, Attributes atts)
	{
		// Needed because reset() sets info to null and the setters below dereference it.
		buildInfo();
		// Runs after the info exists, so any of this class's setters that the superclass calls
		// have somewhere to write.
		super.init(handler, atts);
		
		// Each fallback text here is the one reset() writes for the same field.
		setNode(extractString("nident", atts, "- NO NODE -"));
		setNodeName(extractString("nname", atts, "- NO NODE NAME -"));
		// The third argument, -1, is also the value reset() stores, so a reset event and one given
		// -1 for val hold the same value.
		setValue(extractInt("val", atts, -1));
	}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#reset()
	 */
	public void reset(){
		
		// Does nothing when info is already null, so two resets in a row run the body once.
		if(info != null){
		
			super.reset();
		 setNode("- NO NODE -");
		 setNodeName("- NO NODE NAME -");
		 // Matches the fallback that init() passes to extractInt().
		 setValue(-1);
		 
		 // Dropping the reference leaves any info returned by getInfo() holding the defaults
		 // above. The next init() fills a new SolutionInfo.
		 info = null;
		}
	}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#setChrono(int)
	 */
	public void setChrono(int chrono){info.setChrono(chrono);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#setContext(java.lang.String)
	 */
	public void setContext(String context){info.setContext(context);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#setDepth(int)
	 */
	public void setDepth(int depth){info.setDepth(depth);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#setFile(java.lang.String)
	 */
	public void setFile(String file){info.setFile(file);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#setLine(int)
	 */
	public void setLine(int line){info.setLine(line);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#setNode(java.lang.String)
	 */
	public void setNode(String node){info.setNode(node);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#setTime(long)
	 */
	public void setTime(long time){info.setTime(time);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#setValue(int)
	 */
	public void setValue(int value){info.setValue(value);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#getNodeName()
	 */
	public String getNodeName(){return info.getNodeName();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#setNodeName(java.lang.String)
	 */
	public void setNodeName(String name){info.setNodeName(name);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent#getEventType()
	 */
	public int getEventType() {return SolutionEvent.EVENT_TYPE;}
}
