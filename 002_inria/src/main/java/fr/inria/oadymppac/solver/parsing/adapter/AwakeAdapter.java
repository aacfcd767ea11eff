package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.AwakeInfo;
import fr.inria.oadymppac.solver.Awake;
import fr.inria.oadymppac.solver.SolverException;

/**
 * Awake adapter interface <p>
 */

public interface AwakeAdapter {

/* ATTACH */

/**
 * Awake adaptation to awake.
 * 
 * @param _AwakeInfo the info to adapt
 * @param _Awake the result of adaptation
 * @exception SolverException if any
 */

	void adapt(AwakeInfo _AwakeInfo, Awake _Awake) throws SolverException;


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
