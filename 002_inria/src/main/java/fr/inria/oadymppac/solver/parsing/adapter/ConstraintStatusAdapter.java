package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.ConstraintInfo;
import fr.inria.oadymppac.parsing.info.ConstraintListInfo;
import fr.inria.oadymppac.parsing.info.VariablesInfo;
import fr.inria.oadymppac.solver.ConstraintStatus;
import fr.inria.oadymppac.solver.ConstraintStatusCollection;
import fr.inria.oadymppac.solver.SolverException;

/**
 * Constraint status adapter interface <p>
 */

public interface ConstraintStatusAdapter {

/* ATTACH */

/**
 * Constraint adaptation to constraint status.
 * 
 * @param _ConstraintInfo the info to adapt
 * @param _ConstraintStatus the result of adaptation
 * @exception SolverException if any
 */

	void adapt(ConstraintInfo _ConstraintInfo, ConstraintStatus _ConstraintStatus) throws SolverException;


/**
 * Constraint list adaptation to constraint status collection.
 * 
 * @param _ConstraintListInfo the info to adapt
 * @param _ConstraintStatusCollection the result of adaptation
 * @exception SolverException if any
 */

	void adapt(ConstraintListInfo _ConstraintListInfo, ConstraintStatusCollection _ConstraintStatusCollection) throws SolverException;


/**
 * Variables adaptation to constraint status.
 * 
 * @param _VariablesInfo the info to adapt
 * @param _ConstraintStatus the result of adaptation
 * @exception SolverException if any
 */

	void adapt(VariablesInfo _VariablesInfo, ConstraintStatus _ConstraintStatus) throws SolverException;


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
