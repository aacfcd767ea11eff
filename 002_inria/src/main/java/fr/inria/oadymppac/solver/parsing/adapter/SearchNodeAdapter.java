/*
 * Declares how search-tree nodes are filled from parsed data. Failures, solutions and choice
 * points each have their own method, and a choice-constraint list can be added to any SearchNode.
 * A settable StateAdapter serves the state data these nodes may carry.
 */
package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.ChoiceConstraintListInfo;
import fr.inria.oadymppac.parsing.info.ChoicePointInfo;
import fr.inria.oadymppac.parsing.info.FailureInfo;
import fr.inria.oadymppac.parsing.info.SolutionInfo;
import fr.inria.oadymppac.solver.ChoicePoint;
import fr.inria.oadymppac.solver.Failure;
import fr.inria.oadymppac.solver.SearchNode;
import fr.inria.oadymppac.solver.Solution;
import fr.inria.oadymppac.solver.SolverException;

public interface SearchNodeAdapter {

    public void adapt(FailureInfo fi, 
		      Failure f) 
       	throws SolverException;
    
    public void adapt(SolutionInfo si, 
		      Solution s) 
       	throws SolverException;

    public void adapt(ChoicePointInfo cpi,
		      ChoicePoint c)
	throws SolverException;

    public void adapt(ChoiceConstraintListInfo ccli,
		      SearchNode sn)
	throws SolverException;

    public StateAdapter getStateAdapter();
    public void setStateAdapter(StateAdapter sa);
}
