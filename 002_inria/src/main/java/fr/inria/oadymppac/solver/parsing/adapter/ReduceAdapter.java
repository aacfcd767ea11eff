/*
 * Declares how parsed reduce info fills a solver Reduce, and separately how its explanation list
 * does. Five settable sub-adapters, for deltas, domains, updates, states and explanations, let
 * implementations hand each nested part to a dedicated adapter.
 */
package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.ExplanationListInfo;
import fr.inria.oadymppac.parsing.info.ReduceInfo;
import fr.inria.oadymppac.solver.Reduce;
import fr.inria.oadymppac.solver.SolverException;

public interface ReduceAdapter {

    /**
     * Has the same signature as ExplanationAdapter's list method, so an implementation can forward
     * the list there.
     */
    public void adapt(ExplanationListInfo eli,
		      Reduce r) throws SolverException;
    public void adapt(ReduceInfo ri,
		      Reduce r) 
       	throws SolverException;


    public DeltaAdapter getDeltaAdapter();
    public void setDeltaAdapter(DeltaAdapter da);

    public DomainAdapter getDomainAdapter();
    public void setDomainAdapter(DomainAdapter da);
   
    public UpdateAdapter getUpdateAdapter();
    public void setUpdateAdapter(UpdateAdapter da);

    public StateAdapter getStateAdapter();
    public void setStateAdapter(StateAdapter sa);

    public ExplanationAdapter getExplanationAdapter();
    public void setExplanationAdapter(ExplanationAdapter ea);

    

    
    

}
