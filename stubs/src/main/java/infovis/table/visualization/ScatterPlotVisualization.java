/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis.table.visualization;

import infovis.Table;
import infovis.visualization.DefaultVisualization;

/**
 * Stand-in scatter plot: draws as {@link DefaultVisualization}.
 */
public class ScatterPlotVisualization extends DefaultVisualization {
	/**
	 * This draws only the table name, whereas the toolkit's scatter plot draws a mark for each
	 * row.
	 */
	public ScatterPlotVisualization(Table table) {
		super(table);
	}
}
