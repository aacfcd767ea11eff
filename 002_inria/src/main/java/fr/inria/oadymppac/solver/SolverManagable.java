package fr.inria.oadymppac.solver;

/**
 *  Very common interface for objects which can be collected
 * by a Object Manager .
 * 
 */
public interface SolverManagable{

    /** Owner solver.
     * @return solver.
     */
    Solver getSolver();
    
    /** Set a solver to be  associated _tothe element.
     * @param solver.
     */
    void setSolver(Solver solver);
  
}
