/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis;

/**
 * A directed graph: vertices and edges are row numbers of its vertex and edge tables.
 */
public interface Graph extends Table {
	Table getVertexTable();

	Table getEdgeTable();

	/** The edge from <code>v1</code> to <code>v2</code>, or -1 if there is none. */
	int getEdge(int v1, int v2);

	int addEdge(int v1, int v2);

	int addVertex();

	int getVertexCount();

	int getEdgeCount();

	/** The vertex an edge starts from. */
	int getOutVertex(int edge);

	/** The vertex an edge goes to. */
	int getInVertex(int edge);
}
