/*
 * Declares how a parsed value list fills a solver ValueList; other adapters expose this type so
 * they can hand values to it.
 */
package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.ValueList;

public interface ValueListAdapter {

    public void adapt(ValueListInfo vli, 
		      ValueList v) 
       	throws SolverException;

    
}
