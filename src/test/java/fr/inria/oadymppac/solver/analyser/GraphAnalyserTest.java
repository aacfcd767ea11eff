package fr.inria.oadymppac.solver.analyser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fr.inria.infovis.column.LayeredColumn;
import fr.inria.infovis.table.LayeredTable;
import fr.inria.oadymppac.application.MainApplication;
import fr.inria.oadymppac.io.FasterFileLoaderThread;
import fr.inria.oadymppac.solver.Constraint;
import fr.inria.oadymppac.solver.DefaultSolver;
import fr.inria.oadymppac.solver.Explanation;
import fr.inria.oadymppac.solver.Reduce;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.parsing.ConstraintConstraintManagerEventListener;
import fr.inria.oadymppac.solver.parsing.SolverManagerEventListener;
import fr.inria.oadymppac.solver.parsing.VariableConstraintManagerEventListener;

import infovis.Column;
import infovis.Graph;

import java.io.File;
import java.util.Iterator;

import org.junit.After;
import org.junit.Test;

/**
 * Loads the sample trace with both graph analyses the way GenericTraceFileManager.loadFile does
 * (run under Xvfb), then checks the graphs and their layered columns.
 */
public class GraphAnalyserTest {

	/**
	 * Kept in a field so that tearDown can reset it even when an assertion fails.
	 */
	private Solver solver;

	@After
	public void tearDown() {
		// As GenericTraceFileManager.reset does before the next load.
		if (solver != null) solver.reset();
		// Disposes the frame created by initApplication, so that windows do not pile up across
		// tests.
		if (MainApplication.getFrame() != null) MainApplication.getFrame().dispose();
	}

	private ConstraintConstraintManagerEventListener constraints;
	private VariableConstraintManagerEventListener variables;

	/**
	 * Both graph listeners share the solver that the solver listener fills.
	 */
	private void load(String trace) {
		MainApplication application = new MainApplication();
		application.initApplication();
		solver = new DefaultSolver(application);
		constraints = new ConstraintConstraintManagerEventListener(solver);
		variables = new VariableConstraintManagerEventListener(solver);
		FasterFileLoaderThread loader = new FasterFileLoaderThread(application,
				new File("src/test/resources/traces/" + trace));
		loader.setSolverListener(new SolverManagerEventListener(solver));
		loader.addListener(constraints);
		loader.addListener(variables);
		// The graphs are read right after construct returns, so the test relies on the load being
		// complete by then.
		loader.construct();
		// A count above zero in manager 0 means an exception was collected during the load.
		assertEquals("no exception collected", 0, solver.get(0).getCount());
	}

