/*
 * Fills a solver value list from parsed value-list information, one element at a time: a range
 * element adds its bounds as one interval, a values element adds each value as a single-point
 * interval, and any other element stops the work with a SolverException.
 */
package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.RangeInfo;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.ValuesInfo;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.ValueList;

import java.util.Iterator;

/**
 * A value list adapter */
public class DefaultValueListAdapter extends DefaultAdapter
    implements ValueListAdapter {
    /**
     * Creates a value list adapter
     * @param solver The solver
     * @uml.property  name="solver"
     */
    public DefaultValueListAdapter(Solver solver){
	super(solver);
    }

    /*
     * 	see fr.inria.oadymppac.solver.parsing.adapter.ValueListAdapter#adapt(fr.inria.oadymppac.parsing.info.ValueListInfo, fr.inria.oadymppac.solver.ValueList)
     */
    public void adapt(ValueListInfo vinfs, ValueList vl) throws SolverException {
	// A null info gives no iterator, so the loop is skipped and the list is left unchanged.
	Iterator i = vinfs == null ? null : vinfs.iterator();
		
	Object o = null;
		
	RangeInfo range = null;
	ValuesInfo values = null;
	int[] temp = null;
		
	while(i != null && i.hasNext()){
		o = i.next();
			
	    	if(o != null && o instanceof RangeInfo){
	        	range = (RangeInfo)o;
			
			vl.add(range.getFrom(), range.getTo());
		
		} else if(o != null && o instanceof ValuesInfo){
		    values = (ValuesInfo)o;
			
		    temp = values.getValues();
		
		    for(int j = 0; j < temp.length; j++){
		        // Each value becomes a one-point interval, so values {3, 7} give add(3,3) and
		        // add(7,7).
		        vl.add(temp[j], temp[j]);
		    }
		    
		} else {
		    // A null element also lands here, and elements added before it stay in the list.
		    throw new SolverException("INVALID VALUE LIST DEFINITION");
		}
		
	}
    }

}
