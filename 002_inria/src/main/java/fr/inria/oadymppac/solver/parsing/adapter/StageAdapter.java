/*
 * Declares one adapt method per stage event (start, new, resume, end and suspend). Each fills the
 * same solver Stage type from its own parsed info class, so the caller picks the method by the
 * kind of info it received. A settable StateAdapter serves any state data.
 */
package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.EndStageInfo;
import fr.inria.oadymppac.parsing.info.NewStageInfo;
import fr.inria.oadymppac.parsing.info.ResumeStageInfo;
import fr.inria.oadymppac.parsing.info.StartStageInfo;
import fr.inria.oadymppac.parsing.info.SuspendStageInfo;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.Stage;

public interface StageAdapter {
     public void adapt(StartStageInfo si, 
		      Stage s) throws SolverException;

     public void adapt(NewStageInfo si, 
		       Stage s) throws SolverException;

     public void adapt(ResumeStageInfo si, 
		       Stage s) throws SolverException;

      public void adapt(EndStageInfo si, 
 		      Stage s) throws SolverException;

     public void adapt(SuspendStageInfo si, 
		      Stage s) throws SolverException;


     public StateAdapter getStateAdapter();
     public void setStateAdapter(StateAdapter sa);

}
