package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent;
import fr.inria.oadymppac.parsing.info.ReduceInfo;

import org.xml.sax.Attributes;

/**
 * Reduce event: adds the variable that triggered the reduction ("vident"), the reduced constraint
 * ("cident") and the algorithm ("algo").
 */
public class BasicReduceEvent extends BasicEvent implements ReduceEvent {
    /**
     * The Info handler
     */
    protected ReduceInfo info;
    
    /**
     * The basic constructor
     */
    public BasicReduceEvent() {
        
	info = new ReduceInfo();
        
    }
    /**
     *Returns a copy of the event
     */
    public Object clone() throws CloneNotSupportedException {
	// Returns a clone of the info holder, not a new event.
	return (info.clone());
    }
    /**
     *Returns the algorithm of the reduction
     */
    public String getAlgorithm() {

	return (info.getAlgorithm());
  
    }
    /**
     *Returns the chronological position of the event
     */
    public int getChrono() {
	
	return (info.getChrono());
  
    }
    /**
     *Returns the identity of the constraint which has been reduced
     */
    public String getConstraint() {
	
	return (info.getConstraint());
  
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
    public int getDepth()  {
	
	return (info.getDepth());
  
    }
    /**
     *Returns the name of the file which holds the source for which the trace
     *trough the OADymPPaC predicate is raised
     */
    public String getFile() {
	
	return (info.getFile());
  
    }
    /**
     *Returns the Info Handler;
     */
    public Info getInfo () {
	
	return (info);
    
    }
    /**
     *Returns the number of the line in the source code for which the trace
     *trough the OADymPPaC predicate is raised
     */
    public int getLine() {
	
	return (info.getLine());
  
    }
    /**
     *Returns the time of the event
     */
    public long getTime() {
	
	return (info.getTime());
  
    }
    /**
     *Returns the identity of the variable which triggered the reduction of 
     *the contraint
     */
    public String getVariable() {
	
	return (info.getVariable());
  
    }
    /**
     *Initialize the event
     */
    public void init (ContentHandler c, Attributes a) {
	
    	super.init(c, a);
	// Each of the three attributes falls back to its own marker when absent, and these must match
	// reset().
	setVariable(extractString("vident", a, "- NO REDUCE VARIABLE -"));
	setConstraint(extractString("cident", a, "- NO REDUCE CONSTRAINT -")); 
	setAlgorithm(extractString("algo", a, "- NO REDUCE ALGORITHM -"));
      
    }
    /**
     *Resets the event
     */
    public void reset () {
	
	// Restores the same three markers that init() writes for absent attributes.
	super.reset();
	setVariable("- NO REDUCE VARIABLE -");
	setConstraint("- NO REDUCE CONSTRAINT -");
	setAlgorithm("- NO REDUCE ALGORITHM -");
  
    }
    /**
     *Sets the algorithm of the reduction
     */
    public  void setAlgorithm(String a) {
	
	info.setAlgorithm(a);
  
    }
    /**
     *Sets the chronological position of the event
     */
    public  void setChrono(int chrono) {
	
	info.setChrono(chrono);
  
    }
    /**
     *Sets the identity of the reduced constraint
     */
    public  void setConstraint(String c) {
	
	info.setConstraint(c);
  
    }
    /**
     *Sets the contextual position of the event
     */
    public  void setContext(String c) {
	
	info.setContext(c);
  
    }
    /**
     *Sets the depth of the event
     */
    public  void setDepth(int d) {
	
	info.setDepth(d);
  
    }
    /**
     *Sets the name of the file which holds the source for which the trace
     *through the OADymPPaC predicate is raised
     */
    public  void setFile(String f) {
	
	info.setFile(f);
  
    }
    /**
     *Sets the number of the line in the source code for which the trace trough
     *the OADymPPaC predicate is raised
     */
    public  void setLine(int l) {
	
	info.setLine(l);
  
    }
    /**
     *Sets the time of the event
     */
    public  void setTime(long t) {
	
	info.setTime(t);
  
    }
    /**
     *Sets the identity of the variable which triggered the reduction of 
     *the constraint
     */
    public  void setVariable(String v) {
	
	info.setVariable(v);
  
    }
}
