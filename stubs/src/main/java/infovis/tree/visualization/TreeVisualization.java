/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis.tree.visualization;

import infovis.Tree;
import infovis.visualization.DefaultVisualization;

/**
 * Stand-in tree visualization: draws as {@link DefaultVisualization}.
 */
public class TreeVisualization extends DefaultVisualization {
	public TreeVisualization(Tree tree) {
		super(tree);
	}
}
