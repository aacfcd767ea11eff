package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.VarDomainInfo;
import fr.inria.oadymppac.solver.Domain;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.ValueList;

/**
 * A domain adapter */
public class DefaultDomainAdapter 
	extends DefaultAdapter
	implements DomainAdapter {
	
    /**
     * The value list adapter
     * @uml.property  name="valueListAdapter"
     * @uml.associationEnd  */
    protected ValueListAdapter valueListAdapter;

    /**
     * Creates a default domain adapter
     * @param solver The solver
     */
    public DefaultDomainAdapter(Solver solver){
	super(solver);
    }
	
    /*
     * 	see fr.inria.oadymppac.solver.parsing.adapter.DomainAdapter#adapt(fr.inria.oadymppac.parsing.info.VarDomainInfo, fr.inria.oadymppac.solver.Domain)
     */
	public void adapt(VarDomainInfo domInfo, Domain dom) 
	throws SolverException{
	// Stamps the domain with the solver's current counters before filling it.
	dom.setChrono(solver.getIntValue(Solver.CURRENT_CHRONO));
	dom.setDepth(solver.getIntValue(Solver.CURRENT_DEPTH));
	
	int min = domInfo.getMin();
	int max = domInfo.getMax();
	int size = domInfo.getSize();
	
	// we have to update the value list
	if(valueListAdapter != null){
	    // The value list is filled first because the computed bounds below are derived from it.
	    valueListAdapter.adapt(domInfo.getValueList(), dom);
	}

	// A value of -1 means the field was absent; the bound is then computed from the values, for
	// example values 3..7 give min 3, max 7 and size 5.
	min = ( min == -1 ? dom.getComputedMin() : min );
	max = ( max == -1 ? dom.getComputedMax() : max );
	size = ( size == -1 ? dom.getComputedSize() : size );
			
	dom.setMin( min );
	dom.setMax( max );
	dom.setSize( size );
    }

    /*
     * 	see fr.inria.oadymppac.solver.parsing.adapter.DomainAdapter#adapt(fr.inria.oadymppac.parsing.info.ValueListInfo, fr.inria.oadymppac.solver.Domain)
     */
    public void adapt(ValueListInfo vinf, Domain dom) 
    	throws SolverException{
	dom.setChrono(solver.getIntValue(Solver.CURRENT_CHRONO));
	dom.setDepth(solver.getIntValue(Solver.CURRENT_DEPTH));
	
	// we have to update the value list
	if(valueListAdapter != null){
	    valueListAdapter.adapt(vinf, (ValueList)dom);
	}

	// Bounds are always recomputed here, because a bare value list carries no explicit min, max or
	// size.
	dom.setMin( dom.getComputedMin() );
	dom.setMax( dom.getComputedMax() );
	dom.setSize( dom.getComputedSize() );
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
     * @param list  The valueListAdapter to set.
     * @uml.property  name="valueListAdapter"
     */
    public synchronized void setValueListAdapter(ValueListAdapter list) {
	this.valueListAdapter = list;
    }
}
