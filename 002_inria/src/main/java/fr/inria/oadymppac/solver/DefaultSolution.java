package fr.inria.oadymppac.solver;

/**
* A simple implementation of the solution.
*/
public class DefaultSolution extends BasicSearchNode implements Solution {

    /**
    * Type of this class of SearchNode.
    */
    public static final String SEARCHNODE_TYPE = "SOLUTION";

    public String getSearchNodeType() {
        return SEARCHNODE_TYPE;
        }

    /**
     * No index is set here; index numbering is left to the BasicSearchNode chain.
     */
    public DefaultSolution(Solver solver) {
        super(solver);
        }

    //-- acessors --\\

    /**
    * Returns the value of the cost function of this solution.
    * @return the value of the cost function of this solution.
    */
    public synchronized int getValue() { return value; }

    /**
    * Sets the value of the solution.
    * @param value the value of the solution node.
    */
    public synchronized void setValue(int value) {
        this.value = value;
     }

    protected int value;

    /**
    * Returns the complete type of event.
    * @return the type of this solution node.
    */
    public String getEventType() {
        // Returns the same text as SEARCHNODE_TYPE.
        return "SOLUTION";
        }

    public void reset() {
        // Clears the counter shared by every search node type, not only solutions.
        AbstractSearchNode.next_index = 0;
        }

}
