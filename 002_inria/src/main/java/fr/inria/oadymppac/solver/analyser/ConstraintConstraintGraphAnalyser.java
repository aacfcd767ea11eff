/*
 * Builds a graph whose vertices are solver constraints and whose edges join two constraints that a
 * solver event links, on top of AbstractGraphAnalyser. add(Constraint) creates one vertex per
 * constraint and records it in constraintToNode, and every later edge lookup goes through that
 * map, so constraints must be added before the events that mention them. Incoming reduce and awake
 * events set three flags that choose how edges are built. Reductions that carry explanations add
 * edges at once, while in awake or reduce mode endAnalyse replays the solver's stored events to
 * add them. Edges weigh the reduction size in explanation and reduce mode, and 1 in awake mode.
 */
package fr.inria.oadymppac.solver.analyser;

import fr.inria.oadymppac.panel.MainFrameDecorator;
import fr.inria.oadymppac.solver.Awake;
import fr.inria.oadymppac.solver.Constraint;
import fr.inria.oadymppac.solver.ConstraintProxy;
import fr.inria.oadymppac.solver.Explanation;
import fr.inria.oadymppac.solver.Reduce;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.Update;
import fr.inria.oadymppac.solver.Variable;
import fr.inria.oadymppac.solver.VariableProxy;
import fr.inria.oadymppac.utils.DynamicIntArray;
import fr.inria.oadymppac.utils.ObjectManager;

import infovis.Graph;
import infovis.Table;
import infovis.column.StringColumn;

import java.util.Collection;
import java.util.Iterator;

public class ConstraintConstraintGraphAnalyser extends AbstractGraphAnalyser implements SolverAnalyser {
    
    /**
     * Listed in SolverAnalyser.LABELS and used as the name of both tables.
     */
    public static final String LABEL = "Constraint-Constraint";
    
    /**
     * Returned by getAnalyseTypes; the same values are written into Num.Type for constraint nodes
     * (2) and reduce edges (8).
     */
    private static final int[] TYPES = {2, 8};
    
    /**
     * Mode flags: once explanation mode is set, add(Awake) changes nothing and endAnalyse checks
     * it first, then awake mode, then reduce mode.
     */
    private boolean buildOnExplanation;
    
    private boolean buildOnAwake;
    
    private boolean buildOnReduce;
    
    /**
     * Maps a constraint's getIndex() to its graph node; created lazily by the first
     * add(Constraint).
     */
    DynamicIntArray constraintToNode;
    
    /**
     * Labels of the two constraints an edge joins; added to the edge table only by this class's
     * init_graph.
     */
    StringColumn constraint1ColumnEdge;
    
    StringColumn constraint2ColumnEdge;
    
    /**
     * @see SolverAnalyser#add(Constraint)
     */
    public void add(Constraint constraint) {
        // Any exception is handed to solver.add(0, exp) instead of being thrown, which can leave
        // the constraint without a mapped node, so later edges to it are skipped.
        try {
            // The message is built only when debug logging is on, though it is written at info
            // level.
            if (SolverAnalyserImpl.logger.isDebugEnabled()) {
                SolverAnalyserImpl.logger.info(new StringBuffer("Adding a new constraint vertex corresponding to ").append(constraint.getIdentifier()).append(" at chrono=").append(constraint.getChrono()).toString());
            }
            if (constraintToNode == null) {
                constraintToNode = new DynamicIntArray();
            }
            // Builds the graph lazily so that the columns below exist.
            if (graph == null) {
                init_graph();
            }
            
            int node = graph.addVertex();
            // Must happen before any event that touches this constraint, since add(int, ...) finds
            // edge endpoints only through this mapping.
            constraintToNode.set(constraint.getIndex(), node);
            int chrono = constraint.getChrono();
            int depth = constraint.getDepth();
            chronoColumnNode.setExtend(node, chrono);
            invChronoColumnNode.setExtend(node, -chrono);
            depthColumnNode.setExtend(node, depth);
            invDepthColumnNode.setExtend(node, -depth);
            identifierColumnNode.setExtend(node, constraint.getIdentifier());
            labelColumnNode.setExtend(node, constraint.getLabel());
            nameColumnNode.setExtend(node, constraint.getName());
            typeColumnNode.setExtend(node, constraint.getEventType());
            numTypeColumnNode.setExtend(node, 2);
            internalColumnNode.setExtend(node, constraint.getInternal());
            externalColumnNode.setExtend(node, constraint.getExternal());
            // Activation and propagation start at 0 in the layer of the constraint's chrono, and
            // addEdge accumulates from these values.
            activationColumnNode.setValueAt(chrono, node, "0");
            invActivationColumnNode.setExtend(node, 0);
            metricColumnNode.setValueOrNullAt(chrono, node, "0");
            invMetricColumnNode.setExtend(node, 0);
        } catch (Exception exp) {
            solver.add(0, exp);
        }
    }
    
