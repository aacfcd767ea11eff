/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis.graph.visualization;

import infovis.Graph;
import infovis.visualization.DefaultVisualization;

/**
 * A visualization of a graph.
 */
public class GraphVisualization extends DefaultVisualization {
	public GraphVisualization(Graph graph) {
		super(graph);
	}

	public Graph getGraph() {
		return (Graph) table;
	}
}
