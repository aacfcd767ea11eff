package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent;
import fr.inria.oadymppac.parsing.info.NewVariableInfo;

import org.xml.sax.Attributes;

/**
 * New-variable event: adds the variable identifier, name, internal and external forms, and a short
 * type code taken from the "type" attribute.
 */
public class BasicNewVariableEvent extends BasicEvent implements NewVariableEvent {
    /**
     * The Info handler
     */
    protected NewVariableInfo info;
    
    /**
     * The basic constructor
     */
    public BasicNewVariableEvent() {
        
	// The hidden base field stays unset; the overrides below all use this holder.
	info = new NewVariableInfo();
        
    }
       /**
     *Extracts information on the type of the variable
     */
    protected short extractType (Attributes a)  {
	
	// Maps the "type" attribute to a code: int 0, rat 1, real 2, enum 3, string 4. An unknown or
	// absent type gives -1 and logs a warning.
	Event.logger.info("Extracting variable type");
	buffer = a.getValue("type");
	if (buffer != null) {
	    // Interning does not affect the equals() comparisons below, which compare content.
	    buffer = buffer.intern();
	    if (buffer.equals("int")) {
		Event.logger.info("Integer Domain variable detected !");
		return (0);
	    } else
		if (buffer.equals("rat")) {
		    Event.logger.info("Rational variable detected !");
		    return (1);
		} else 
		    if (buffer.equals("real")) {
			Event.logger.info("Real variable detected !");
			return (2);
		    } else
			if (buffer.equals("enum")) {
			    Event.logger.info("Enumeration variable detected !");
			    return (3);
			} else 
			    if (buffer.equals("string")) {
				Event.logger.info(" String variable detected !");
				return (4);
			    } else
				Event.logger.warn("Impossible to detect variable type!");
	} else
	    Event.logger.warn("No variable type provided!");
	// Reached for both an unrecognized and a missing type. reset() uses the same -1.
	return (-1);
     
    }
    /**
     *Returns the chronological position of the event
     */
    public int getChrono() {
	
	return (info.getChrono());
  
    }
    /**
     *Returns the contextual position of the event
     */
    public String getContext() {
	
	return (info.getContext());
  
    }
    /**
     *Returns the depth of the event
     */
    public int getDepth() {
	
	return (info.getDepth());
  
    }
   /**
     *Returns the external representation of the variable
     */
    public String getExternal() {
	
	return (info.getExternal());
  
    }
    /**
     *Returns the name of the file which holds the source for which the trace
     *trough the OADymPPaC predicate is raised
     */
    public String getFile() {
	
	return (info.getFile());
  
    }
    /**
     *Returns the identifier associated to the variable
     */
    public String getIdentifier() {
	
	return (info.getIdentifier());
  
    }
    /**
     *Returns the Info Handler;
     */
    public Info getInfo () {

	return (info);

    }
    /**
     *Returns the internal representation of the variable
     */
    public String getInternal() {
	
	return (info.getInternal());
  
    }
    /**
     *Returns the number of the line in the source code for which the trace
     *trough the OADymPPaC predicate is raised
     */
    public int getLine() {
	
	return (info.getLine());
  
    }
    /**
     *Returns the name associated to the variable
     */
    public String getName() {
	
	return (info.getName());
  
    }
    /**
     *Returns the time of the event
     */
    public long getTime() {
	
	return (info.getTime());
  
    }
    /**
     *Returns the type of the variable
     */
    public short getType() {
	
	return (info.getType());
  
    }
    /**
     *Initialize the event
     */
    public void init (ContentHandler c, Attributes a) {
	
    	super.init(c, a);
	setIdentifier(extractString("vident", a, "NONE"));
        setName(extractString("vname", a, "- NONAMED VARIABLE -"));
	setInternal(extractString("vinternal", a, "- NOINTERNAL VARIABLE -"));
	setExternal(extractString("vexternal", a, "- NOEXTERNAL VARIABLE -"));
	// The type is read last, after the string fields, and may be -1.
	setType(extractType(a));
        
    }
    /**
     *Resets the event
     */
    public void reset () {
	
	super.reset();
	setIdentifier("NONE");
	setName("- NONAMED VARIABLE -");
	setInternal("- NOINTERNAL VARIABLE -");
	setExternal("- NOEXTERNAL VARIABLE -");
	// The cast is needed because setType takes a short. The value matches extractType's "no type"
	// result.
	setType((short)-1);
    }
    /**
     *Sets the chronological position of the event
     */
    public void setChrono(int chrono) {
	
	info.setChrono(chrono);
  
    }
    /**
     *Sets the contextual position of the event
     */
    public void setContext(String context) {
	
	info.setContext(context);
  
    }
    /**
     *Sets the depth of the event
     */
    public void setDepth(int depth) {
	
	info.setDepth(depth);
  
    }
    /**
     *Sets the external representation of the variable
     */
    public void setExternal(String e) {

	info.setExternal(e);
    
    }
    /**
     *Sets the name of the file which holds the source for which the trace
     *through the OADymPPaC predicate is raised
     */
    public void setFile(String f) {
	
	info.setFile(f);
  
    }
    /**
     *Sets the identifier of the variable
     */
    public void setIdentifier(String i) {
	
	info.setIdentifier(i);
  
    }
    /**
     *Sets the internal representation of the variable
     */
    public void setInternal(String i) {
	
	info.setInternal(i);
  
    }
    /**
     *Sets the number of the line in the source code for which the trace trough
     *the OADymPPaC predicate is raised
     */
    public void setLine(int l) {
	
	info.setLine(l);
  
    }
    /**
     *Sets the name of the variable
     */
    public void setName(String n) {
	
	info.setName(n);
  
    }
    /**
     *Sets the time of the event
     */
    public void setTime(long time) {
	
	info.setTime(time);
  
    }
     /**
     *Sets the type of the variable
     */
    public void setType(short t) {
	
	info.setType(t);
  
    }
    
}
