/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis.visualization;

import infovis.Graph;
import infovis.Table;
import infovis.Tree;
import infovis.Visualization;
import infovis.graph.visualization.MatrixVisualization;
import infovis.table.visualization.ScatterPlotVisualization;
import infovis.tree.visualization.TreemapVisualization;
import infovis.tree.visualization.treemap.SliceAndDice;

import java.util.ArrayList;

/**
 * Lists the visualizations that can show a table: a scatter plot for any table, plus a matrix
 * for a graph and a treemap for a tree.
 */
public class VisualizationFactory {
	protected static VisualizationFactory instance;

	/** Builds one kind of visualization. */
	public interface Creator {
		String getName();

		Visualization create(Table t);
	}

	public static synchronized VisualizationFactory sharedInstance() {
		if (instance == null) {
			instance = new VisualizationFactory();
		}
		return instance;
	}

	public Creator[] getCompatibleCreators(Table t) {
		ArrayList creators = new ArrayList();
		creators.add(new Creator() {
			public String getName() {
				return "Scatter Plot";
			}

			public Visualization create(Table table) {
				return new ScatterPlotVisualization(table);
			}
		});
		if (t instanceof Graph) {
			creators.add(new Creator() {
				public String getName() {
					return "Adjacency Matrix";
				}

				public Visualization create(Table table) {
					return new MatrixVisualization((Graph) table);
				}
			});
		}
		if (t instanceof Tree) {
			creators.add(new Creator() {
				public String getName() {
					return "Treemap";
				}

				public Visualization create(Table table) {
					return new TreemapVisualization((Tree) table, null, SliceAndDice.SLICEANDDICE);
				}
			});
		}
		return (Creator[]) creators.toArray(new Creator[creators.size()]);
	}
}
