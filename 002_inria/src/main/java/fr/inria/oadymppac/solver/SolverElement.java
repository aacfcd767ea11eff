package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.Indexable;

/**
 * Main interface for solver element attached to solver manager.
 * Very common interface for any element.
 */

public interface SolverElement
    extends Indexable ,SolverManagable{
    
    /** Retreive the type of the element.
     * @see SolverTypes.
     * @return identifier.
     */
    byte getSolverType();

    /** Retreive the type of the event.
     * @return identifier.
     */
    String getEventType();

    /** Retreive the label of this element, used as a key for identification.
     * @return label.
     */
    String getLabel();
    
}
