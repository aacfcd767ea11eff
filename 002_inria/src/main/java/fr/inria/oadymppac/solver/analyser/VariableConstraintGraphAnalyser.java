package fr.inria.oadymppac.solver.analyser;

import fr.inria.oadymppac.solver.Constraint;
import fr.inria.oadymppac.solver.ConstraintProxy;
import fr.inria.oadymppac.solver.Reduce;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.Variable;
import fr.inria.oadymppac.solver.VariableProxy;
import fr.inria.oadymppac.utils.DynamicIntArray;

import infovis.column.StringColumn;

/**
 * This class construct an implementation of the graph
 * variable-constraint.
 *
 * @see AbstractGraphAnalyser
 * @see SolverAnalyser
 *
 **/

public class VariableConstraintGraphAnalyser
    extends AbstractGraphAnalyser
    implements SolverAnalyser {

    /**
     * The label of the graph
     */
    public static final String LABEL="Variable-Constraint";

    /**
     * Types to perform the analyse.
     */
    private static final int [] TYPES = {
	1,2,8
    };

    /**
     * Maps a variable index to its graph vertex. It stays null until the first variable is added,
     * and Integer.MIN_VALUE is read as "no vertex".
     */
    DynamicIntArray variableToNode;
    DynamicIntArray constraintToNode;
    /**
     * Both edge label columns are created in init_graph, so they are null until the graph exists.
     */
    StringColumn variableColumnEdge;
    StringColumn constraintColumnEdge;

    /**
     * Give the types to analyse during the process.
     * @return an array of type index
     */
    protected int [] getAnalyseTypes() {
	// Variables (1) and constraints (2) come before reduces (8), because an edge can only be built
	// between vertices already recorded in the two maps.
	return TYPES;
    }

    /**
     * Create the analyser using a solver.
     * @param solver the object to analyze
     */
    public VariableConstraintGraphAnalyser(Solver solver) {
	super(solver);
    }

    /**
     * Add a structural Reduce for the analysis.
     * @param reduce SolverElement to add in the graph.
     */
    public void add(Reduce reduce) {
	// Called before every reduce, so getWeight always has a calculator.
	buildWeightCalculator();
	Variable var = reduce.getVariable();
	Constraint ctr = reduce.getConstraint();
	// A missing or proxy endpoint gives no edge. The reduce is then reported as a SolverException
	// carrying its chrono.
	if (var!=null && ctr!=null
	    && !(var instanceof VariableProxy)
	    && !(ctr instanceof ConstraintProxy)) {
	    int metric = reduceWeightCalculator.getWeight(reduce);
	    int chrono = reduce.getChrono();
	    int depth= reduce.getDepth();
	    // A return of -1 means an endpoint vertex was missing or the insertion threw. No edge
	    // column is written in that case.
	    int edge=add(chrono,reduce.getIndex(),var,ctr,metric);
	    if (edge!=-1) {
		chronoColumnEdge.setExtend(edge,chrono);
		// The inverse columns hold negated values, e.g. chrono 42 is stored as -42 and depth 3 as
		// -3.
		invChronoColumnEdge.setExtend(edge,-chrono);
		depthColumnEdge.setExtend(edge,depth);
		invDepthColumnEdge.setExtend(edge,-depth);
		labelColumnEdge.setExtend(edge,reduce.getLabel());
		typeColumnEdge.setExtend(edge,reduce.getEventType());
		variableColumnEdge.setExtend(edge,var.getLabel());
		constraintColumnEdge.setExtend(edge,ctr.getLabel());
		// Numeric type 8 marks a reduce edge, the same value addToAnalysis dispatches on.
		numTypeColumnEdge.setExtend(edge,8);
	    }
	} else {
	    solver.add(0,new SolverException("INVALID REDUCE REFERENCES AT "+reduce.getChrono()));
	}
    }

    /**
     * Add an edge between the vertices of a variable and a constraint.
     * @return the index of the new edge, or -1 if a vertex is missing.
     */
    protected int add(int chrono, int index, Variable var, Constraint ctr, int metric) {
	try {
	    // A map that was never created means no vertex of that kind exists, and the MIN_VALUE
	    // sentinel sends the call to the not-found path. addEdge receives the constraint vertex
	    // before the variable vertex.
	    int varNode = variableToNode==null?
		Integer.MIN_VALUE:variableToNode.get(var.getIndex());
	    int ctrNode = constraintToNode==null?
		Integer.MIN_VALUE:constraintToNode.get(ctr.getIndex());
	    // we suppose that variable vertex was previously entered
	    if (varNode!=Integer.MIN_VALUE
		&& ctrNode!=Integer.MIN_VALUE)
		    return addEdge(chrono,index,ctrNode,varNode,metric);
	    else {
		// These diagnostics are written at warn level but only when debug is enabled. Otherwise a
		// missing endpoint is silent apart from the -1.
		if (logger.isDebugEnabled()) {
		    logger.warn("Edge bounds not found");
		    logger.warn(
		       new StringBuffer("VARIABLE(").append(var.getIdentifier())
		       .append(",index=").append(var.getIndex())
		       .append(",node=").append(varNode).append(")")
		       .append("- CTR(").append(ctr.getIdentifier())
		       .append(",index=").append(ctr.getIndex())
		       .append(",node=").append(ctrNode).append(")").toString());
		    logger.warn(new StringBuffer("VARIABLE->NODE TABLE:")
				.append(variableToNode).toString());
		    logger.warn(new StringBuffer("CONSTRAINT->NODE TABLE:")
				.append(constraintToNode).toString());
		}
	    }
	} catch (Exception exp) {
	    // Exceptions are recorded in the solver at index 0 instead of propagating, and -1 is
	    // returned.
	    solver.add(0,exp);
	}
	return -1;
    }

    /**
     * Add a variable event for the analysis.
     * @param var Variable to add in the graph.
     */
    public void add(Variable var) {
	try {
	    if (logger.isDebugEnabled()) {
		logger.info("Adding a new variable vertex:");
		logger.info(new StringBuffer("\t").append(var).toString());
	    }
	    if (variableToNode==null)
		variableToNode=new DynamicIntArray();
	    // The graph is built on the first vertex so that every node column exists before it is
	    // written.
	    if (graph==null) init_graph();
	    int vertex = graph.addVertex();
	    variableToNode.set(var.getIndex(),vertex);
	    if (logger.isDebugEnabled())
		logger.info(new StringBuffer("adding at ")
			    .append(var.getIndex())
			    .append(" =>").append(variableToNode).toString());
	    int chrono = var.getChrono();
	    int depth = var.getDepth();
	    chronoColumnNode.setExtend(vertex,chrono);
	    invChronoColumnNode.setExtend(vertex,-chrono);
	    depthColumnNode.setExtend(vertex,depth);
	    invDepthColumnNode.setExtend(vertex,-depth);
	    identifierColumnNode.setExtend(vertex,var.getIdentifier());
	    labelColumnNode.setExtend(vertex,var.getLabel());
	    nameColumnNode.setExtend(vertex,var.getName());
	    typeColumnNode.setExtend(vertex,var.getEventType());
	    numTypeColumnNode.setExtend(vertex,1);
	    internalColumnNode.setExtend(vertex,var.getInternal());
	    externalColumnNode.setExtend(vertex,var.getExternal());
	    // Activation and metric start at 0 at the vertex's own chrono, and their inverse columns
	    // start at 0 too.
	    activationColumnNode.setValueAt(chrono,vertex,"0");
	    invActivationColumnNode.setExtend(vertex,0);
	    metricColumnNode.setValueAt(chrono,vertex,"0");
	    invMetricColumnNode.setExtend(vertex,0);
	} catch (Exception exp) {
	    // If a write fails after addVertex, the vertex stays in the graph with only some of its
	    // columns filled.
	    solver.add(0,exp);
	}
    }

    /**
     * Add a constraint event for the analysis.
     * @param ctr Constraint to add in the graph.
     */
    public void add(Constraint ctr) {
	try {
	    if (logger.isDebugEnabled())
		logger.info("Adding a new constraint vertex corresponding to "
		       +ctr.getIdentifier()+" at chrono="+ctr.getChrono());
	    if (constraintToNode==null)
		constraintToNode=new DynamicIntArray();
	    if (graph==null) init_graph();
	    int vertex = graph.addVertex();
	    constraintToNode.set(ctr.getIndex(),vertex);
	    if (logger.isDebugEnabled())
		logger.info(new StringBuffer("adding at ")
			    .append(ctr.getIndex())
			    .append(" => ").append(constraintToNode).toString());
	    int chrono = ctr.getChrono();
	    int depth = ctr.getDepth();
	    chronoColumnNode.setExtend(vertex,chrono);
	    invChronoColumnNode.setExtend(vertex,-chrono);
	    depthColumnNode.setExtend(vertex,depth);
	    invDepthColumnNode.setExtend(vertex,-depth);
	    identifierColumnNode.setExtend(vertex,ctr.getIdentifier());
	    labelColumnNode.setExtend(vertex,ctr.getLabel());
	    nameColumnNode.setExtend(vertex,ctr.getName());
	    typeColumnNode.setExtend(vertex,ctr.getEventType());
	    numTypeColumnNode.setExtend(vertex,2);
	    internalColumnNode.setExtend(vertex,ctr.getInternal());
	    externalColumnNode.setExtend(vertex,ctr.getExternal());
	    activationColumnNode.setValueAt(chrono,vertex,"0");
	    invActivationColumnNode.setExtend(vertex,0);
	    metricColumnNode.setValueOrNullAt(chrono,vertex,"0");
	    invMetricColumnNode.setExtend(vertex,0);
	} catch (Exception exp) {
	    solver.add(0,exp);
	}
    }

    public void init_graph() {
	// Must run first: edgeTable comes from the superclass initialisation, and the two label
	// columns are added to it.
	super.init_graph();
	variableColumnEdge = new StringColumn("Variable");
	edgeTable.addColumn(variableColumnEdge);
	constraintColumnEdge = new StringColumn("Constraint");
	edgeTable.addColumn(constraintColumnEdge);
    }

    /**
     * Get the label of the graph which is an interpretation
     * of the structure of the graph.
     * @return a String containing a label for this graph.
     */
    public String getLabel() {
	return LABEL;
    }

}
