package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.BackToInfo;
import fr.inria.oadymppac.parsing.info.DeltaListInfo;
import fr.inria.oadymppac.solver.BackTo;
import fr.inria.oadymppac.solver.SolverException;

/**
 * Backto adapter interface <p>
 */

public interface BackToAdapter {

/* ATTACH */

/**
 * BackTo adaptation to backTo.
 * 
 * @param _BackToInfo the info to adapt
 * @param _BackTo the result of adaptation
 * @exception SolverException if any
 */

	void adapt(BackToInfo _BackToInfo, BackTo _BackTo) throws SolverException;


/**
 * Delta list adaptation to backTo.
 * 
 * @param _DeltaListInfo the info to adapt
 * @param _BackTo the result of adaptation
 * @exception SolverException if any
 */

	void adapt(DeltaListInfo _DeltaListInfo, BackTo _BackTo) throws SolverException;


/* DELTA ADAPTER */

/**
 * Returns the delta adapter.
 * 
 * @return the delta adapter
 */

	DeltaAdapter getDeltaAdapter();

/**
 * Sets the delta adapter.
 * 
 * @param _DeltaAdapter the delta adapter to set
 */

	void setDeltaAdapter(DeltaAdapter _DeltaAdapter);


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


}
