/*
 * Base for solver analysers that record solver events as a layered graph whose node and edge
 * tables carry per-row statistics. init_graph builds both tables and their columns, wraps them in
 * the graph and starts a temporizer on it. Subclasses must let init_graph run, directly or through
 * getGraph, before writing any rows. addEdge is the shared path for linking two nodes: it creates
 * or reuses the edge and accumulates activation counts and metric totals on the edge and on both
 * endpoint nodes, in the layer the caller gives. endAnalyse stops the temporizer and hands the
 * solver's chrono range and the layered columns to the history controller.
 */
package fr.inria.oadymppac.solver.analyser;

import fr.inria.infovis.column.LayeredColumnProxy;
import fr.inria.infovis.graph.DefaultLayeredGraph;
import fr.inria.infovis.table.DefaultLayeredTable;
import fr.inria.infovis.table.LayeredTable;
import fr.inria.infovis.temporizer.AbstractTemporizer;
import fr.inria.infovis.temporizer.GraphTemporizer;
import fr.inria.oadymppac.panel.HistoryController;
import fr.inria.oadymppac.panel.HistoryModel;
import fr.inria.oadymppac.panel.VisualizationFrameDecorator;
import fr.inria.oadymppac.solver.Solver;

import infovis.Graph;
import infovis.Table;
import infovis.column.IntColumn;
import infovis.column.StringColumn;

public abstract class AbstractGraphAnalyser extends SolverAnalyserImpl {
    
    /**
     * Layered graph over edgeTable and nodeTable; null until init_graph runs, which getGraph
     * triggers lazily.
     */
    Graph graph;
    
    /**
     * Created and started in init_graph and stopped in endAnalyse, so endAnalyse needs init_graph
     * or setTemporizer to have run first.
     */
    AbstractTemporizer temporizer;
    
    /**
     * Weight source for reduce edges; created only on demand by buildWeightCalculator.
     */
    WeightCalculator reduceWeightCalculator;
    
    //Solver Nodes Table
    Table nodeTable;
    /**
     * Each Inv. column stores the negation of its companion column for the same row, e.g. a chrono
     * of 7 is stored as -7.
     */
    IntColumn chronoColumnNode;
    IntColumn invChronoColumnNode;
    IntColumn depthColumnNode;
    IntColumn invDepthColumnNode;
    StringColumn identifierColumnNode;
    StringColumn labelColumnNode;
    StringColumn nameColumnNode;
    StringColumn typeColumnNode;
    IntColumn numTypeColumnNode;
    StringColumn internalColumnNode;
    StringColumn externalColumnNode;
    /**
     * Activation and propagation quantities are layered: values are written per layer as strings
     * and read back through getValueAt and Integer.parseInt. Their Inv. columns are plain
     * IntColumns that hold only the latest negated total.
     */
    LayeredColumnProxy activationColumnNode;
    IntColumn invActivationColumnNode;
    LayeredColumnProxy metricColumnNode;
    IntColumn invMetricColumnNode;
    
//  Solver Edges Table
    Table edgeTable;
    /**
     * Edge columns mirror the node ones, without identifier, name, internal and external.
     */
    IntColumn chronoColumnEdge;
    IntColumn invChronoColumnEdge;
    IntColumn depthColumnEdge;
    IntColumn invDepthColumnEdge;
    StringColumn labelColumnEdge;
    StringColumn typeColumnEdge;
    IntColumn numTypeColumnEdge;
    LayeredColumnProxy activationColumnEdge;
    IntColumn invActivationColumnEdge;
    LayeredColumnProxy metricColumnEdge;
    IntColumn invMetricColumnEdge;
    
