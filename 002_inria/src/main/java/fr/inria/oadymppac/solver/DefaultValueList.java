package fr.inria.oadymppac.solver;

/**
* A basic list of values.
*/
public class DefaultValueList extends ValueListImpl {

    public DefaultValueList(Solver solver) {
        super(solver);
    }
    /**
    * Label is not used here.
    * @return null.
    */
    public String getLabel() {
        return null;
        }

    /**
    * Returns the internal type of the object.
    * @return the type of object: 0.
    */
    public byte getSolverType() {
        // Type 0, while DefaultSolver.reset looks up value lists at slot 18.
        return 0;
        }

    /**
    * A unique identifier.
    * @return a unique identifier.
    */
    public Object getKey() {
        // Has no key, so it is indexed under null.
        return null;
        }

    /**
    * Returns this event type.
    * @return this event type: "VALUE LIST".
    */
    public String getEventType() {
        return "VALUE LIST";
        }

    /**
    * Does nothing.
    */
    public void reset() {}

}