    /**
     * @see SolverAnalyser#add(Reduce)
     */
    public void add(Reduce reduce) {
        // The calculator must exist before initReduceEdge asks it for a weight.
        buildWeightCalculator();
        Constraint ctr1 = reduce.getConstraint();
        if (ctr1 != null && !(ctr1 instanceof ConstraintProxy)) {
            // Reductions without a constraint, or by a proxy, never change the mode.
            buildOnReduce = true;
            Collection explanations = reduce.getExplanations();
            Iterator it = (explanations == null) ? null : explanations.iterator();
            while (it != null && it.hasNext()) {
                Explanation explanation = (Explanation) it.next();
                Collection constraints = explanation.getConstraints();
                if (constraints != null) {
                    // An explanation with a constraint list switches to explanation mode, which in
                    // this class only setBuildOnExplanation can clear, and edges are built now
                    // instead of in endAnalyse.
                    buildOnExplanation = true;
                    buildOnReduce = false;
                    buildOnAwake = false;
                    Iterator ctrIt = constraints.iterator();
                    while (ctrIt.hasNext()) {
                        Constraint ctr2 = (Constraint) ctrIt.next();
                        // Example: a reduction by c1 explained by {c1, c2, c3} gives edges c1→c2
                        // and c1→c3; the constraint itself is skipped by identity.
                        if (ctr1 != ctr2) {
                            initReduceEdge(ctr1, ctr2, reduce);
                        }
                    }
                }
            }
        }
    }
    
    public void add(Awake awake) {
        // Ignored once explanation mode is on.
        if (!buildOnExplanation) {
            Constraint ctr1 = awake.getConstraint();
            if (ctr1 != null && !(ctr1 instanceof ConstraintProxy)) {
                Update update = awake.getUpdate();
                if (update != null) {
                    // An awake carrying an update switches to awake mode and clears reduce mode. A
                    // later add(Reduce) sets reduce mode again, but endAnalyse still checks awake
                    // mode first.
                    buildOnAwake = true;
                    buildOnExplanation = false;
                    buildOnReduce = false;
                }
            }
        }
    }
    
    /**
     * Adds an edge between the nodes of two constraints, or reinforces the
     * existing one.
     * @return the new edge, or -1 if the edge already existed or could not be added
     */
    protected int add(int chrono, int index, Constraint ctr1, Constraint ctr2, int metric) {
        try {
            // A null map, or Integer.MIN_VALUE from it, means the constraint has no node; then
            // only a debug warning is logged and -1 is returned.
            int ctr1Node = (constraintToNode == null) ? Integer.MIN_VALUE : constraintToNode.get(ctr1.getIndex());
            int ctr2Node = (constraintToNode == null) ? Integer.MIN_VALUE : constraintToNode.get(ctr2.getIndex());
            if (ctr1Node == Integer.MIN_VALUE || ctr2Node == Integer.MIN_VALUE) {
                if (SolverAnalyserImpl.logger.isDebugEnabled()) {
                    SolverAnalyserImpl.logger.warn("Edge bounds not found");
                    SolverAnalyserImpl.logger.warn(new StringBuffer("CTR1(").append(ctr1.getIdentifier()).append(",index=").append(ctr1.getIndex()).append(",node=").append(ctr1Node).append(")").append("- CTR2(").append(ctr2.getIdentifier()).append(",index=").append(ctr2.getIndex()).append(",node=").append(ctr2Node).append(")").toString());
                    SolverAnalyserImpl.logger.warn(new StringBuffer("CONSTRAINT1->NODE TABLE:").append(constraintToNode).toString());
                }
            } else {
                // The chrono is used as the layer for the activation and metric counters.
                return addEdge(chrono, index, ctr1Node, ctr2Node, metric);
            }
        } catch (Exception exp) {
            solver.add(0, exp);
        }
        return -1;
    }
    
