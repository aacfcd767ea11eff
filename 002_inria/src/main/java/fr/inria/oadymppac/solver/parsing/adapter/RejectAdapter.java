/*
 * Declares how parsed reject info fills a solver Reject, with a settable StateAdapter for any
 * state data.
 */
package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.RejectInfo;
import fr.inria.oadymppac.solver.Reject;
import fr.inria.oadymppac.solver.SolverException;

public interface RejectAdapter {

    public void adapt(RejectInfo ri, 
		      Reject r) 
       	throws SolverException;

    public StateAdapter getStateAdapter();
    public void setStateAdapter(StateAdapter sa);
}
