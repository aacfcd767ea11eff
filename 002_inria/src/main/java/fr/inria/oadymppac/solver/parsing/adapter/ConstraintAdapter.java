package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.NewConstraintInfo;
import fr.inria.oadymppac.parsing.info.UpdateListInfo;
import fr.inria.oadymppac.solver.Constraint;
import fr.inria.oadymppac.solver.SolverException;

/**
 * Constraint adapter interface <p>
 */

public interface ConstraintAdapter {

/* ATTACH */

/**
 * New constraint adaptation to constraint.
 * 
 * @param _NewConstraintInfo the info to adapt
 * @param _Constraint the result of adaptation
 * @exception SolverException if any
 */

	void adapt(NewConstraintInfo _NewConstraintInfo, Constraint _Constraint) throws SolverException;


/**
 * Update list adaptation to constraint.
 * 
 * @param _UpdateListInfo the info to adapt
 * @param _Constraint the result of adaptation
 * @exception SolverException if any
 */

	void adapt(UpdateListInfo _UpdateListInfo, Constraint _Constraint) throws SolverException;


/* STATE ADAPTER */

/**
 * Returns the state adapter.
 * 
 * @return the state adapter
 */

	StateAdapter getStateAdapter();

/**
 * Sets the state adapter.
 * 
 * @param _StateAdapter the state adapter to set
 */

	void setStateAdapter(StateAdapter _StateAdapter);


/* UPDATE ADAPTER */

/**
 * Returns the update adapter.
 * 
 * @return the update adapter
 */

	UpdateAdapter getUpdateAdapter();

/**
 * Sets the update adapter.
 * 
 * @param _UpdateAdapter the update adapter to set
 */

	void setUpdateAdapter(UpdateAdapter _UpdateAdapter);


}
