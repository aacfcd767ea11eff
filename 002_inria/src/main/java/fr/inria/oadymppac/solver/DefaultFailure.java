package fr.inria.oadymppac.solver;

/**
 * The default implementation of Failure.
 */

public class DefaultFailure
	extends
		BasicSearchNode
	implements
		Failure
{
    /** The external representation of the failure.*/
    public final static String SEARCHNODE_TYPE="FAILURE";   

  /**
   * Node type and event type are both "FAILURE".
   */
  public String getSearchNodeType(){return SEARCHNODE_TYPE;}

	public DefaultFailure(Solver solver) {
		super(solver);
	}
    public String getEventType(){return "FAILURE";}
}
