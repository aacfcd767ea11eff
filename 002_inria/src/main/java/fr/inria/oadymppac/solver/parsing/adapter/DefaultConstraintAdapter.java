package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.NewConstraintInfo;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.UpdateListInfo;
import fr.inria.oadymppac.solver.Constraint;
import fr.inria.oadymppac.solver.ConstraintProxy;
import fr.inria.oadymppac.solver.DefaultState;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.SolverMainElement;
import fr.inria.oadymppac.solver.State;
import fr.inria.oadymppac.solver.Update;
import fr.inria.oadymppac.solver.Variable;

import java.util.Collection;
import java.util.Iterator;

/**
 * Default constraint adapter <p>
 */

public class DefaultConstraintAdapter extends DefaultAdapter implements ConstraintAdapter {

/* VARIABLE */

	/**
	 * The buffer used to set string with formatting.
	 */
	
	private String buffer;

	/**
	 * The update adapter to use internaly in order to bind the update to the constraint.
	 */

	protected UpdateAdapter updateAdapter;
	
	/**
	 * The state adapter associated with this constraint adapter.
	 */

	protected StateAdapter stateAdapter;


/* METHOD */

	/**
	 * Creates a default constraint adapter with constraint and update adaptation.
	 * 
	 * @param _Solver the running solver
	 */

	public DefaultConstraintAdapter(Solver _Solver) {
		super(_Solver);
	}


/* ATTACH */

	/**
	 * New constraint adaptation to constraint.
	 * 
	 * @param _NewConstraintInfo the info to adapt
	 * @param _Constraint the result of adaptation
	 * @exception SolverException if any
	 */

	public void adapt(NewConstraintInfo _NewConstraintInfo, Constraint _Constraint) throws SolverException {
			
		adaptEvent(_NewConstraintInfo, (SolverMainElement)_Constraint);
				
		buffer = _NewConstraintInfo.getExternal();
		_Constraint.setExternal(buffer=="- NOEXTERNAL CONSTRAINT -"?"???":buffer);
		
		buffer = _NewConstraintInfo.getInternal();
		_Constraint.setInternal(buffer=="- NOINTERNAL CONSTRAINT -"?"???":buffer);
		
		buffer = _NewConstraintInfo.getName();
		buffer = buffer=="- NONAMED CONSTRAINT -"?_Constraint.getExternal():buffer;
		buffer = buffer=="???"?_Constraint.getInternal():buffer;
		buffer = buffer=="???"?_Constraint.getIdentifier():buffer;
		_Constraint.setName(buffer);
		
		String ctrId = _NewConstraintInfo.getIdentifier();
		// The identifier "NONE" is rejected, so every registered constraint has a real identifier.
		if (ctrId.equals("NONE"))
			throw new SolverException("INVALID CONSTRAINT IDENTIFIER AT "+_NewConstraintInfo.getChrono());
		else {
			// A known identifier means an awake already registered a proxy, which is now pointed
			// at this real constraint instead of registering the constraint again.
			int ctr = solver.get(2, ctrId);
			if (ctr!=Integer.MIN_VALUE) {
				ConstraintProxy proxy = (ConstraintProxy)solver.get(2, ctr);
				if (proxy!=null)
					proxy.setProxy(_Constraint);
			}
			else {
				solver.add(2, _Constraint); // register the new constraint
			}
		}
		
		UpdateListInfo updates = _NewConstraintInfo.getUpdateList();
		StateInfo st = _NewConstraintInfo.getState();
		Variable variable = null;

		if (updates != null) { // adapt the updates and link their variables with the constraint
			// Without an update adapter the updates are not adapted, but the loop below still
			// links whatever updates the constraint already holds.
			if (updateAdapter!=null)
				updateAdapter.adapt(updates, _Constraint);
			Collection upds = _Constraint.getUpdates();
			Iterator it = (upds==null) ? null : upds.iterator();
			Update upd;
			while (it!=null && it.hasNext()) {
				upd = (Update)it.next();
				variable = (Variable)upd.getElement();
				if (variable!=null) {
					// The constraint and the variable are linked in both directions so either side
					// can find the other.
					variable.addConstraint(_Constraint);
					_Constraint.addVariable(variable);
					System.out.println("Variable Added from update");
				}
			}
		}
		
		if (st != null) { // if there is a state for constraint apply it with the state adapter
			State state = new DefaultState(getSolver());
			// The state is attached even when no state adapter is set, in which case it stays
			// unfilled.
			if (stateAdapter!=null)
				stateAdapter.adapt(st, state);
			_Constraint.setState(state);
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
