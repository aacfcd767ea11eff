package fr.inria.oadymppac.solver;

/**
 * Main interface for solver element linked to search network.
 */

public interface SolverEventElement
    extends SolverMainElement,StateProvider{
    
}
