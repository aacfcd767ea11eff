package fr.inria.oadymppac.solver;

/**
* A basic update.
*/
public class DefaultUpdate extends AbstractStatus implements Update {

    // automatic counter for this class
    private static int next_index = 0;

    public short[] types;
    public Variable variable;

    public short[] getTypes() { return types; }

    public void setTypes(short[] types) { this.types = types; }

    public SolverMainElement getElement() { return variable; }

    public void setElement(SolverMainElement element) {
        // The cast throws ClassCastException for any element that is not a Variable; null is
        // accepted.
        this.variable = (Variable)element;
        }

    public String getLabel() {
        // Gives an empty label when no variable is set, so callers never get null here.
        return (variable == null) ? "" : variable.getLabel();
        }

    /**
    * Returns the internal type of the object.
    * @return the type of object: 21.
    */
    public byte getSolverType() {
        return 21;
        }

    /**
    * A unique identifier.
    * @return a unique identifier.
    */
    public Object getKey() {
        // Updates have no key, so each one is indexed under null.
        return null;
        }

    public DefaultUpdate(Solver solver) {
        super(solver);
        // Counter shared by every DefaultUpdate, handed out in creation order starting at 0.
        setIndex(next_index++);
    }

    public String getEventType() {
        return "UPDATE";
        }


    public void reset() {
        next_index = 0;
    }

}
