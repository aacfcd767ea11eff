package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.NewVariableInfo;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.VarDomainInfo;
import fr.inria.oadymppac.solver.DefaultDomain;
import fr.inria.oadymppac.solver.DefaultState;
import fr.inria.oadymppac.solver.Domain;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.SolverMainElement;
import fr.inria.oadymppac.solver.State;
import fr.inria.oadymppac.solver.Variable;
import fr.inria.oadymppac.solver.VariableProxy;

/**
 * Adapts a parsed new-variable event onto a solver Variable, registering it with the solver and
 * attaching its domain and state.
 */
public class DefaultVariableAdapter 
    extends DefaultAdapter
    implements VariableAdapter {

    /**
     * The constructor sets rigth machinery for variable
     * parsing adaptation.
     */
    public DefaultVariableAdapter(Solver s) {
	super(s);
    }

    /**
     * The domain adapter to delegate parsing info
     * adaptation.
     */
    protected DomainAdapter domainAdapter;

    /**
     * The state adapter to delegate parsing info
     * adaptation.
     */
    protected StateAdapter stateAdapter;
    
    /**
     * This buffer is used to temporarly store parsing info
     * before it is set on the variable.
     */
    private String buffer;

    /**
     * This method completes the given variable with the
     * parsing info, registers it in the solver and adapts
     * its domain and state.
     *
     * @param i the parsing info
     * @param v the variable
     * @exception SolverException if the adaptation failed for any reason
     */
    public void adapt(NewVariableInfo i, Variable v)
	throws SolverException {
	
	// Adapt as a SolverMainElement
	adaptEvent(i, (SolverMainElement) v);

	// Set id
	v.setIdentifier(i.getIdentifier());
	
	// Set external name
	buffer = i.getExternal();
	// The external-name marker is replaced by SolverAdapter.NONE so the name fallback below can
	// test for NONE.
	v.setExternal((buffer == "- NOEXTERNAL VARIABLE -") 
		      ? SolverAdapter.NONE : buffer);
	
	// Set internal name
	buffer = i.getInternal();
	v.setInternal((buffer == "- NOINTERNAL VARIABLE -") 
		      ? SolverAdapter.NONE : buffer);

	// Set name, falling back to external, internal, then identifier
	buffer = i.getName();
	// Falls back from name to external, to internal, then to identifier; for example, with no name
	// and no external name, an internal name "x1" becomes the name.
	buffer = (buffer == "- NONAMED VARIABLE -") ? v.getExternal() : buffer;
	buffer = (buffer == SolverAdapter.NONE) ? v.getInternal() : buffer;
	buffer = (buffer == SolverAdapter.NONE) ? v.getIdentifier() : buffer;
	v.setName(buffer);
	

	// complex variables info
	String varId = i.getIdentifier();

	// "NONE" is refused as an identifier because it cannot be looked up or registered.
	if (varId.equals("NONE")) {
	    throw new SolverException("INVALID CONSTRAINT IDENTIFIER AT " +
				      i.getChrono());
	}
	
	// Integer.MIN_VALUE means the identifier is not yet known to the solver.
	int var = solver.get(1, varId);
	if (var != Integer.MIN_VALUE) {
	    // A known identifier here holds a proxy created before this variable was declared; it is
	    // pointed at v instead of registering v a second time.
	    VariableProxy proxy =
		(VariableProxy) solver.get(1, var);
	    
	    if (proxy != null) {
		((VariableProxy) proxy).setProxy((Variable) v);
	    }
	} else {
	    // First sight of this identifier, so v itself is registered.
	    solver.add(1, v);	    
	}

	int min = -1;
	int max = -1;
	int size = -1;

	VarDomainInfo vardom = i.getVarDomain();
	ValueListInfo dom = i.getValueList();
	Domain domain = null;

	// A domain is built only when the info carries a domain description or a value list.
	if ((vardom != null) || (dom != null)) {
	    domain = new DefaultDomain(getSolver());
	}

	// A domain description takes precedence over a value list; without a domain adapter the new
	// domain is left empty.
	if ((vardom != null) && domain != null) {
	    if (domainAdapter != null) {
		domainAdapter.adapt(vardom, domain);
	    }
	} else if (dom != null && domain != null) {
	    adapt(dom, domain);
	}
	
	// domain is null when the info had neither kind of domain data.
	v.addDomain(domain);

	StateInfo st = i.getState();
	// Without a state adapter, an empty state is still attached.
	if (st != null) {
	    State state = new DefaultState(getSolver());
	    if (stateAdapter != null) {
		stateAdapter.adapt(st, state);
	    }
	    v.setState(state);
	}
    }

    public synchronized DomainAdapter getDomainAdapter() {
	return domainAdapter;
    }
    
    public synchronized void setDomainAdapter(DomainAdapter da) {
	domainAdapter = da;
    }

    public synchronized StateAdapter getStateAdapter() {
	return stateAdapter;
    }
    
    public synchronized void setStateAdapter(StateAdapter sa) {
	stateAdapter = sa;
    }
}
