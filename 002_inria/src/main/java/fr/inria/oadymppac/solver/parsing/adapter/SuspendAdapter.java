/*
 * Declares how parsed suspend info fills a solver Suspend, with a settable StateAdapter for any
 * state data.
 */
package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.SuspendInfo;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.Suspend;

public interface SuspendAdapter {
    public void adapt(SuspendInfo si, 
		      Suspend s) 
       	throws SolverException;

     public StateAdapter getStateAdapter();
     public void setStateAdapter(StateAdapter sa);
    
}
