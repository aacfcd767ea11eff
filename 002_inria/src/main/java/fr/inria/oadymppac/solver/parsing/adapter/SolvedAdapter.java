/*
 * Declares how parsed solved info fills a solver Solved, with a settable StateAdapter for any
 * state data.
 */
package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.SolvedInfo;
import fr.inria.oadymppac.solver.Solved;
import fr.inria.oadymppac.solver.SolverException;

public interface SolvedAdapter {
    public void adapt(SolvedInfo si, 
		      Solved s) 
       	throws SolverException;
    
    public StateAdapter getStateAdapter();
    public void setStateAdapter(StateAdapter sa);
}
