package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.CauseInfo;
import fr.inria.oadymppac.solver.Cause;
import fr.inria.oadymppac.solver.SolverException;

/**
 * Cause adapter interface <p>
 */

public interface CauseAdapter {

/* ATTACH */

/**
 * Cause adaptation to cause.
 * 
 * @param _CauseInfo the info to adapt
 * @param _Cause the result of adaptation
 * @exception SolverException if any
 */

	void adapt(CauseInfo _CauseInfo, Cause _Cause) throws SolverException;


}
