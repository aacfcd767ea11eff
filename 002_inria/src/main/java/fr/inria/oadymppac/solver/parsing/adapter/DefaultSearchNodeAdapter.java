package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.ChoicePointInfo;
import fr.inria.oadymppac.parsing.info.EventInfo;
import fr.inria.oadymppac.parsing.info.FailureInfo;
import fr.inria.oadymppac.parsing.info.SolutionInfo;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.solver.ChoicePoint;
import fr.inria.oadymppac.solver.DefaultState;
import fr.inria.oadymppac.solver.Failure;
import fr.inria.oadymppac.solver.SearchNode;
import fr.inria.oadymppac.solver.Solution;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.State;

/**
 * A search node adapter */
public class DefaultSearchNodeAdapter
	extends DefaultAdapter
	implements SearchNodeAdapter {
    /**
     * The state adapter
     * @uml.property  name="stateAdapter"
     * @uml.associationEnd  */
    protected StateAdapter stateAdapter;

    /**
     * Creates search node adapter
     * @param solver The solver
     * @uml.property  name="solver"
     */
    public DefaultSearchNodeAdapter(Solver solver){
	super(solver);
    }

    public void adapt(ChoicePointInfo cpi, ChoicePoint c)
	throws SolverException {
	adaptNode(cpi, c, cpi.getNode(), cpi.getNodeName(), cpi.getState());
    }

    public void adapt(SolutionInfo si, Solution s)
	throws SolverException {
	adaptNode(si, s, si.getNode(), si.getNodeName(), si.getState());
	s.setValue(si.getValue());
    }

    public void adapt(FailureInfo fi, Failure f)
	throws SolverException {
	adaptNode(fi, f, fi.getNode(), fi.getNodeName(), fi.getState());
    }

    /**
     * Fills the node from the event, registers it in the solver
     * and adapts its state, as the post adapter does.
     */
    protected void adaptNode(EventInfo info, SearchNode node, String id,
			     String name, StateInfo sinf)
	throws SolverException {
	adaptEvent(info, node);
	node.setIdentifier(id);
	node.setName(name);
	solver.add(4, node);

	if(sinf != null){
	    State state = new DefaultState(getSolver());
	    if(stateAdapter != null){
		stateAdapter.adapt(sinf, state);
	    }
	    node.setState(state);
	}
    }

    /** 
     * @return  Returns the stateAdapter.
     * @uml.property  name="stateAdapter"
     */
    public synchronized StateAdapter getStateAdapter() {
	return stateAdapter;
    }

    /** 
     * @param stateAdapter  The stateAdapter to set.
     * @uml.property  name="stateAdapter"
     */
    public synchronized void setStateAdapter(StateAdapter stateAdapter) {
	this.stateAdapter = stateAdapter;
    }

}
