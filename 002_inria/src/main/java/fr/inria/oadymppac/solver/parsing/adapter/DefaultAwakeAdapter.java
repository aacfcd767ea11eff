package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.AwakeInfo;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.UpdateInfo;
import fr.inria.oadymppac.solver.Awake;
import fr.inria.oadymppac.solver.Constraint;
import fr.inria.oadymppac.solver.ConstraintProxy;
import fr.inria.oadymppac.solver.DefaultState;
import fr.inria.oadymppac.solver.DefaultUpdate;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.Update;
import fr.inria.oadymppac.solver.Variable;

/**
 * Default awake adapter <p>
 */

public class DefaultAwakeAdapter extends DefaultAdapter implements AwakeAdapter {

/* VARIABLE */

	/**
	 * The update adapter to use internaly in order to bind the update to the awake.
	 */

	protected UpdateAdapter updateAdapter;
	
	/**
	 * The state adapter associated with this awake adapter.
	 */

	protected StateAdapter stateAdapter;

/* METHOD */

	/**
	 * Creates a default awake adapter with constraint and update adaptation.
	 * 
	 * @param _Solver the running solver
	 */

	public DefaultAwakeAdapter(Solver _Solver) {
		super(_Solver);
	}


/* ATTACH */

	/**
	 * New awake adaptation to awake.
	 * 
	 * @param _AwakeInfo the info to adapt
	 * @param _Awake the result of adaptation
	 * @exception SolverException if any
	 */

	public void adapt(AwakeInfo _AwakeInfo, Awake _Awake) throws SolverException {
			
		adaptEvent(_AwakeInfo, _Awake);
		
		solver.add(12, _Awake);
		
		Variable variable = null;
		Constraint awoken = null;
		String ctrId = _AwakeInfo.getConstraint();
		if (!ctrId.equals("- NO AWAKE CONSTRAINT -")) { // bind the awoken constraint, or a proxy if it is not known yet
			// A lookup result of Integer.MIN_VALUE means the identifier is not registered yet.
			int ctr = solver.get(2, ctrId);
			if (ctr!=Integer.MIN_VALUE) {
				awoken = (Constraint)solver.get(2, ctr);
			}
			else {
				// A proxy stands in for a constraint that has not been declared yet, so the awake
				// can still refer to it.
				awoken = (ConstraintProxy)solver.buildProxy(2, _AwakeInfo.getConstraint());
			}
			_Awake.setConstraint(awoken);
		}
		
		UpdateInfo upd =_AwakeInfo.getUpdate();
		if (upd != null) { // adapt the update and link its variable with the awoken constraint
			Update update = new DefaultUpdate(solver);
			// The update adapter must be set before this call; here it is used without a null
			// check.
			updateAdapter.adapt(upd, update);
			_Awake.setUpdate(update);
			variable = ((Variable)update.getElement());
			// The variable and constraint are linked in both directions, and only when both are
			// known.
			if (awoken!=null && variable!=null) {
				awoken.addVariable(variable);
				variable.addConstraint(awoken);
			}
		}

		StateInfo st =_AwakeInfo.getState();
		if (st != null) {
			new DefaultState(solver);
		}
		

	}


/* STATE ADAPTER */

	/**
	 * Returns the state adapter.
	 * 
	 * @return the state adapter
	 */

	public synchronized StateAdapter getStateAdapter() {
		return stateAdapter;
	}

	/**
	 * Sets the state adapter.
	 * 
	 * @param _StateAdapter the state adapter to set
	 */

	public synchronized void setStateAdapter(StateAdapter _StateAdapter) {
		this.stateAdapter = _StateAdapter;
	}


/* UPDATE ADAPTER */

	/**
	 * Returns the update adapter.
	 * 
	 * @return the update adapter
	 */

	public synchronized UpdateAdapter getUpdateAdapter() {
		return updateAdapter;
	}

	/**
	 * Sets the update adapter.
	 * 
	 * @param _UpdateAdapter the update adapter to set
	 */

	public synchronized void setUpdateAdapter(UpdateAdapter _UpdateAdapter) {
		this.updateAdapter = _UpdateAdapter;
	}


}
