package fr.inria.oadymppac.solver;

/**
 * Implemented by elements that carry a State, such as SearchNode and Stage.
 */
public interface StateProvider{
    /** Retreive the state of this element.
     * @returns state. 
     */
    State getState();

    /** Set the state  of the element..
     * @param state.
     */
    void setState(State state);
    }
