/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis.tree.visualization;

import infovis.Tree;
import infovis.tree.visualization.treemap.SliceAndDice;

/**
 * Stand-in treemap: draws as {@link infovis.visualization.DefaultVisualization}.
 */
public class TreemapVisualization extends TreeVisualization {
	/**
	 * The filter and the layout algorithm are ignored here, whereas the toolkit's treemap lays the
	 * tree out with the algorithm it is given.
	 */
	public TreemapVisualization(Tree tree, Object filter, SliceAndDice algorithm) {
		super(tree);
	}
}
