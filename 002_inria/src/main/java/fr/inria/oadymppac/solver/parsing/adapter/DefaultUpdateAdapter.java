package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.UpdateInfo;
import fr.inria.oadymppac.parsing.info.UpdateListInfo;
import fr.inria.oadymppac.solver.DefaultUpdate;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.State;
import fr.inria.oadymppac.solver.Update;
import fr.inria.oadymppac.solver.UpdateCollection;
import fr.inria.oadymppac.solver.Variable;

import java.util.Iterator;

/**
 * An update adapter */
public class DefaultUpdateAdapter extends DefaultAdapter
    implements UpdateAdapter {
    /**
     * Creates a default update adapter
     * @param solver The solver
     * @uml.property  name="solver"
     */
    public DefaultUpdateAdapter(Solver solver){
	super(solver);
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.parsing.adapter.UpdateAdapter#adapt(fr.inria.oadymppac.parsing.info.UpdateListInfo, fr.inria.oadymppac.solver.UpdateCollection)
     */
    public void adapt(UpdateListInfo uinfs, UpdateCollection element) {
	// uinfs must not be null; the loop's null test only covers an iterator that returns null.
	Iterator i = uinfs.iterator();
	State s = null;

	// we test if we have to update an indicated state
	if ( element instanceof State ) {
	    // Only a State is attached to each update; other collections leave it null.
	    s = (State)element;
	}
	
	// and go on with the reading of the update information contained
	// in the state
	while ( i != null && i.hasNext() ) {
	    UpdateInfo ui = (UpdateInfo)i.next();
	    Update u = new DefaultUpdate(solver);
	    adapt(ui, u);
	    element.addUpdate( u );
	    u.setState( s );
	}
    }

    /** 
     * @see fr.inria.oadymppac.solver.parsing.adapter.UpdateAdapter#adapt(fr.inria.oadymppac.parsing.info.UpdateInfo, fr.inria.oadymppac.solver.Update)
     */
    public void adapt(UpdateInfo info, Update element) {
	Variable v = null;

	String vname = info.getVariable();
	
	// This marker string means no variable is given, and the element is left unset.
	if (!vname.equals("- NO VARIABLE PROVIDED -")) {
	    int vid = solver.get( 1, vname );
	    if ( vid != Integer.MIN_VALUE ){
		v = (Variable)solver.get( 1, vid );
	    } else {
		// An unknown variable gets a proxy, cast here to Variable.
		v = (Variable)solver.buildProxy( 1, 
						 info.getVariable() );
	    }
	    
	    element.setElement(v);
	}

	element.setTypes( info.getType() );
	element.setStatus( info.getStatus() );
    }
    
}
