package fr.inria.oadymppac.solver;

/**
 * A default implementation for choice points.
 */

public class DefaultChoicePoint
	extends
		BasicSearchNode
	implements
		ChoicePoint
{
    /** The external representation of the choice point.*/
    public final static String SEARCHNODE_TYPE="CHOICE-POINT";   

	public DefaultChoicePoint(Solver solver) {
		super(solver);
    }
	
    /**
     * Reported as "CHOICE-POINT" by node type, but "CHOICE POINT" by event type.
     */
    public String getSearchNodeType(){return SEARCHNODE_TYPE;}
	public String getEventType(){return "CHOICE POINT";}
}
