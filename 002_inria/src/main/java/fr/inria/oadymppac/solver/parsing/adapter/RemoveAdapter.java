/*
 * Declares how parsed remove info fills a solver Remove, with a settable StateAdapter for any
 * state data.
 */
package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.RemoveInfo;
import fr.inria.oadymppac.solver.Remove;
import fr.inria.oadymppac.solver.SolverException;

public interface RemoveAdapter {

   public void adapt(RemoveInfo ri, 
		      Remove r) 
       	throws SolverException;

    public StateAdapter getStateAdapter();
    public void setStateAdapter(StateAdapter sa);

    
}