    /**
     * @return Returns the graph.
     */
    public Graph getGraph() {
        if (graph == null) {
            init_graph();
        }
        return graph;
    }
    
    /**
     * @param graph The graph to set.
     */
    public void setGraph(Graph graph) {
        this.graph = graph;
    }
    
    /**
     * @return Returns the nodeTable.
     */
    public Table getNodeTable() {
        return nodeTable;
    }
    
    /**
     * @param table The nodeTable to set.
     */
    public void setNodeTable(Table table) {
        this.nodeTable = table;
    }
    
    protected void init_graph() {
        // Base columns come first, so the two constraint columns are appended at the end of the
        // edge table.
        super.init_graph();
        constraint1ColumnEdge = new StringColumn("Constraint1");
        edgeTable.addColumn(constraint1ColumnEdge);
        constraint2ColumnEdge = new StringColumn("Constraint2");
        edgeTable.addColumn(constraint2ColumnEdge);
    }
    
    /**
     * @see AbstractGraphAnalyser#getLabel()
     */
    public String getLabel() {
        return LABEL;
    }
    
    /**
     * @return Returns the analyseTypes.
     */
    protected int[] getAnalyseTypes() {
        return ConstraintConstraintGraphAnalyser.TYPES;
    }
    
    /**
     * Constructor for ConstraintConstraintGraphAnalyser.
     * @param solver
     */
    public ConstraintConstraintGraphAnalyser(Solver solver) {
        super(solver);
    }
    
    /**
     * @return Returns the buildOnAwake.
     */
    public synchronized boolean isBuildOnAwake() {
        return buildOnAwake;
    }
    
    /**
     * @param buildOnAwake The buildOnAwake to set.
     */
    public synchronized void setBuildOnAwake(boolean buildOnAwake) {
        this.buildOnAwake = buildOnAwake;
    }
    
    /**
     * @return Returns the buildOnExplanation.
     */
    public synchronized boolean isBuildOnExplanation() {
        return buildOnExplanation;
    }
    
    /**
     * @param buildOnExplanation The buildOnExplanation to set.
     */
    public synchronized void setBuildOnExplanation(boolean buildOnExplanation) {
        this.buildOnExplanation = buildOnExplanation;
    }
    
    /**
     * @return Returns the buildOnReduce.
     */
    public synchronized boolean isBuildOnReduce() {
        return buildOnReduce;
    }
    
    /**
     * @param buildOnReduce The buildOnReduce to set.
     */
    public synchronized void setBuildOnReduce(boolean buildOnReduce) {
        this.buildOnReduce = buildOnReduce;
    }
    
    /**
     * @see AbstractGraphAnalyser#endAnalyse()
     */
    public void endAnalyse() {
        System.out.println(new StringBuffer("Finalizing Constraint-Constraint analysis(buildOnExplanation=").append(buildOnExplanation).append(", buildOnAwake=").append(buildOnAwake).append(", buildOnReduce=").append(buildOnReduce).append(")").toString());
        // Explanation edges already exist from add(Reduce), so nothing is replayed; otherwise one
        // mode replays the stored events. The base endAnalyse always runs last to stop the
        // temporizer and update the history.
        if (buildOnExplanation) {
            System.out.println("Constraint-Constraint Analysis on Explanation terminated !!!");
        } else if (buildOnAwake) {
            analyseOnAwake();
        } else if (buildOnReduce) {
            analyseOnReduce();
        }
        super.endAnalyse();
    }
    
