package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.PostInfo;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.solver.Constraint;
import fr.inria.oadymppac.solver.ConstraintProxy;
import fr.inria.oadymppac.solver.DefaultState;
import fr.inria.oadymppac.solver.Post;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.State;

/**
 * A post adapter */
public class DefaultPostAdapter extends DefaultAdapter
    	implements PostAdapter {
    /**
     * The state adapter
     * @uml.property  name="stateAdapter"
     * @uml.associationEnd  */
    protected StateAdapter stateAdapter;

    /**
     * Creates a default post adapter
     * @param solver The solver
     * @uml.property  name="solver"
     */
    public DefaultPostAdapter(Solver solver){
	super(solver);
    }
  
    /**  
     * see
     * fr.inria.oadymppac.solver.parsing.adapter.PostAdapter#adapt(fr.inria.oadymppac.parsing.info.PostInfo,
     * fr.inria.oadymppac.solver.Post)
     */
    public void adapt(PostInfo pinf, Post post) 
	throws SolverException {
	adaptEvent( pinf, post );
	// The post is registered with the solver before its constraint and state are resolved.
	solver.add( 3, post );

	Constraint c = null;
	String ctr = pinf.getConstraint();
	// This marker string means the post names no constraint, so none is set.
	if (!ctr.equals("- NO POST CONSTRAINT -")) {
	    int cid = solver.get( 2, pinf.getConstraint() );
	    if (cid != Integer.MIN_VALUE ){
		c = (Constraint)solver.get( 2, cid );
	    } else {
		// An unknown constraint is replaced by a proxy, so the post always gets a non-null
		// constraint here.
		c = (ConstraintProxy)solver.buildProxy( 2, 
							pinf.getConstraint() );
	    }

	    post.setConstraint(c);
	}

	StateInfo sinf = pinf.getState();
	if(sinf != null){
	    // A state is attached whenever state info exists, even when there is no adapter to fill
	    // it.
	    State state = new DefaultState(getSolver());
	
	    if(stateAdapter != null ){
		stateAdapter.adapt(sinf, state);
	    }
		
	    post.setState(state);
	}
    }

    /** 
     * Gets the state adapter 
     * @return  Returns the stateAdapter.
     * @uml.property  name="stateAdapter"
     */
    public synchronized StateAdapter getStateAdapter() {
	return stateAdapter;
    }

    /** 
     * Sets the state adapter 
     * @param stateAdapter  The stateAdapter to set.
     * @uml.property  name="stateAdapter"
     */
    public synchronized void setStateAdapter(StateAdapter stateAdapter) {
	this.stateAdapter = stateAdapter;
    }

}
