package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.ConstraintsInfo;
import fr.inria.oadymppac.parsing.info.ExplanationInfo;
import fr.inria.oadymppac.parsing.info.ExplanationListInfo;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.solver.Constraint;
import fr.inria.oadymppac.solver.ConstraintProxy;
import fr.inria.oadymppac.solver.DefaultExplanation;
import fr.inria.oadymppac.solver.DefaultValueList;
import fr.inria.oadymppac.solver.Explanation;
import fr.inria.oadymppac.solver.Reduce;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.ValueList;

import java.util.Collection;
import java.util.Iterator;

/**
 * A reduce explanation adapter */
public class DefaultExplanationAdapter extends DefaultAdapter
    implements ExplanationAdapter {
    /**
     * The cause adapter
     * @uml.property  name="causeAdapter"
     * @uml.associationEnd  */
    private CauseAdapter causeAdapter;
    
    /**
     * The value list adapter
     * @uml.property  name="valueListAdapter"
     * @uml.associationEnd  */
    private ValueListAdapter valueListAdapter;

    /**
     * Creates a reduce explanation adapter
     * @param solver The solver
     * @uml.property  name="solver"
     */
    public DefaultExplanationAdapter( Solver solver ){
	super(solver);
    }
    
    /** 
     * Gets the cause adapter
     * @return  Returns the causeAdapter.
     * @uml.property  name="causeAdapter"
     */
    public synchronized CauseAdapter getCauseAdapter() {
	return causeAdapter;
    }

    /** 
     * Sets the cause adapter
     * @param causeAdapter  The causeAdapter to set.
     * @uml.property  name="causeAdapter"
     */
    public synchronized void setCauseAdapter(CauseAdapter causeAdapter) {
	this.causeAdapter = causeAdapter;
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
    
    // from ExplanationAdapter
    /*
     * 	see fr.inria.oadymppac.solver.parsing.adapter.ExplanationAdapter#adapt(fr.inria.oadymppac.parsing.info.ExplanationInfo, fr.inria.oadymppac.solver.Explanation)
     */
    public void adapt(ExplanationInfo einf, Explanation e) throws SolverException {
    	ValueListInfo vinf = einf.getValueList();
		
	// A missing value list or adapter leaves the explanation's list untouched.
	if(valueListAdapter != null && vinf != null){
	      	ValueList valueList = new DefaultValueList(solver);
		valueListAdapter.adapt(vinf, valueList);
		e.setValueList(valueList);
	}

	// Each named constraint is added, as a proxy when its identifier is unknown.
	ConstraintsInfo cinf = einf.getConstraints();
	String[] cidents = cinf == null ? null : cinf.getReferences();
	for (int k = 0; cidents != null && k < cidents.length; k++) {
	    int cid = solver.get( 2, cidents[k] );
	    e.addConstraint( cid != Integer.MIN_VALUE ? (Constraint)solver.get( 2, cid )
			     : (ConstraintProxy)solver.buildProxy( 2, cidents[k] ) );
	}
    }

    /*
     * 	see fr.inria.oadymppac.solver.parsing.adapter.ExplanationAdapter#adapt(fr.inria.oadymppac.parsing.info.ExplanationListInfo, fr.inria.oadymppac.solver.Reduce)
     */
    public void adapt(ExplanationListInfo einf, Reduce r) 
    	throws SolverException {
	// A null list info or collection yields a null iterator, so the reduce gets no explanations.
	Collection c = einf == null ? null : einf.getInfo();
	Iterator i = c == null ? null : c.iterator();
			
	while(i != null && i.hasNext()){
		ExplanationInfo einfs = (ExplanationInfo)i.next();
			
	    	Explanation e = new DefaultExplanation(solver);
		adapt(einfs, e);
		// Links go both ways: the reduce holds the explanation and the explanation points back to
		// it.
		r.addExplanation(e);
		e.setReduce(r);
	}
    }
    /*
     * 	see fr.inria.oadymppac.solver.parsing.adapter.ExplanationAdapter#adapt(fr.inria.oadymppac.parsing.info.ValueListInfo, fr.inria.oadymppac.solver.Explanation)
     */
	public void adapt(ValueListInfo vinf, Explanation e) throws SolverException {
		// Unlike the other adapt method, a value list is always set, and it stays empty when there
		// is no adapter.
		ValueList valueList = new DefaultValueList(solver);

		if(valueListAdapter != null){
		    valueListAdapter.adapt( vinf, valueList );
		}
			
		e.setValueList(valueList);
	}
}
