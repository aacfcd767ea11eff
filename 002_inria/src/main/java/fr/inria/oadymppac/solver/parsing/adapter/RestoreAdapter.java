/*
 * Declares how parsed restore info fills a solver Restore, and how a delta list on its own does.
 * Settable delta and state adapters let implementations pass on the nested parts.
 */
package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.DeltaListInfo;
import fr.inria.oadymppac.parsing.info.RestoreInfo;
import fr.inria.oadymppac.solver.Restore;
import fr.inria.oadymppac.solver.SolverException;

public interface RestoreAdapter {

    public void adapt(DeltaListInfo eli,
		      Restore u) 
       	throws SolverException;
	
    public void adapt(RestoreInfo ri,
		      Restore u) 
       	throws SolverException;


    public DeltaAdapter getDeltaAdapter();
    public void setDeltaAdapter(DeltaAdapter da);

    public StateAdapter getStateAdapter();
    public void setStateAdapter(StateAdapter sa);

    
    

}
