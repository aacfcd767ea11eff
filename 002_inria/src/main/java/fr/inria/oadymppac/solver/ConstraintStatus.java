package fr.inria.oadymppac.solver;

/**
 * The status of a Constraint.
 */

public interface ConstraintStatus
    extends
	Status,
	StateProvider,
	VariableCollection,
	UpdateCollection {

	/** The External Event Type.*/
    public final static String EVENT_TYPE="CONSTRAINT STATUS";

    /**
     * Get the origin.
     * @return The origin of the status (may be null).
     */
    public String getOrigin();

    /** Set the origin of the status.*/
    public void setOrigin(String origin);
	
}