    protected void buildWeightCalculator() {
        // Keeps a calculator that is already assigned; otherwise installs a ReduceWeightCalculator
        // once.
        if (reduceWeightCalculator == null) {
            reduceWeightCalculator = new ReduceWeightCalculator();
        }
    }
    
    
    /**
     * Links from to to in the given layer and returns the new edge, or -1 when graph.getEdge
     * already finds one. Either way, each activation counter touched rises by 1 and each endpoint
     * metric total rises by metric. Example: a new edge with metric 3 between nodes at activations
     * 2 and 0 and metrics 5 and 0 ends with edge activation 1 and metric 3, node activations 3 and
     * 1 and node metrics 8 and 3.
     */
    protected int addEdge(int layer, int index, int from, int to, int metric) {
        int edge = graph.getEdge(from, to);
        if (edge == -1) {
            edge = graph.addEdge(from, to);
            // A new edge starts at activation 1 directly rather than reading a previous value.
            activationColumnEdge.setValueOrNullAt(layer, edge , "1");
            invActivationColumnEdge.setExtend(edge, -1);
            int current = Integer.parseInt(activationColumnNode.getValueAt(to));
            // A read-back of Integer.MIN_VALUE is treated as an empty cell and counted from 0.
            current = (current == Integer.MIN_VALUE) ? 0 : current;
            activationColumnNode.setValueOrNullAt(layer, to, Integer.toString(current + 1));
            invActivationColumnNode.setExtend(to, -current - 1);
            current = Integer.parseInt(activationColumnNode.getValueAt(from));
            current = (current == Integer.MIN_VALUE) ? 0 : current;
            activationColumnNode.setValueOrNullAt(layer, from, Integer.toString(current + 1));
            invActivationColumnNode.setExtend(from, -current - 1);
            // The edge metric starts at the given metric, while both endpoint totals are raised by
            // it.
            metricColumnEdge.setValueOrNullAt(layer, edge, Integer.toString(metric));
            invMetricColumnEdge.setExtend(edge, -metric);
            current = Integer.parseInt(metricColumnNode.getValueAt(to));
            current = (current == Integer.MIN_VALUE) ? 0 : current;
            metricColumnNode.setValueOrNullAt(layer, to, Integer.toString(current + metric));
            invMetricColumnNode.setExtend(to, -current - metric);
            current = Integer.parseInt(metricColumnNode.getValueAt(from));
            current = (current == Integer.MIN_VALUE) ? 0 : current;
            metricColumnNode.setValueOrNullAt(layer, from, Integer.toString(current + metric));
            invMetricColumnNode.setExtend(from, -current - metric);
            return edge;
        } else {
            // Existing edge: the same increments as above, but the edge's own activation and
            // metric are read and accumulated instead of being reset.
            int current = Integer.parseInt(activationColumnEdge.getValueAt(edge));
            current = (current == Integer.MIN_VALUE) ? 0 : current;
            activationColumnEdge.setValueOrNullAt(layer, edge, Integer.toString(current + 1));
            invActivationColumnEdge.setExtend(edge, -current - 1);
            current = Integer.parseInt(activationColumnNode.getValueAt(to));
            current = (current == Integer.MIN_VALUE) ? 0 : current;
            activationColumnNode.setValueOrNullAt(layer, to, Integer.toString(current + 1));
            invActivationColumnNode.setExtend(to, -current - 1);
            current = Integer.parseInt(activationColumnNode.getValueAt(from));
            current = (current == Integer.MIN_VALUE) ? 0 : current;
            activationColumnNode.setValueOrNullAt(layer, from, Integer.toString(current + 1));
            invActivationColumnNode.setExtend(from, -current - 1);
            current = Integer.parseInt(metricColumnEdge.getValueAt(edge));
            current = (current == Integer.MIN_VALUE) ? 0 : current;
            metricColumnEdge.setValueOrNullAt(layer, edge, Integer.toString(current + metric));
            invMetricColumnEdge.setExtend(edge, -current - metric);
            current = Integer.parseInt(metricColumnNode.getValueAt(to));
            current = (current == Integer.MIN_VALUE) ? 0 : current;
            metricColumnNode.setValueOrNullAt(layer, to, Integer.toString(current + metric));
            invMetricColumnNode.setExtend(to, -current - metric);
            current = Integer.parseInt(metricColumnNode.getValueAt(from));
            current = (current == Integer.MIN_VALUE) ? 0 : current;
            metricColumnNode.setValueOrNullAt(layer, from, Integer.toString(current + metric));
            invMetricColumnNode.setExtend(from, -current - metric);

            // -1 tells callers the edge was only reinforced, so initReduceEdge skips writing its
            // descriptive columns.
            return -1;
        }
    }
    
    /**
     * @return Returns the graph.
     */
    public Graph getGraph() {
        // Lazy build; init_graph is virtual, so subclass columns are added too.
        if (graph == null) {
            init_graph();
        }
        return graph;
    }

    /**
     * @param graph The graph to set.
     */
    public void setGraph(Graph graph) {
        // Replaces only the graph reference. The table and column fields still point at what
        // init_graph built, and a non-null graph stops getGraph from calling init_graph.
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
        // Replaces only the field; the graph and the column fields are left as they were.
        this.nodeTable = table;
    }
    
