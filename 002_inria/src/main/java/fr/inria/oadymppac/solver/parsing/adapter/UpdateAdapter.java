/*
 * Declares how parsed updates fill solver objects: either a whole list goes into an
 * UpdateCollection, or a single UpdateInfo goes into one Update.
 */
package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.UpdateInfo;
import fr.inria.oadymppac.parsing.info.UpdateListInfo;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.Update;
import fr.inria.oadymppac.solver.UpdateCollection;

public interface UpdateAdapter {

    public void adapt(UpdateListInfo ui,
		      UpdateCollection c) 
       	throws SolverException;
	
    public void adapt(UpdateInfo ui,
		      Update u) 
       	throws SolverException;
}
