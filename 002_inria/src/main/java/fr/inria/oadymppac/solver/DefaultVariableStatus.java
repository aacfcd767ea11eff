/*
 * Records a variable's domain and type as a status entry, numbered from a static counter shared by
 * all instances. Because the counter is static, reset on any instance rewinds numbering to 0 for
 * the next status created anywhere.
 */
package fr.inria.oadymppac.solver;

public class
 DefaultVariableStatus
       extends AbstractStatus
       implements VariableStatus {

    protected Domain  domain;
    protected short   type;
    protected Variable variable;

    public Domain
    getDomain( ) {
        return domain;
    }

    public short
    getType( ) {
        return type;
    }

    /**
     * Casts to Domain, so a ValueList that is not a Domain throws ClassCastException; an argument
     * with static type Domain goes to the overload further down instead.
     */
    public void
    setDomain(ValueList domain) {
        this.domain = (Domain)domain;
    }

    public void
    setType( short n) {
        type = n;
    }

    public SolverMainElement
    getElement( ) {
        return variable;
    }

    public void
    setElement(SolverMainElement element) {
        variable = (Variable)element;
    }

    public String
    getLabel( ) {
        return variable == null? "":variable.getLabel( );
    }

    public byte
    getSolverType( ) {
        return 22;
    }

    /**
     * Concatenates the inherited state's key with the variable's identifier, and throws
     * NullPointerException if no variable has been set.
     */
    public Object
    getKey( ) {
        return new StringBuffer()
                   .append(state.getKey())
                   .append(variable.getIdentifier())
                   .toString();
    }

    public
    DefaultVariableStatus( Solver solver) {
        super(solver);
        // Takes the current counter value and then advances it, so the first three statuses get
        // indexes 0, 1 and 2.
        setIndex( next_index++);
    }

    public void
    setDomain(final Domain domain) {
        this.domain = domain;
    }

    public String
    getEventType() {
        return "VARIABLE STATUS";
    }

    private static int next_index;
    public void
    reset(    ) {
        next_index = 0;
    }

}
