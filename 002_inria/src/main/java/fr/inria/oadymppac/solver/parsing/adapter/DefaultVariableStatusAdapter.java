package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.VarDomainInfo;
import fr.inria.oadymppac.parsing.info.VariableInfo;
import fr.inria.oadymppac.parsing.info.VariableListInfo;
import fr.inria.oadymppac.solver.DefaultDomain;
import fr.inria.oadymppac.solver.DefaultVariableStatus;
import fr.inria.oadymppac.solver.Domain;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.State;
import fr.inria.oadymppac.solver.Variable;
import fr.inria.oadymppac.solver.VariableStatus;
import fr.inria.oadymppac.solver.VariableStatusCollection;

import java.util.Iterator;

/**
 * This default adapter adapts information about variable status from
 * the parsing layer to the solver domain model.
 *
 * @see Solver
 * @see VariableStatus
 */
public class DefaultVariableStatusAdapter
    extends DefaultAdapter
    implements VariableStatusAdapter {
    
    /**
     * The domain adapter to delegate domain construction.
     * This may be null.
     */
    protected DomainAdapter domainAdapter;
    
    /**
     * The constructor gets here required machinery to adapt
     * variable status information.
     *
     * @param s the solver
     */
    public DefaultVariableStatusAdapter(Solver s) {
	super(s);
    }

    /**
     * This method adapts all parsing variables info from
     * the parsing variables list info into the given collection.
     *
     * @param var the variable list info
     * @param vsc the collection receiving the variable statuses
     * @see fr.inria.oadymppac.parsing.info.VariableInfo
     */
    public void adapt(VariableListInfo var,
		      VariableStatusCollection vsc) 
       	throws SolverException {

	// A null list yields no iteration, so the collection is left unchanged.
	Iterator it = (var == null) ? null : var.iterator();
	State state = null;
	
	// Each status is linked back to the collection only when that collection is itself a State;
	// otherwise it gets a null state.
	if (vsc instanceof State) state = (State) vsc;

	while ((it != null) && (it.hasNext())) {
	    VariableInfo info = (VariableInfo) it.next();
	    
	    VariableStatus view = new DefaultVariableStatus(solver);
	    // The status is filled before it is added, so the collection never receives a bare status.
	    adapt(info, (VariableStatus) view);
	    vsc.addVariable((VariableStatus) view);

	    view.setState(state);
	}
    }
    
    /**
     * This method adapts variable info to the specified variable status.
     *
     * @param var the variable info
     * @param vs the variable status
     * @see fr.inria.oadymppac.parsing.info.VariableInfo
     */
    public void adapt(VariableInfo var, VariableStatus vs) 
       	throws SolverException {

	Variable decomp = null;

	// "NONE" leaves the status without any element set.
	if (var.getIdentifier().equals("NONE")) { 
	    ;
	} else {
	    int var_id = solver.get(1, var.getIdentifier());
	    
	    // Integer.MIN_VALUE means the variable is not yet known; a proxy is registered so a later
	    // declaration can be bound to this identifier.
	    if (var_id != Integer.MIN_VALUE) {
		decomp = 
		    (Variable) solver.get(1, var_id);
	    } else {
		decomp = 
		    (Variable) solver.buildProxy(1, var.getIdentifier());
	    }
	    
	    // For an unknown identifier decomp is the registered proxy, so the status gets that proxy.
	    vs.setElement(decomp);
	}

	vs.setType(var.getType());
	
	int min = -1;
	int max = -1;
	int size = -1;
	
	VarDomainInfo vardom = var.getVarDomain();
	ValueListInfo dom = var.getValueList();
	Domain domain = null;
	
	if ((vardom != null) || (dom != null)) {
	    domain = new DefaultDomain(getSolver());
	}
	
	// A domain description takes precedence over a value list; without a domain adapter the new
	// domain stays empty.
	if ((vardom != null) && domain != null) {
	    if (domainAdapter != null) {
		domainAdapter.adapt(vardom, domain);
	    }
	} else if (dom != null && domain != null) {
	    if (domainAdapter != null) {
		domainAdapter.adapt(dom, domain);
	    }
	}

	// The domain is shared by the status and by the resolved variable, so both see the same
	// object.
	if (domain != null) {
	    vs.setDomain(domain);
	    if (decomp != null) {
		decomp.addDomain(domain);
	    }
	}
    }
    
    public synchronized DomainAdapter getDomainAdapter() {
	return domainAdapter;
    }
    
    public synchronized void setDomainAdapter(DomainAdapter da) {
	domainAdapter = da;
    }
}
