/*
 * Declares how parsed domain info fills a solver Domain that the caller supplies.
 */
package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.VarDomainInfo;
import fr.inria.oadymppac.solver.Domain;
import fr.inria.oadymppac.solver.SolverException;

public interface DomainAdapter {

    /**
     * DefaultVariableAdapter and DefaultVariableStatusAdapter pass a newly built DefaultDomain
     * here, and skip the call when no DomainAdapter is set.
     */
    public void adapt(VarDomainInfo di,
		      Domain d) 
       	throws SolverException;

    public void adapt(ValueListInfo vli, Domain d) throws SolverException;

    public ValueListAdapter getValueListAdapter();
    public void setValueListAdapter(ValueListAdapter vla);

}
