/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis.graph;

import infovis.Column;
import infovis.Graph;
import infovis.Table;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A directed graph over an edge table and a vertex table; as a table, the graph is its vertex
 * table.
 */
public class DefaultGraph implements Graph {
	protected Table edgeTable;

	protected Table vertexTable;

	protected int vertexCount;

	/** The vertices each edge starts from and goes to. */
	protected ArrayList outVertices = new ArrayList();

	protected ArrayList inVertices = new ArrayList();

	/** Edge numbers by their pair of vertices. */
	protected HashMap edges = new HashMap();

	public DefaultGraph(Table edgeTable, Table vertexTable) {
		this.edgeTable = edgeTable;
		this.vertexTable = vertexTable;
	}

	public Table getVertexTable() {
		return vertexTable;
	}

	public Table getEdgeTable() {
		return edgeTable;
	}

	public synchronized int getEdge(int v1, int v2) {
		Integer e = (Integer) edges.get(key(v1, v2));
		return e == null ? -1 : e.intValue();
	}

	public synchronized int addEdge(int v1, int v2) {
		int edge = outVertices.size();
		outVertices.add(new Integer(v1));
		inVertices.add(new Integer(v2));
		edges.put(key(v1, v2), new Integer(edge));
		return edge;
	}

	public synchronized int addVertex() {
		return vertexCount++;
	}

	public synchronized int getVertexCount() {
		return vertexCount;
	}

	public synchronized int getEdgeCount() {
		return outVertices.size();
	}

	public synchronized int getOutVertex(int edge) {
		return ((Integer) outVertices.get(edge)).intValue();
	}

	public synchronized int getInVertex(int edge) {
		return ((Integer) inVertices.get(edge)).intValue();
	}

	protected static Long key(int v1, int v2) {
		return new Long(((long) v1 << 32) | (v2 & 0xffffffffL));
	}

	public int getColumnCount() {
		return vertexTable.getColumnCount();
	}

	public Column getColumnAt(int index) {
		return vertexTable.getColumnAt(index);
	}

	public Column getColumn(String name) {
		return vertexTable.getColumn(name);
	}

	public void addColumn(Column c) {
		vertexTable.addColumn(c);
	}

	public String getName() {
		return vertexTable.getName();
	}

	public void setName(String name) {
		vertexTable.setName(name);
	}

	public String toString() {
		return getName() + "(" + getVertexCount() + " vertices, " + getEdgeCount() + " edges)";
	}
}
