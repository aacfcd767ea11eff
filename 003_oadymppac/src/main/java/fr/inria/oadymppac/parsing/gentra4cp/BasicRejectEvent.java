package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent;
import fr.inria.oadymppac.parsing.info.RejectInfo;

import org.xml.sax.Attributes;

/**
 * Reject event: adds the identity of the rejected constraint from "cident". It has no clone()
 * override here.
 */
public class BasicRejectEvent extends BasicEvent implements RejectEvent {
    /**
     * The Info handler
     */
    RejectInfo info;
    
    /**
     * The basic constructor
     */
    public BasicRejectEvent() {
        
	info = new RejectInfo();
        
    }
    /**
     *Returns the chronological position of the event
     */
    public int getChrono() {
	
	return (info.getChrono());
  
    }
    /**
     *Returns the identity of the constraint which has been rejected.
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
    public int getDepth(){
	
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
     *Initialize the event
     */
    public void init (ContentHandler c, Attributes a) {
	
    	super.init(c, a);
	// Runs after the parent initialization. An absent "cident" becomes the reject-specific marker.
	setConstraint(extractString("cident", a, "- NO REJECT CONSTRAINT -"));
        
    }
    /**
     *Resets the event
     */
    public void reset () {
	
	super.reset();
	// Same marker as init() uses when the attribute is absent.
	setConstraint("- NO REJECT CONSTRAINT -");
  
    }
    /**
     *Sets the chronological position of the event
     */
    public  void setChrono(int chrono) {
	
	info.setChrono(chrono);
  
    }
    /**
     *Sets the identity of the rejected constraint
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
}
