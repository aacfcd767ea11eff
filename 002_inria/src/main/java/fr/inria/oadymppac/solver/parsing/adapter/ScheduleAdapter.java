/*
 * Declares how parsed schedule info fills a solver Schedule, with settable UpdateAdapter and
 * StateAdapter for its update and state parts.
 */
package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.ScheduleInfo;
import fr.inria.oadymppac.solver.Schedule;
import fr.inria.oadymppac.solver.SolverException;

public interface ScheduleAdapter {

    public void adapt(ScheduleInfo si, 
		      Schedule s) 
	throws SolverException;


    public UpdateAdapter getUpdateAdapter();
    public void setUpdateAdapter(UpdateAdapter ua);
    
    public StateAdapter getStateAdapter();
    public void setStateAdapter(StateAdapter sa);
}
