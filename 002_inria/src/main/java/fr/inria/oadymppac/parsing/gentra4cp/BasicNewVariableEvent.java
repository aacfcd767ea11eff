/*
 * Holds the data of one new-variable trace event in a NewVariableInfo object, and every getter and
 * setter forwards to that object. init() makes sure the info exists and calls the superclass. It
 * then reads the identifier, the name, the internal and external names, and the type code from the
 * SAX attributes. reset() writes the same fallback texts and a -1 type into the current info and
 * then drops it, so the next init() fills a new info object. Between reset() and the next init()
 * or buildInfo(), every getter and setter dereferences a null info.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent;
import fr.inria.oadymppac.parsing.info.NewVariableInfo;

import org.xml.sax.Attributes;

public class BasicNewVariableEvent 
	extends BasicEvent 
	implements NewVariableEvent
{
	/**
	 * The only store of this event's values, since the class keeps no copies of its own. getInfo()
	 * returns this same object, so a caller holding it sees later setter calls until reset()
	 * detaches it.
	 */
	protected NewVariableInfo info;

	/**
	 * Building the info at construction lets the setters and getters be used before the first
	 * init().
	 */
	public BasicNewVariableEvent()
	{
		buildInfo();
	}
	
	/**
	 * Allocates only when no info is held, so a second call keeps the values already set.
	 */
	protected void buildInfo()
	{
		if (info == null)
			info = new NewVariableInfo();
	}
	
	/**
	 * Maps the type attribute to a short code: "int" gives 0, "rat" 1, "real" 2, "enum" 3 and
	 * "string" 4. Any other text, or a missing attribute, gives -1, the same value reset() stores.
	 */
	protected short extractType(Attributes atts)
	{
		Event.logger.info("Extracting variable type");
		
		// The raw text goes into the buffer field, replacing whatever an earlier call left there.
		// A missing attribute gives null and takes the last branch.
		buffer = atts.getValue("type");
		
		if (buffer != null){
			// The tests below use equals, so matching is by exact, case-sensitive content: "Int"
			// or " int" gives -1.
			buffer = buffer.intern();
			
			if (buffer.equals("int")){
				Event.logger.info("Integer Domain variable detected !");
				return 0;
			} else if (buffer.equals("rat")){
				Event.logger.info("Rational variable detected !");
				return 1;
			} else if (buffer.equals("real")){
				Event.logger.info("Real variable detected !");
				return 2;
			} else if (buffer.equals("enum")){
				Event.logger.info("Enumeration variable detected !");
				return 3;
			} else if (buffer.equals("string")){
				Event.logger.info(" String variable detected !");
				return 4;
			}
				
			// Reached when the attribute is present but matches none of the five names, for
			// example "float".
			Event.logger.warn("Impossible to detect variable type!");
			return -1;
		}			
		else {
			
			Event.logger.warn("No variable type provided!");
			return -1;
		}
	}
	
	// start delegation methods
	
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#getChrono()
	 */
	public int getChrono(){return info.getChrono();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#getContext()
	 */
	public String getContext(){return info.getContext();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#getDepth()
	 */
	public int getDepth(){return info.getDepth();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#getExternal()
	 */
	public String getExternal(){return info.getExternal();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#getFile()
	 */
	public String getFile(){return info.getFile();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#getIdentifier()
	 */
	public String getIdentifier(){return info.getIdentifier();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#getInfo()
	 */
	public Info getInfo(){return (Info) info;}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#getInternal()
	 */
	public String getInternal(){return info.getInternal();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#getLine()
	 */
	public int getLine(){return info.getLine();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#getName()
	 */
	public String getName(){return info.getName();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#getTime()
	 */
	public long getTime(){return info.getTime();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#getType()
	 */
	public short getType(){return info.getType();}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#init(fr.inria.oadymppac.parsing.ContentHandler, org.xml.sax.Attributes)
	 */
	public void init(ContentHandler handler, Attributes atts)
	{
		 // reset() leaves info null, and each setter below dereferences it, so an info must exist
		 // before any of them runs. An existing info is reused and its fields are overwritten.
		 info = info == null ? new NewVariableInfo(): info;
				
		 // Runs after the null check, so any of this class's setters that the superclass calls
		 // find an info in place.
		 super.init(handler, atts);
		 
		 // Each third argument is the same text that reset() writes for that field.
		 setIdentifier(extractString("vident", atts, "NONE"));
		 setName(extractString("vname", atts, "- NONAMED VARIABLE -"));
		 setInternal(extractString("vinternal", atts, "- NOINTERNAL VARIABLE -"));
		 setExternal(extractString("vexternal", atts, "- NOEXTERNAL VARIABLE -"));
		 
		 // The type code comes from extractType(): for example, type="enum" stores 3, and an
		 // absent attribute stores -1.
		 setType(extractType(atts));
	}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#reset()
	 */
	public void reset(){
		
		// Skipped when info is already null, so two reset() calls in a row run this body only
		// once.
		if(info != null){
			
		 // The superclass reset runs while info is still set, before the reference is dropped
		 // below.
		 super.reset();
		 setIdentifier("NONE");
		 setName("- NONAMED VARIABLE -");
		 setInternal("- NOINTERNAL VARIABLE -");
		 setExternal("- NOEXTERNAL VARIABLE -");
		 
		 // -1 is the same code that extractType() returns for a missing or unknown type.
		 setType((short)-1);
		 
		 // With info null, the next init() builds a new NewVariableInfo. An info returned earlier
		 // by getInfo() therefore keeps the defaults written above, not the next event's values.
		 info = null;
		}
	}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#setChrono(int)
	 */
	public void setChrono(int chrono){info.setChrono(chrono);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#setContext(java.lang.String)
	 */
	public void setContext(String context){info.setContext(context);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#setDepth(int)
	 */
	public void setDepth(int depth){info.setDepth(depth);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#setExternal(java.lang.String)
	 */
	public void setExternal(String external){info.setExternal(external);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#setFile(java.lang.String)
	 */
	public void setFile(String file){info.setFile(file);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#setIdentifier(java.lang.String)
	 */
	public void setIdentifier(String ident){info.setIdentifier(ident);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#setInternal(java.lang.String)
	 */
	public void setInternal(String internal){info.setInternal(internal);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#setLine(int)
	 */
	public void setLine(int line){info.setLine(line);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#setName(java.lang.String)
	 */
	public void setName(String name){info.setName(name);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#setTime(long)
	 */
	public void setTime(long time){info.setTime(time);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#setType(short)
	 */
	public void setType(short type){info.setType(type);}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent#getEventType()
	 */
	public int getEventType() {return NewVariableEvent.EVENT_TYPE;}
}
