package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.DeltaInfo;
import fr.inria.oadymppac.parsing.info.ExplanationListInfo;
import fr.inria.oadymppac.parsing.info.ReduceInfo;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.UpdateInfo;
import fr.inria.oadymppac.parsing.info.VarDomainInfo;
import fr.inria.oadymppac.solver.Constraint;
import fr.inria.oadymppac.solver.ConstraintProxy;
import fr.inria.oadymppac.solver.DefaultDelta;
import fr.inria.oadymppac.solver.DefaultDomain;
import fr.inria.oadymppac.solver.DefaultState;
import fr.inria.oadymppac.solver.DefaultUpdate;
import fr.inria.oadymppac.solver.Delta;
import fr.inria.oadymppac.solver.Domain;
import fr.inria.oadymppac.solver.Reduce;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.State;
import fr.inria.oadymppac.solver.Update;
import fr.inria.oadymppac.solver.Variable;
import fr.inria.oadymppac.solver.VariableProxy;

/**
 * A reduce adapter */
public class DefaultReduceAdapter extends DefaultAdapter
    implements ReduceAdapter{
    /**
     * The delta adapter
     * @uml.property  name="deltaAdapter"
     * @uml.associationEnd  */
    protected DeltaAdapter deltaAdapter;

    /**
     * The domain adapter
     * @uml.property  name="domainAdapter"
     * @uml.associationEnd  */
    protected DomainAdapter domainAdapter;

    /**
     * The update adapter
     * @uml.property  name="updateAdapter"
     * @uml.associationEnd  */
    protected UpdateAdapter updateAdapter;

    /**
     * The state adapter
     * @uml.property  name="stateAdapter"
     * @uml.associationEnd  */
    protected StateAdapter stateAdapter;

    /**
     * The reduce explanation list adapter
     * @uml.property  name="explanationAdapter"
     * @uml.associationEnd  */
    protected ExplanationAdapter explanationAdapter;

    /**
     * Creates a default reduce adapter
     * @param solver The solver
     * @uml.property  name="solver"
     */
    public DefaultReduceAdapter(Solver solver){
	super(solver);
    }

    /**  
     * see
     * fr.inria.oadymppac.solver.parsing.adapter.ReduceAdapter#adapt(fr.inria.oadymppac.parsing.info.ReduceInfo,
     * 	fr.inria.oadymppac.solver.Reduce)
     */
	public void adapt(ReduceInfo rinf, Reduce reduce) 
		throws SolverException {
		adaptEvent(rinf, reduce);
		// The reduce is registered before its parts are resolved.
		solver.add(8, reduce);
		
		Variable v = null;
		Constraint c = null;
		
		String var = rinf.getVariable();
		// This marker string means no variable; v then stays null and no variable links are made.
		if (!var.equals("- NO REDUCE VARIABLE -")) {
			int vid = solver.get( 1, var );
			if ( vid != Integer.MIN_VALUE ){
			    v = (Variable)solver.get( 1, vid );
			} else{
			  
				// An unknown variable is replaced by a proxy so the reduce still refers to it.
				v = (VariableProxy)solver.buildProxy( 
							     1, 
							     rinf.getVariable() );
			}

			reduce.setVariable(v);
		}
	
		String reduceConstraint = rinf.getConstraint();
		// This marker string means no constraint; c then stays null.
		if (!reduceConstraint.equals("- NO REDUCE CONSTRAINT -")) {
			int cid = solver.get( 2, 
					  reduceConstraint );
			if ( cid != Integer.MIN_VALUE ){
		    	    c = (Constraint)solver.get( 2, cid );
			} else{
			    c = (ConstraintProxy)solver.buildProxy( 
								   2, 
								   rinf.getConstraint() );
			}
		
			reduce.setConstraint(c);
		}
	
		// The constraint and variable are linked both ways only when both are present.
		if(c != null && v != null){
		    c.addVariable(v);
		    v.addConstraint(c);
		}

		DeltaInfo dltInfo = rinf.getDelta();
		if(dltInfo != null){
		    Delta delta = new DefaultDelta(solver);
		    if(deltaAdapter != null){
			deltaAdapter.adapt(dltInfo, delta);
		    }
	
		    // The delta is tied to the variable only when one is known; it is still stored on the
		    // reduce.
		    if(v != null){
			delta.setVariable(v);
			v.addDelta(delta);
		    }
		    
		    reduce.setDelta(delta);
		}
	
		VarDomainInfo domInfo = rinf.getVarDomain();
		if(domInfo != null){
		    Domain dom = new DefaultDomain(solver);
		    if(domainAdapter != null){
			domainAdapter.adapt(domInfo, dom);
		    }
	
		    // The domain is tied to the variable only when one is known.
		    if(v != null){
			dom.setVariable(v);
			v.addDomain(dom);
		    }
		    
		    reduce.setDomain(dom);
		}
	
		UpdateInfo udtInfo = rinf.getUpdate();
		if(udtInfo != null){
		    Update update = new DefaultUpdate(solver);
		    if(updateAdapter != null){
			updateAdapter.adapt(udtInfo, update);
		    }
	
		    // This reassigns v to the update's variable, so the link below can name a different
		    // variable than the reduce's.
		    v = (Variable)update.getElement();
	
		    if(c != null && v != null){
			c.addVariable(v);
			v.addConstraint(c);
		    }
		}
	
		ExplanationListInfo elInfo = rinf.getExplanationList();
		if(elInfo != null && explanationAdapter != null){
		    // Explanations are added to the reduce itself.
		    explanationAdapter.adapt(elInfo, reduce);
		}

		StateInfo sInfo = rinf.getState();
		if(sInfo != null){
			// A state is set whenever state info exists, even with no adapter to fill it.
			State state = new DefaultState(getSolver());
		
			if(stateAdapter != null ){
			    stateAdapter.adapt(sInfo, state);
			}
			
			reduce.setState(state);
		}
	}

    /** 
     * Get the delta adapter
     * @return  Returns the deltaAdapter.
     * @uml.property  name="deltaAdapter"
     */
    public synchronized DeltaAdapter getDeltaAdapter() {
	return deltaAdapter;
    }

    /** 
     * Set the delta adapter
     * @param deltaAdapter  The deltaAdapter to set.
     * @uml.property  name="deltaAdapter"
     */
    public synchronized void setDeltaAdapter(DeltaAdapter deltaAdapter) {
	this.deltaAdapter = deltaAdapter;
    }

    /** 
     * Get the domain adapter
     * @return  Returns the domainAdapter.
     * @uml.property  name="domainAdapter"
     */
    public synchronized DomainAdapter getDomainAdapter() {
	return domainAdapter;
    }

    /** 
     * Set the domain adapter
     * @param domainAdapter  The domainAdapter to set.
     * @uml.property  name="domainAdapter"
     */
    public synchronized void setDomainAdapter(DomainAdapter domainAdapter) {
	this.domainAdapter = domainAdapter;
    }

    /** 
     * Get the state adapter
     * @return  Returns the stateAdapter.
     * @uml.property  name="stateAdapter"
     */
    public synchronized StateAdapter getStateAdapter() {
	return stateAdapter;
    }

    /** 
     * Set the state adapter
     * @param stateAdapter  The stateAdapter to set.
     * @uml.property  name="stateAdapter"
     */
    public synchronized void setStateAdapter(StateAdapter stateAdapter) {
	this.stateAdapter = stateAdapter;
    }
    

    /** 
     * Get the update adapter
     * @return  Returns the updateAdapter.
     * @uml.property  name="updateAdapter"
     */
    public synchronized UpdateAdapter getUpdateAdapter() {
	return updateAdapter;
    }

    /** 
     * Set the update adapter
     * @param updateAdapter  The updateAdapter to set.
     * @uml.property  name="updateAdapter"
     */
    public synchronized void setUpdateAdapter(UpdateAdapter updateAdapter) {
	this.updateAdapter = updateAdapter;
    }

    /** 
     * Get the explanation adapter
     * @return  Returns the explanationAdapter.
     * @uml.property  name="explanationAdapter"
     */
    public synchronized ExplanationAdapter getExplanationAdapter() {
	return explanationAdapter;
    }

    /** 
     * Set the explanation adapter
     * @param explanationAdapter  The explanationAdapter to set.
     * @uml.property  name="explanationAdapter"
     */
    public synchronized void setExplanationAdapter(
					   ExplanationAdapter explanationAdapter) {
	this.explanationAdapter = explanationAdapter;
    }
}
