package fr.inria.infovis.temporizer;

import infovis.Column;
import infovis.Graph;
import infovis.Table;

/**
 * Temporize the redisplay of a graph. Each time a change in the table occurs,
 * the redisplay is done after a given time.
 * 
 */
public class GraphTemporizer extends AbstractTemporizer {
	protected Graph graph;

	/**
	 * Creates a temporizer for a graph, using a default delay.
	 * 
	 * @param g
	 *            The graph to decorate.
	 * @see #DEFAULT_DELAY
	 */
	public GraphTemporizer(Graph g) {
		this(AbstractTemporizer.DEFAULT_DELAY, g);
	}

	/**
	 * Creates a temporizer for a graph.
	 * 
	 * @param d
	 *            the time delay in milli-seconds.
	 * @param g
	 *            the graph to manage.
	 */
	public GraphTemporizer(int d, Graph g) {
		super(d, g);
		// Kept besides the table field because the notification methods need the graph's vertex
		// and edge tables.
		graph = g;
	}

	/**
	 * Turns off the notification process of the table.
	 */
	protected void disableNotify() {
		// Both the vertex and edge tables are frozen, since either may change.
		Table nodeTable = graph.getVertexTable();
		Table edgeTable = graph.getEdgeTable();
		for (int i = 0; i < nodeTable.getColumnCount(); i++) {
			Column c = nodeTable.getColumnAt(i);
			c.disableNotify();
		}
		for (int i = 0; i < edgeTable.getColumnCount(); i++) {
			Column c = edgeTable.getColumnAt(i);
			c.disableNotify();
		}
	}

	/**
	 * Turns on the notification process of the table.
	 */
	protected void enableNotify() {
		Table nodeTable = graph.getVertexTable();
		Table edgeTable = graph.getEdgeTable();
		for (int i = 0; i < nodeTable.getColumnCount(); i++) {
			Column c = nodeTable.getColumnAt(i);
			// A failing column is logged and skipped so the remaining columns still get
			// notification back.
			try {
				c.enableNotify();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		for (int i = 0; i < edgeTable.getColumnCount(); i++) {
			Column c = edgeTable.getColumnAt(i);
			try {
				c.enableNotify();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
