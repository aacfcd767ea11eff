/*
 * Feeds parsed trace events into a ConstraintConstraintGraphAnalyser as they arrive. Each handler
 * first lets the base class bump its per-type counter, then turns the event's identifier or chrono
 * into a lookup key, asks the solver for a stored index and hands the fetched element to the
 * analyser. Integer.MIN_VALUE from the lookup is treated as not found. Exceptions are recorded on
 * the solver under type 0 instead of being thrown. processStart arms a flag so that processEnd
 * finishes the analysis once per run.
 */
package fr.inria.oadymppac.solver.parsing;

import fr.inria.oadymppac.parsing.gentra4cp.event.AwakeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent;
import fr.inria.oadymppac.parsing.info.AwakeInfo;
import fr.inria.oadymppac.parsing.info.NewConstraintInfo;
import fr.inria.oadymppac.parsing.info.ReduceInfo;
import fr.inria.oadymppac.solver.Awake;
import fr.inria.oadymppac.solver.AwakeManager;
import fr.inria.oadymppac.solver.Constraint;
import fr.inria.oadymppac.solver.ConstraintManager;
import fr.inria.oadymppac.solver.Reduce;
import fr.inria.oadymppac.solver.ReduceManager;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.analyser.ConstraintConstraintGraphAnalyser;

import infovis.Graph;

import org.apache.log4j.Logger;

public class ConstraintConstraintManagerEventListener
    extends AbstractManagerEventListener {

    public static Logger logger = Logger.
	getLogger(ConstraintConstraintManagerEventListener.class);

    /**
     * The analyser building the constraint-constraint graph.
     */
    ConstraintConstraintGraphAnalyser analyser;

    /**
     * Does the process should call endAnalyse on the analyser
     * ({@link SolverAnalyser#endAnalyse()}).
     */
    private boolean performEndAnalyze=true;

    public void eventProcess(NewConstraintEvent ev) {
	// The super call must run first: it increments countTag[2], so an identifier of "NONE" on the
	// third new constraint resolves to "CTR3", the count including this event.
	super.eventProcess(ev);
	try {
	    NewConstraintInfo info = (NewConstraintInfo) ev.getInfo();
	    int ctr = solver.get(2,ConstraintManager
		  .key(extractConstraintIdentifier(info.getIdentifier())));
	    // A missing constraint is skipped; the warning is only logged when debug output is on.
	    if (ctr!=Integer.MIN_VALUE) {
		analyser.add((Constraint) solver.get(2,ctr));
	    } else if (logger.isDebugEnabled())
		logger.warn("Impossible to get corresponding constraint "
			    +info.getIdentifier());
	} catch (Exception exp) {
	    solver.add(0,exp);
	}
    }

    public void eventProcess(ReduceEvent ev) {
	super.eventProcess(ev);
	try {
	    ReduceInfo info = (ReduceInfo) ev.getInfo();
	    // A chrono of -1 is replaced by the reduce counter, already incremented by the super call,
	    // so the fifth reduce without a chrono is looked up as chrono 5.
	    int red = solver.get(8,ReduceManager.key
				 (extractEventIdentifier(8,info.getChrono())));
	    if (red!=Integer.MIN_VALUE) {
		Reduce reduce = (Reduce) solver.get(8,red);
		// A null element fetched by index is skipped without any warning.
		if (reduce!=null) analyser.add(reduce);
	    } else if (logger.isDebugEnabled()) {
		logger.warn("Impossible to get corresponding reduce at chrono"+info.getChrono());
		logger.warn("using default Reduce "+extractEventIdentifier
			    (8,info.getChrono()));
	    }
	} catch (Exception exp) {
	    solver.add(0,exp);
	}
    }

    public void eventProcess(AwakeEvent ev) {
	super.eventProcess(ev);
	try {
	    AwakeInfo info = (AwakeInfo) ev.getInfo();
	    // Same lookup as for reduces, falling back to the awake counter countTag[12] when the
	    // chrono is -1.
	    int awk = solver.get(12,AwakeManager.key
				 (extractEventIdentifier(12,info.getChrono())));
	    if (awk!=Integer.MIN_VALUE) {
		Awake awake = (Awake) solver.get(12,awk);
		if (awake!=null) analyser.add(awake);
	    } else if (logger.isDebugEnabled()) {
		logger.warn("Impossible to get corresponding awake at chrono"+info.getChrono());
		logger.warn("using default Awake "+extractEventIdentifier
			    (12,info.getChrono()));
	    }
	} catch (Exception exp) {
	    solver.add(0,exp);
	}
    }

    /**
     * Get the solver attached to this object.
     * @return the solver attached.
     */
    public Solver getSolver() {
	return solver;
    }

    /**
     * Set the solver to this object.
     * @param solver to attach.
     */
    public void setSolver(Solver solver) {
	this.solver=solver;
    }

    /**
     * Constructor for this object.
     * @param solver to attach to this object.
     */
    public ConstraintConstraintManagerEventListener(Solver solver) {
	super(solver);
	// The analyser is built on the same solver that the handlers query for elements.
	setAnalyser(new ConstraintConstraintGraphAnalyser(solver));
    }

    public Graph getGraph() {
	return analyser.getGraph();
    }

    /**
     * Get the analyser building the graph.
     * @return the attached analyser.
     */
    public synchronized ConstraintConstraintGraphAnalyser getAnalyser() {
	return analyser;
    }

    /**
     * Set the analyser building the graph.
     * @param analyser to attach.
     */
    public synchronized void setAnalyser
	(ConstraintConstraintGraphAnalyser analyser) {
	this.analyser=analyser;
    }

    /**
     * Only re-arms the end-of-analysis flag; the base implementation is not called.
     */
    public void processStart() {
	performEndAnalyze=true;
    }

    public void processEnd() {
	// endAnalyse runs at most once per processStart: the flag is cleared afterwards, so a repeated
	// processEnd does nothing until the next start, and nothing happens while no analyser is set.
	if (analyser!=null && performEndAnalyze) {
	    analyser.endAnalyse();
	    performEndAnalyze=false;
	}
    }
}