    /**
     * Builds a fresh node table and a fresh edge table, both named by getLabel(), adds their
     * columns in a fixed order, then wraps them in a DefaultLayeredGraph that takes the edge table
     * first. Calling it again discards all earlier rows. Subclasses override it and append extra
     * columns after calling super.
     */
    protected void init_graph() {
        SolverAnalyserImpl.logger.info("Init Variable Constraint Graph and Table");
        nodeTable = new DefaultLayeredTable();
        nodeTable.setName(getLabel());
        chronoColumnNode = new IntColumn("Chrono");
        nodeTable.addColumn(chronoColumnNode);
        invChronoColumnNode = new IntColumn("Inv.Chrono");
        nodeTable.addColumn(invChronoColumnNode);
        depthColumnNode = new IntColumn("Depth");
        nodeTable.addColumn(depthColumnNode);
        invDepthColumnNode = new IntColumn("Inv.Depth");
        nodeTable.addColumn(invDepthColumnNode);
        identifierColumnNode = new StringColumn("Identfier");
        nodeTable.addColumn(identifierColumnNode);
        labelColumnNode = new StringColumn("Label");
        nodeTable.addColumn(labelColumnNode);
        nameColumnNode = new StringColumn("Name");
        nodeTable.addColumn(nameColumnNode);
        typeColumnNode = new StringColumn("Type");
        nodeTable.addColumn(typeColumnNode);
        numTypeColumnNode = new IntColumn("Num.Type");
        nodeTable.addColumn(numTypeColumnNode);
        internalColumnNode = new StringColumn("Internal");
        nodeTable.addColumn(internalColumnNode);
        externalColumnNode = new StringColumn("External");
        nodeTable.addColumn(externalColumnNode);
        // Wrapped in LayeredColumnProxy so that addEdge and the subclasses can write values per
        // layer.
        activationColumnNode = new LayeredColumnProxy(new IntColumn("Activation"));
        nodeTable.addColumn(activationColumnNode);
        invActivationColumnNode = new IntColumn("Inv.Activation");
        nodeTable.addColumn(invActivationColumnNode);
        metricColumnNode = new LayeredColumnProxy(new IntColumn("Propagation Qty"));
        nodeTable.addColumn(metricColumnNode);
        invMetricColumnNode = new IntColumn("Inv.Propagation Qty");
        nodeTable.addColumn(invMetricColumnNode);
        
        edgeTable = new DefaultLayeredTable();
        edgeTable.setName(getLabel());
        chronoColumnEdge = new IntColumn("Chrono");
        edgeTable.addColumn(chronoColumnEdge);
        invChronoColumnEdge = new IntColumn("Inv.Chrono");
        edgeTable.addColumn(invChronoColumnEdge);
        depthColumnEdge = new IntColumn("Depth");
        edgeTable.addColumn(depthColumnEdge);
        invDepthColumnEdge = new IntColumn("Inv.Depth");
        edgeTable.addColumn(invDepthColumnEdge);
        labelColumnEdge = new StringColumn("Label");
        edgeTable.addColumn(labelColumnEdge);
        typeColumnEdge = new StringColumn("Type");
        edgeTable.addColumn(typeColumnEdge);
        numTypeColumnEdge = new IntColumn("Num.Type");
        edgeTable.addColumn(numTypeColumnEdge);
        activationColumnEdge = new LayeredColumnProxy(new IntColumn("Activation"));
        edgeTable.addColumn(activationColumnEdge);
        invActivationColumnEdge = new IntColumn("Inv.Activation");
        edgeTable.addColumn(invActivationColumnEdge);
        metricColumnEdge = new LayeredColumnProxy(new IntColumn("Propagation Qty"));
        edgeTable.addColumn(metricColumnEdge);
        invMetricColumnEdge = new IntColumn("Inv.Propagation Qty");
        edgeTable.addColumn(invMetricColumnEdge);
        
        // The graph is built only after every column is in place, and the temporizer only after
        // the graph exists.
        graph = new DefaultLayeredGraph(edgeTable, nodeTable);
        temporizer = new GraphTemporizer(graph);
        temporizer.start();
    }
    
    /**
     * Used to name both tables; subclasses return a fixed label.
     */
    public abstract String getLabel();
    
    /**
     * Constructor for AbstractGraphAnalyser.
     * @param solver
     */
    public AbstractGraphAnalyser(Solver solver) {
        super(solver);
    }
    
    public void endAnalyse() {
        // Stopped before the history is rebuilt.
        temporizer.stop();
        // The solver property must hold a VisualizationFrameDecorator, because its history
        // controller is read without a null check on the decorator.
        VisualizationFrameDecorator deco = (VisualizationFrameDecorator) solver.getProperty("VISUALIZATION_FRAME_DECORATOR");
        HistoryController historyController = (HistoryController) deco.getHistoryController();
        if (historyController != null) {
            double value = solver.getIntValue(Solver.CHRONO_MIN);
            // The history range spans the solver's minimum to maximum chrono. Example: values 10 and 50 give
            // value 10 and extent 40.
            double extent = solver.getIntValue(Solver.CHRONO_MAX) - value;
            HistoryModel hmodel = historyController.getModel();
            // An existing model is reused; a new one starts with both its range and its bounds at
            // value to value + extent.
            hmodel = (hmodel == null) ? new HistoryModel(value, extent, value, value + extent) : hmodel;
            // Layered columns are passed on only when the graph object is also a LayeredTable;
            // otherwise the model keeps its current columns.
            if (this.graph != null && this.graph instanceof LayeredTable) {
                LayeredTable layers = (LayeredTable) this.graph;
                hmodel.setColumns(layers.getLayeredColumns());
            }
            // Sets the value and extent to the chrono span, the minimum to 0 and the maximum to
            // CHRONO_MAX, with the adjusting flag false; for chronos 10 and 50 the bounds become 0
            // to 50.
            hmodel.setRangeProperties(value, extent, 0, extent + value, false);
            historyController.setModel(hmodel);
        }
    }
    /**
     * @return Returns the temporizer.
     */
    public synchronized AbstractTemporizer getTemporizer() {
        // The temporizer accessors are synchronized, but init_graph and endAnalyse use the field
        // directly.
        return temporizer;
    }
    
    /**
     * @param temporizer The temporizer to set.
     */
    public synchronized void setTemporizer(AbstractTemporizer temporizer) {
        this.temporizer = temporizer;
    }
}
