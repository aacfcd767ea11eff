/*
 * Declares how a parsed new-variable record fills a solver Variable.
 */
package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.NewVariableInfo;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.Variable;

public interface VariableAdapter {

    /**
     * DefaultVariableAdapter throws when the identifier is "NONE". Otherwise it either passes the
     * variable to the VariableProxy already registered under that identifier or adds the variable
     * to the solver.
     */
    public void adapt(NewVariableInfo i, 
		      Variable v) 
       	throws SolverException;

    public DomainAdapter getDomainAdapter();
    public void setDomainAdapter(DomainAdapter da);

    public StateAdapter getStateAdapter();
    public void setStateAdapter(StateAdapter sa);
}
