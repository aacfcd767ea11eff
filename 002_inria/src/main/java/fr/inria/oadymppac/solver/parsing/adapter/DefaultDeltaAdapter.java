package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.DeltaInfo;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.solver.Delta;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.SolverException;

/**
 * A delta adapter */
public class DefaultDeltaAdapter extends DefaultAdapter
    implements DeltaAdapter {
    /**
     * The value list adapter
     * @uml.property  name="valueListAdapter"
     * @uml.associationEnd  */
    protected ValueListAdapter valueListAdapter;

    /**
     * Creates a default delta adapter
     * @param solver The solver
     * @uml.property  name="solver"
     */
    public DefaultDeltaAdapter(Solver solver){
	super(solver);
    }

    
    /** 
     * Get the value list adapter
     * @return  Returns the valueListAdapter.
     * @uml.property  name="valueListAdapter"
     */
    public synchronized ValueListAdapter getValueListAdapter() {
	return valueListAdapter;
    }

    /** 
     * Set the value list adapter
     * @param valueListAdapter  The valueListAdapter to set.
     * @uml.property  name="valueListAdapter"
     */
    public synchronized void setValueListAdapter(
					 ValueListAdapter valueListAdapter) {
	this.valueListAdapter = valueListAdapter;
    }
	
    /*
     * 	see fr.inria.oadymppac.solver.parsing.adapter.DeltaAdapter#adapt(fr.inria.oadymppac.parsing.info.DeltaInfo, fr.inria.oadymppac.solver.Delta)
     */
    public void adapt(DeltaInfo dinf, Delta delta) throws SolverException {
	// we have to update the value list
	if(valueListAdapter != null){
	    // Updates the delta only when a value list adapter is set; otherwise the delta is left
	    // unchanged.
	    valueListAdapter.adapt(dinf.getValueList(), delta);
	}
	
    }

    /*
     * 	see fr.inria.oadymppac.solver.parsing.adapter.DeltaAdapter#adapt(fr.inria.oadymppac.parsing.info.ValueListInfo, fr.inria.oadymppac.solver.Delta)
     */
    public void adapt(ValueListInfo vinf, Delta element) throws SolverException {
	// we have to update the value list
	if(valueListAdapter != null){
	    // Same as above, with the value list passed in directly.
	    valueListAdapter.adapt(vinf, element);
	}
    }
}