    protected void analyseOnAwake() {
        buildWeightCalculator();
        // Awake events are read from the solver's manager 12 and cast to Awake; a missing manager
        // yields no edges.
        ObjectManager manager = solver.get(12);
        Iterator it = (manager == null) ? null : manager.iterator();
        while (it != null && it.hasNext()) {
            Awake awake = (Awake) it.next();
            Constraint ctr1 = awake.getConstraint();
            if (ctr1 != null && !(ctr1 instanceof ConstraintProxy)) {
                Update update = awake.getUpdate();
                if (update != null) {
                    // The update's element must be a Variable, or the cast throws.
                    Variable var = (Variable) update.getElement();
                    if (var != null && !(var instanceof VariableProxy)) {
                        Collection constraints = var.getConstraints();
                        Iterator itVar = (constraints == null) ? null : constraints.iterator();
                        while (itVar != null && itVar.hasNext()) {
                            Constraint ctr2 = (Constraint) itVar.next();
                            if (ctr2 != ctr1) {
                                // Awake edges weigh 1 and receive only activation and metric
                                // values; unlike reduce edges, their chrono, depth, label and type
                                // columns stay unset. Example: waking c1 through a variable shared
                                // with c2 and c3 adds or reinforces c1→c2 and c1→c3 in the awake's
                                // chrono layer.
                                add(awake.getChrono(), awake.getIndex(), ctr1, ctr2, 1);
                            }
                        }
                    }
                }
            }
        }
        System.out.println("Constraint-Constraint Analysis on Awake terminated !!!");
        System.gc();
    }
    
    protected void analyseOnReduce() {
        buildWeightCalculator();
        // Reductions come from manager 8, and each qualifying one is shown as a status message on
        // the application frame decorator, which must then be present.
        ObjectManager manager = solver.get(8);
        Iterator it = (manager == null) ? null : manager.iterator();
        MainFrameDecorator deco = (MainFrameDecorator) solver.getProperty("APPLICATION_FRAME_DECORATOR");
        while (it != null && it.hasNext()) {
            Reduce reduce = (Reduce) it.next();
            Constraint ctr1 = reduce.getConstraint();
            if (ctr1 != null && !(ctr1 instanceof ConstraintProxy)) {
                Variable var = reduce.getVariable();
                if (var != null && !(var instanceof VariableProxy)) {
                    Collection constraints = var.getConstraints();
                    Iterator itVar = (constraints == null) ? null : constraints.iterator();
                    // Example: chrono 42 and label L give the message "Chrono:42    L".
                    StringBuffer message = new StringBuffer("Chrono:");
                    message.append(reduce.getChrono());
                    message.append("    ");
                    message.append(reduce.getLabel());
                    deco.setMessage(message.toString());
                    while (itVar != null && itVar.hasNext()) {
                        Constraint ctr2 = (Constraint) itVar.next();
                        // Every other constraint on the reduced variable is linked to the reducing
                        // constraint.
                        if (ctr1 != ctr2) {
                            initReduceEdge(ctr1, ctr2, reduce);
                        }
                    }
                }
            }
        }
        System.out.println("Constraint-Constraint Analysis on Reduce terminated !!!");
        System.gc();
    }
    
    /**
     * Weights the edge by the reduction size and writes chrono, depth, label, type and both
     * constraint labels only when the edge is new. A reused edge therefore keeps the first
     * reduction's details while its activation and metric keep growing. Needs
     * buildWeightCalculator to have run first.
     */
    public void initReduceEdge(Constraint ctr1, Constraint ctr2, Reduce reduce) {
        int edge = -1;
        int metric = reduceWeightCalculator.getWeight(reduce);
        int chrono = reduce.getChrono();
        int depth = reduce.getDepth();
        edge = add(chrono, reduce.getIndex(), ctr1, ctr2, metric);
        if (edge != -1) {
            chronoColumnEdge.setExtend(edge, chrono);
            invChronoColumnEdge.setExtend(edge, -chrono);
            depthColumnEdge.setExtend(edge, depth);
            invDepthColumnEdge.setExtend(edge, -depth);
            labelColumnEdge.setExtend(edge, reduce.getLabel());
            typeColumnEdge.setExtend(edge, reduce.getEventType());
            constraint1ColumnEdge.setExtend(edge, ctr1.getLabel());
            constraint2ColumnEdge.setExtend(edge, ctr2.getLabel());
            // 8 matches TYPES and marks edges made from reductions.
            numTypeColumnEdge.setExtend(edge, 8);
        }
    }
}