	/**
	 * The load goes through the GUI application; the timeout stops a hung load from blocking the
	 * run.
	 */
	@Test(timeout = 60000)
	public void sampleTraceBuildsLayeredGraphs() throws Exception {
		load("sample.xml");
		Graph cc = constraints.getGraph();
		Graph vc = variables.getGraph();

		// Constraint-Constraint: a vertex per constraint; c1 and c2 act on the same variables.
		assertEquals(2, cc.getVertexCount());
		assertEquals("fd_lt(X,Y)", cc.getVertexTable().getColumn("Label").getValueAt(0));
		assertEquals("fd_eq(X+Y,4)", cc.getVertexTable().getColumn("Label").getValueAt(1));
		// The link between c1 and c2 exists in both directions.
		assertTrue(cc.getEdge(0, 1) >= 0 && cc.getEdge(1, 0) >= 0);

		// Variable-Constraint: vertices X, Y, c1, c2; an edge from a constraint to each variable it
		// reduced (c1: X at 8, Y at 9; c2: Y at 12 and 16).
		Column labels = vc.getVertexTable().getColumn("Label");
		assertEquals("X Y fd_lt(X,Y) fd_eq(X+Y,4)", labels.getValueAt(0) + " " + labels.getValueAt(1)
				+ " " + labels.getValueAt(2) + " " + labels.getValueAt(3));
		assertEquals(3, vc.getEdgeCount());
		// getEdge returns the edge index, or -1 when there is none. Edges are numbered in creation
		// order: c1-X is 0, c1-Y is 1, c2-Y is 2.
		assertEquals(0, vc.getEdge(2, 0));
		assertEquals(1, vc.getEdge(2, 1));
		assertEquals(2, vc.getEdge(3, 1));
		assertEquals(-1, vc.getEdge(3, 0));
		Column nodeActivation = vc.getVertexTable().getColumn("Activation");
		Column edgeActivation = vc.getEdgeTable().getColumn("Activation");
		// Activation counts the reduces. X has 1 (at 8), Y has 3 (at 9, 12, 16), c1 has 2 and c2
		// has 2. On edges, c1-X and c1-Y have 1 each and c2-Y has 2.
		assertEquals("1 3 2 2", values(nodeActivation, 4));
		assertEquals("1 1 2", values(edgeActivation, 3));

		// The history slider restores every layered column of the graph to a chrono window: a row
		// shows its last value within the window, and no value when it has none there.
		restore(vc, 10, 13);
		// Only the reduce at 12 falls in 10..13. Y shows its running count of 2 there, and c2
		// shows 1.
		assertEquals("null 2 null 1", values(nodeActivation, 4));
		assertEquals("null null 1", values(edgeActivation, 3));
		// The window 0..17 covers the whole trace, so the final values come back.
		restore(vc, 0, 17);
		assertEquals("1 3 2 2", values(nodeActivation, 4));
		restore(vc, 5, 8);
		// Only the reduce at 8 falls in 5..8, so only X and c1 have a value.
		assertEquals("1 null 1 null", values(nodeActivation, 4));
		assertNull(edgeActivation.getValueAt(2));
	}

	@Test(timeout = 60000)
	public void explanationsLinkTheReducingConstraintToTheirConstraints() throws Exception {
		load("explanations.xml");
		// The reduce at chrono 10 (by e2) is explained by e1 and e3.
		Reduce reduce = null;
		// Manager 8 holds the reduces. The one at chrono 10 is picked out by scanning.
		for (Iterator it = solver.get(8).iterator(); it.hasNext();) {
			Reduce r = (Reduce) it.next();
			if (r.getChrono() == 10) reduce = r;
		}
		Explanation explanation = (Explanation) reduce.getExplanations().iterator().next();
		Iterator named = explanation.getConstraints().iterator();
		assertEquals("e1 e3", ((Constraint) named.next()).getIdentifier() + " "
				+ ((Constraint) named.next()).getIdentifier());

		// Vertices e1, e2, e3: an edge from each reducing constraint to each explaining one.
		Graph cc = constraints.getGraph();
		assertEquals(3, cc.getVertexCount());
		assertEquals(4, cc.getEdgeCount());
		// The edges are e1-e3, e2-e1, e2-e3 and e3-e2.
		assertTrue(cc.getEdge(0, 2) >= 0 && cc.getEdge(1, 0) >= 0 && cc.getEdge(1, 2) >= 0
				&& cc.getEdge(2, 1) >= 0);
	}

	/**
	 * Restores every layered column, not just Activation, as the slider does.
	 */
	static void restore(Graph graph, int from, int to) {
		for (Iterator it = ((LayeredTable) graph).getLayeredColumns().iterator(); it.hasNext();) {
			((LayeredColumn) it.next()).restoreLayers(from, to);
		}
	}

	/**
	 * Joins the first rows with single spaces. A row without a value prints as null.
	 */
	static String values(Column column, int rows) {
		StringBuffer buffer = new StringBuffer();
		for (int row = 0; row < rows; row++) {
			buffer.append(row == 0 ? "" : " ").append(column.getValueAt(row));
		}
		return buffer.toString();
	}
}
