package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.solver.Solver;

/**
 * A search node adapter */
public class DefaultSearchNodeAdapter
	extends DefaultAdapter
	implements SearchNodeAdapter {
    /**
     * The state adapter
     * @uml.property  name="stateAdapter"
     * @uml.associationEnd  */
    protected StateAdapter stateAdapter;

    /**
     * Creates search node adapter
     * @param solver The solver
     * @uml.property  name="solver"
     */
    public DefaultSearchNodeAdapter(Solver solver){
	super(solver);
    }

    /** 
     * @return  Returns the stateAdapter.
     * @uml.property  name="stateAdapter"
     */
    public synchronized StateAdapter getStateAdapter() {
	// No adapt method here; the state adapter is only held for callers.
	return stateAdapter;
    }

    /** 
     * @param stateAdapter  The stateAdapter to set.
     * @uml.property  name="stateAdapter"
     */
    public synchronized void setStateAdapter(StateAdapter stateAdapter) {
	this.stateAdapter = stateAdapter;
    }

}
