package fr.inria.oadymppac.solver;

/**
 * Layout for status of status element.
 */

public interface Status  
    extends SolverElement{
    
    /** Return the status of the element (variable or constraint).
     * @return status.
     */   
    String getStatus();

    /** Set the status of the variable .
     * @param status.
     */
    void setStatus(String status);

    /** Return the element which attached to the new status.
     * @return element.
     */   
    SolverMainElement getElement();

    /** Set the element associated to the new status.
     * @param  element.
     */
    void setElement(SolverMainElement element);

}
