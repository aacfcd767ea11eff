package fr.inria.infovis.graph;

import fr.inria.infovis.table.LayeredTable;

import infovis.Table;
import infovis.graph.DefaultGraph;

import java.util.Collection;
import java.util.Vector;

/**
 * A graph whose layered columns are those of its edge and vertex tables.
 * 
 */
public class DefaultLayeredGraph extends DefaultGraph implements LayeredTable {
	/** The layered columns, when set. */
	Collection layeredColumns = null;

	/**
	 * Creates a graph over an edge table and a vertex table.
	 * 
	 * @param edges
	 *            The edge table.
	 * @param vertices
	 *            The vertex table.
	 */
	public DefaultLayeredGraph(Table edges, Table vertices) {
		super(edges, vertices);
	}

	/**
	 * Returns the layered columns set, or else those of the edge table and of
	 * the vertex table (for the tables that are <code>LayeredTable</code>).
	 * 
	 * @return a <code>Collection</code> of <code>LayeredColumn</code>.
	 */
	public synchronized Collection getLayeredColumns() {
		// A collection that has been set wins, even when it is empty; only null falls back to the
		// tables.
		if (layeredColumns != null)
			return layeredColumns;
		// A new Vector is built on each call, edge columns first and then vertex columns, so
		// changes made to it are not kept.
		Vector columns = new Vector();
		addLayeredColumns(columns, getEdgeTable());
		addLayeredColumns(columns, getVertexTable());
		return columns;
	}

	/**
	 * Adds the layered columns of a table, if it has some.
	 */
	protected void addLayeredColumns(Collection columns, Table t) {
		// A table that is not layered, or that returns null, adds nothing.
		if (t instanceof LayeredTable && ((LayeredTable) t).getLayeredColumns() != null)
			columns.addAll(((LayeredTable) t).getLayeredColumns());
	}

	/**
	 * Sets the layeredColumns property.
	 * 
	 * @param layeredColumns
	 *            The layeredColumns to set.
	 */
	public synchronized void setLayeredColumns(Collection layeredColumns) {
		this.layeredColumns = layeredColumns;
	}

}
