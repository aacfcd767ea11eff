package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.SolverEvent;

/**
 * Solver XML boundary class.
 * @stereotype wrapper of boundary "Wrapper of XML Boundary"
 */
public class DefaultSolverEvent extends EventImpl implements SolverEvent
{
    /**
     * @uml.property  name="solver"
     */
    protected String solver;

    /**
     * @uml.property  name="solver"
     */
    public String getSolver()
    {
        return this.solver;
    }

    /**
     * @param  solver  The solver to set.
     * @uml.property  name="solver"
     */
    public void setSolver( String solver )
    {
        this.solver = solver;
    }

    /**
     * Same offset and length rules as the rights event: j characters are copied starting at i.
     */
    public void init( ContentHandler handler, char [] c, int i, int j )
    {
        // convert the event into an attribute
        this.setSolver( String.copyValueOf( c, i, j ) );
    }

    /** reset the solver. */
    public void reset()
    {
        // Placeholder text used when the trace header names no solver.
        this.setSolver( "- NO SOLVER PROVIDED -" );
    }

    /**
     * {@inheritDoc}
     */
    public Info getInfo() throws CloneNotSupportedException {
        // Always null; the solver name is reached through getSolver.
        return null;
    }
}
