/*
 * Declares how parsed variable info becomes variable statuses, either one at a time or as a whole
 * list added to a VariableStatusCollection, with a settable DomainAdapter.
 */
package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.VariableInfo;
import fr.inria.oadymppac.parsing.info.VariableListInfo;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.VariableStatus;
import fr.inria.oadymppac.solver.VariableStatusCollection;

public interface VariableStatusAdapter {

    /**
     * In DefaultVariableStatusAdapter a null list adds nothing, and each item gets a new status
     * appended in list order.
     */
    public void adapt(VariableListInfo vli,
		      VariableStatusCollection vsc)
       	throws SolverException;

    public void adapt(VariableInfo vi,
		      VariableStatus vs)
       	throws SolverException;

    public DomainAdapter getDomainAdapter();
    public void setDomainAdapter(DomainAdapter da);

}
