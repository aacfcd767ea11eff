/*
 * Declares how parsed post info fills a solver Post, with a settable StateAdapter that
 * implementations can pass state data to.
 */
package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.PostInfo;
import fr.inria.oadymppac.solver.Post;
import fr.inria.oadymppac.solver.SolverException;

public interface PostAdapter {

    public void adapt(PostInfo pi, 
		      Post p) 
       	throws SolverException;

    public StateAdapter getStateAdapter();
    public void setStateAdapter(StateAdapter sa);
}
