package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.ConstraintInfo;
import fr.inria.oadymppac.parsing.info.ConstraintListInfo;
import fr.inria.oadymppac.parsing.info.UpdateListInfo;
import fr.inria.oadymppac.parsing.info.VariablesInfo;
import fr.inria.oadymppac.solver.Constraint;
import fr.inria.oadymppac.solver.ConstraintStatus;
import fr.inria.oadymppac.solver.ConstraintStatusCollection;
import fr.inria.oadymppac.solver.DefaultConstraintStatus;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.State;
import fr.inria.oadymppac.solver.Variable;
import fr.inria.oadymppac.solver.VariableProxy;

import java.util.Iterator;

/**
 * An constraint status adapter */
public class DefaultConstraintStatusAdapter extends DefaultAdapter
    implements ConstraintStatusAdapter {
    /**
     * The update adapter
     * @uml.property  name="updateAdapter"
     * @uml.associationEnd  */
    protected UpdateAdapter updateAdapter;

    /**
     * Creates a default constraint status adapter
     * @param solver The solver
     * @uml.property  name="solver"
     */
    public DefaultConstraintStatusAdapter(Solver solver){
	super(solver);
    }

    /**
     * 	see fr.inria.oadymppac.solver.parsing.adapter.ConstraintStatusAdapter#adapt(fr.inria.oadymppac.parsing.info.ConstraintListInfo, fr.inria.oadymppac.solver.ConstraintStatusCollection)
     */
    public void adapt(ConstraintListInfo cinf, ConstraintStatusCollection state)
	throws SolverException {
	// A null list yields a null iterator, so the loop below is skipped and nothing is added.
	Iterator i = cinf == null ? null : cinf.iterator();
	State s = null;

	// We verify if we adapt only a state
	if ( state instanceof State ) {
	    // Only a State is attached to each new status; any other collection leaves the status with
	    // a null state.
	    s = (State)state;
	}
	
	// we read the list for information about the state,
	// construct the constraint status and add it to the collection
	while ( i != null && i.hasNext() ) {
	    ConstraintInfo v = (ConstraintInfo)i.next();
	    // build the constraint status and adapt it
	    ConstraintStatus c = new DefaultConstraintStatus(solver);
	    // The status is filled before it is added, so the collection never holds an unadapted
	    // status.
	    adapt( v, c );
	    state.addConstraint( c );
	    c.setState( s );
	}
    }

    /**
     * 	see fr.inria.oadymppac.solver.parsing.adapter.ConstraintStatusAdapter#adapt(fr.inria.oadymppac.parsing.info.ConstraintInfo, fr.inria.oadymppac.solver.ConstraintStatus)
     */
    public void adapt(ConstraintInfo cinf, ConstraintStatus element)
	throws SolverException {
	Constraint c = null;
	String ctrId = cinf.getIdentifier();

	// "NONE" marks a status with no constraint; the element is then left unset and no variable
	// links are made below.
	if (!ctrId.equals("NONE")) {
	    int cid = solver.get( 2, ctrId );
	    if ( cid != Integer.MIN_VALUE ){
		// Integer.MIN_VALUE from the lookup means the identifier is unknown to the solver.
		c = (Constraint)solver.get( 2, cid );
	    } else {
		// the proxy is registered and attached to the status
		c = (Constraint)solver.buildProxy( 2, cinf.getIdentifier() );
	    }
	
	    // When the constraint was unknown, the built proxy is set as the element and receives
	    // the variable links.
	    element.setElement( c );
	}

	// adapt the updates of the status
	UpdateListInfo uinfs = cinf.getUpdateList();

	// Without an update adapter the update list is skipped.
	if ( uinfs != null && updateAdapter != null ){
	    updateAdapter.adapt( uinfs, element );
	}

	// adapt the list of the variables
	VariablesInfo vinfs = cinf.getVariables();

	String[] varIds = vinfs == null ? null : vinfs.getIdentifiers();
	
	if(varIds != null && varIds.length > 0) {
		for(int id = 0; id < varIds.length; id++) {
			// Unknown variables get a proxy so later references to the same identifier can find
			// it.
			int vid = solver.get( 1, varIds[id]);
			Variable v;
			if ( vid != Integer.MIN_VALUE ){
			    v = (Variable)solver.get(1, vid);
			} else{
				v = (VariableProxy)solver.buildProxy( 
								     1, 
								     varIds[id] );
			}
	
			// Links are made both ways, and only when a constraint or its proxy is known.
			if(v != null && c != null){
			    v.addConstraint(c);
			    c.addVariable(v);
			    System.out.println( "Variable Added from state" );
			}
		}
	}

    }

    /** 
     * Gets the updates adapter
     * @return  Returns the updateAdapter.
     * @uml.property  name="updateAdapter"
     */
    public synchronized UpdateAdapter getUpdateAdapter() {
	return updateAdapter;
    }

    /** 
     * Sets the updates adapter
     * @param updateAdapter  The updateAdapter to set.
     * @uml.property  name="updateAdapter"
     */
    public synchronized void setUpdateAdapter(UpdateAdapter updateAdapter) {
	this.updateAdapter = updateAdapter;
    }

}
