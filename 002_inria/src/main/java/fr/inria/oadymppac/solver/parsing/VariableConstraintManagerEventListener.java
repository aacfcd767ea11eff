/*
 * Feeds model objects named by trace events into a VariableConstraintGraphAnalyser, whose graph
 * getGraph returns. For each new-variable, new-constraint or reduce event, the event's identifier
 * is turned into a key, and the solver gives an index for that key and then the object at that
 * index, which is added to the analyser unless it is a proxy. A lookup only succeeds for an object
 * already held by the solver; otherwise a warning is logged when debug is on and the event is
 * skipped. endAnalyse runs at most once per processStart/processEnd cycle.
 */
package fr.inria.oadymppac.solver.parsing;

import fr.inria.oadymppac.parsing.gentra4cp.event.NewConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent;
import fr.inria.oadymppac.parsing.info.NewConstraintInfo;
import fr.inria.oadymppac.parsing.info.NewVariableInfo;
import fr.inria.oadymppac.parsing.info.ReduceInfo;
import fr.inria.oadymppac.solver.Constraint;
import fr.inria.oadymppac.solver.ConstraintManager;
import fr.inria.oadymppac.solver.ConstraintProxy;
import fr.inria.oadymppac.solver.Reduce;
import fr.inria.oadymppac.solver.ReduceManager;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.Variable;
import fr.inria.oadymppac.solver.VariableManager;
import fr.inria.oadymppac.solver.VariableProxy;
import fr.inria.oadymppac.solver.analyser.VariableConstraintGraphAnalyser;

import infovis.Graph;

import org.apache.log4j.Logger;

public class VariableConstraintManagerEventListener
    extends AbstractManagerEventListener{

    public static Logger logger =
	Logger.getLogger(VariableConstraintManagerEventListener.class);
    VariableConstraintGraphAnalyser analyser;
    private boolean performEndAnalyze = true;

    public void eventProcess (NewVariableEvent ev){
	super.eventProcess (ev);
	try{
	    NewVariableInfo info = (NewVariableInfo)ev.getInfo ();
	    // The lookup takes two steps on solver slot 1: the key gives an index, and the index gives
	    // the object.
	    int variableIndex = solver.get(1,
					   VariableManager.key(extractVariableIdentifier (info.getIdentifier ())));
	    // Integer.MIN_VALUE marks an unknown key
	    if(variableIndex 
	            != Integer.MIN_VALUE){
		    Variable variable = (Variable)solver.get
		    (1,variableIndex);
		// VariableProxy instances are left out of the analysis, and a null entry is ignored as
		// well.
		if ((variable !=null)&&(!(variable instanceof VariableProxy))){
		    analyser.add (variable);
		}
	    } else {
		if(logger.isDebugEnabled()){
		    logger.warn("Impossible to get corresponding variable "+info.getIdentifier());
		}
	    }
	}
	catch (Exception exp){
	    solver.add(0, exp);
	}
    }


    public void eventProcess (NewConstraintEvent ev){
	super.eventProcess (ev);
	try{
	    NewConstraintInfo info = (NewConstraintInfo)ev.getInfo ();
	    // Constraints use the same two-step lookup on slot 2, and ConstraintProxy instances are
	    // skipped.
	    int ctr =
		solver.get(2,ConstraintManager.key(extractConstraintIdentifier (info.getIdentifier ())));
	    if(ctr !=
		   Integer.MIN_VALUE){
		    Constraint constraint = (Constraint)solver.get
		    (2,ctr);
		if ((constraint !=null)&&(!(constraint instanceof ConstraintProxy))){
		    analyser.add (constraint);
		}
	    }
	    else{
		if(logger.isDebugEnabled()){
		    logger.warn("Impossible to get corresponding constraint "+info.getIdentifier());
		}
	    }
	}
	catch (Exception exp){
	    solver.add(0,exp);
	}
    }

    public void eventProcess (ReduceEvent ev){
	super.eventProcess (ev);
	try{
	    ReduceInfo info = (ReduceInfo)ev.getInfo ();
	    // Reduces are found by their chrono passed through extractEventIdentifier with key 8, the
	    // same transformation the solver listener applies before adapting a reduce.
	    int red =
		solver.get(8,
			   ReduceManager.key(extractEventIdentifier (8,info.getChrono ())));
	    if(red != Integer.MIN_VALUE){
		Reduce reduce = (Reduce)solver.get
		    (8,red);
		if (reduce !=null){
		    analyser.add (reduce);
		}
	    }
	    else{
		if(logger.isDebugEnabled()){
		    logger.warn("Impossible to get corresponding reduce at chrono "+info.getChrono());
		    // The second warning prints the extracted key that failed to match.
		    logger.warn("using default Reduce "
                                + extractEventIdentifier (8,info.getChrono ()));
		}
	    }
	} catch (Exception exp){
	    solver.add(0, exp);
	}
    }

    public Solver getSolver (){
	return solver;
    }

    public void setSolver (Solver solver){
	this.solver = solver;
    }

    /**
     * The analyser is created here for the given solver, so handlers can call it from the first
     * event on.
     */
    public VariableConstraintManagerEventListener (Solver solver){
	super (solver);
	setAnalyser (new VariableConstraintGraphAnalyser (solver));
    }

    public Graph getGraph (){
	return analyser.getGraph ();
    }

    public synchronized VariableConstraintGraphAnalyser getAnalyser (){
	return analyser;
    }
    public synchronized void setAnalyser (VariableConstraintGraphAnalyser 
                                          analyser){
	this.analyser=analyser;
    }


    /**
     * Rearms the end-of-run analysis for the next processEnd.
     */
    public void processStart (){
        performEndAnalyze = true;
    }


    /**
     * The flag is cleared after endAnalyse, so repeated processEnd calls do nothing until
     * processStart sets it again.
     */
    public void processEnd (){
        if (analyser!=null && performEndAnalyze){
            analyser.endAnalyse();
            performEndAnalyze = false;
        }
    }
}
