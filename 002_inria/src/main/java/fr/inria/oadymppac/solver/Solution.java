package fr.inria.oadymppac.solver;

/**
 * Solution at one node.
 */

public interface Solution extends SearchNode{

    /** Event type. */
    String EVENT_TYPE = "SOLUTION";

    /**
     * Integer value attached to this solution; its meaning is left to implementations.
     */
    public abstract int getValue();
    
    public abstract void setValue(int value); 

 }
