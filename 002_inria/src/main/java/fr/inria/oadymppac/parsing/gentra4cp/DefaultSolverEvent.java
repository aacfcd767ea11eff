package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.SolverEvent;

/**
 * Header event whose text content names the solver; it carries no Info object.
 */
public class DefaultSolverEvent extends EventImpl implements SolverEvent {
	protected String solver;

    protected void buildInfo () {
    	// no info is stored
    }
        
    /**
     * @return the solver of the instance
     */
    public String getSolver() {
        return solver;
    }
    
    /**
     * Set the solver of the instance
     * @param solver
     */
    public void setSolver( String solver ) {
        this.solver = solver;
    }

    /**
     * Initialization of the instance
     */
    public void init( ContentHandler handler, char[] ch, int start, int length ) {
        // The character range is copied verbatim, whitespace included.
        setSolver(String.copyValueOf(ch,start,length));
    }
    
    /**
     * Reset the instance
     */
    public void reset() {
        super.reset();
        // After reset the solver reads as this placeholder string, not null.
        setSolver("- NO SOLVER PROVIDED -");
    }
    
    /**
     * This event has no information associated to it which can be cloned.
     * @return null 
     */
    public Info getInfo() throws CloneNotSupportedException {return null;}
    
    
    public int getEventType() {
        // Event type code for the solver header; it must not clash with the other event codes.
        return SolverEvent.EVENT_TYPE;
    }
}
