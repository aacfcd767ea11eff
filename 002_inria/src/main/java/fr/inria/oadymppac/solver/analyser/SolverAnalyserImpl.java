package fr.inria.oadymppac.solver.analyser;

import fr.inria.oadymppac.solver.Awake;
import fr.inria.oadymppac.solver.Constraint;
import fr.inria.oadymppac.solver.Reduce;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.SolverElement;
import fr.inria.oadymppac.solver.SolverManagable;
import fr.inria.oadymppac.solver.SolverTypes;
import fr.inria.oadymppac.solver.Variable;
import fr.inria.oadymppac.utils.ObjectManager;

import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * This class is a simple default implementation for SolverAnalyser.
 *
 * It performs some basic operations to get runtime elements stored in
 * the solver. It also ensures basic consistency operations among
 * objects.
 *
 * @see Solver
 * @see SolverManagable
 *
 **/

public abstract class SolverAnalyserImpl implements
		SolverAnalyser, SolverManagable, SolverTypes {

    /**
     * The logger to display messages for debug and help.
     */
    public static final Logger logger = Logger.
	getLogger(SolverAnalyser.class);

    Solver solver;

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
     * Create the analyser using a solver.
     * @param solver the object to analyze
     */
    public SolverAnalyserImpl(Solver solver) {
	setSolver(solver);
    }

    /**
     * Analyse the current state of the solver.
     */
    public void analyse() {
	// Without a solver nothing is visited and endAnalyse is not called; only an info message is
	// logged.
	if (solver!=null) {
	    // Types are visited in the order returned, so a subclass can make sure the elements it
	    // refers to are added before the ones that refer to them.
	    int [] types = getAnalyseTypes();
	    for (int i=0;i<types.length;i++) {
		ObjectManager objManager = solver.get(types[i]);
		// A type with no manager in the solver is skipped rather than failing, and its elements
		// never reach the analysis.
		Iterator values=objManager==null?null:objManager.iterator();
		while (values!=null && values.hasNext()) {
		    SolverElement obj = (SolverElement) values.next();
		    addToAnalysis(obj);
		}
	    }
	    // Runs once, after every requested type has been fed, so subclasses can finish work that
	    // needs the whole set.
	    endAnalyse();
	} else logger.info("No data to analyse");
    }

    /**
     * Give the types to analyse during the process.
     * @return an array of type index
     */
    protected abstract int [] getAnalyseTypes();

    /**
     * Add an object of the SolverManager to the analysis.
     * @param obj an instance of an inherited object of SolverElement.
     * @see SolverElement
     */
    protected void addToAnalysis(SolverElement obj) {
	// Dispatch follows the element's own solver type: 1 Variable, 2 Constraint, 8 Reduce, 12
	// Awake. Other types are ignored. A type 0 element must be an Exception: it is handed back to
	// the solver at index 0, and the cast throws otherwise.
	int type = obj.getSolverType();
	switch (type) {
	case 1:
	    add((Variable) obj);
	    break;
	case 2:
	    add((Constraint) obj);
	    break;
	case 8:
	    add((Reduce) obj);
	    break;
	case 12:
	    add((Awake) obj);
	    break;
	case 0:
	    solver.add(0,(Exception) obj);
	    break;
	}
    }

    /**
     * Add a variable for the analysis.
     * @param var SolverElement to add in the graph.
     */
    public void add(Variable var) {
	//Do nothing by default
    }

    /**
     * Add a constraint for the analysis.
     * @param ctr SolverElement to add in the graph.
     */
    public void add(Constraint ctr) {
	//Do nothing by default
    }

    /**
     * Add a structural Reduce for the analysis.
     * @param red SolverElement to add in the graph.
     */
    public void add(Reduce red) {
	//Do nothing by default
    }

    /**
     * Add an awake event for the analysis.
     * @param ev SolverElement to add in the graph.
     */
    public void add(Awake ev) {
	//Do nothing by default
    }

}
