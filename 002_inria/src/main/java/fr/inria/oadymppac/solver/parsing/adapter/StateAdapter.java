/*
 * Declares how parsed state info, or a single choice constraint, fills a solver State, with
 * settable adapters for its variable statuses, constraint statuses and updates.
 */
package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.ChoiceConstraintInfo;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.State;

public interface StateAdapter {
    public void adapt(StateInfo si,
		      State s)
	throws SolverException;

    public void adapt(ChoiceConstraintInfo cci,
		      State s)
	throws SolverException;

    /**
     * DefaultVariableStatusAdapter links each status it builds back to the receiving collection
     * when that collection is itself a State.
     */
    public VariableStatusAdapter getVariableAdapter();
    public void setVariableAdapter(VariableStatusAdapter vsa);

    public ConstraintStatusAdapter getConstraintAdapter();
    public void setConstraintAdapter(ConstraintStatusAdapter csa);

    public UpdateAdapter getUpdateAdapter();
    public void setUpdateAdapter(UpdateAdapter csa);
}
