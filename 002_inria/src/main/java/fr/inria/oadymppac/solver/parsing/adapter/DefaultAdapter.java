package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.EventInfo;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.SolverMainElement;
import fr.inria.oadymppac.solver.SolverManagable;

/**
 * Default adapter <p>
 * Implements the solver manageable interface.<br>
 * It also sets items meta info.
 */

public class DefaultAdapter extends AbstractAdapter implements SolverManagable, SolverAdapter {
	

/* VARIABLE */
	
	/**
	 * The buffer used to set string with formatting.
	 */
	
	private String buffer;


/* METHOD */

	/**
	 * Creates an adapter for specified solver corresponding to a running instance.
	 * 
	 * @param _Solver the running solver
	 */

	public DefaultAdapter(Solver _Solver) {
		super(_Solver);
	}
	
	/**
	 * Initializes a solver element with default informations from the global event info attached to all elements constructed from a parsed log.
	 * 
	 * @param _EventInfo the event info
	 * @param _SolverMainElement the solver element
	 */
	
	protected void adaptEvent(EventInfo _EventInfo, SolverMainElement _SolverMainElement) {
		// Copies the event fields every parsed element carries, so chrono, depth, time, context
		// and source position match the log entry.
		_SolverMainElement.setChrono(_EventInfo.getChrono());
		_SolverMainElement.setDepth(_EventInfo.getDepth());
		_SolverMainElement.setTime(_EventInfo.getTime());
		_SolverMainElement.setContext(_EventInfo.getContext());
		buffer = _EventInfo.getFile();
		_SolverMainElement.setFile(buffer=="" ? "???" : buffer);
		_SolverMainElement.setLine(_EventInfo.getLine());
	}


}
