/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis.visualization;

import infovis.Table;
import infovis.Visualization;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

/**
 * A visualization that passes every call to another one.
 */
public class VisualizationProxy implements Visualization {
	protected Visualization visualization;

	public VisualizationProxy(Visualization visualization) {
		this.visualization = visualization;
	}

	public Visualization getVisualization() {
		return visualization;
	}

	public Table getTable() {
		return visualization.getTable();
	}

	public long getLayoutTime() {
		return visualization.getLayoutTime();
	}

	public long getRedisplayTime() {
		return visualization.getRedisplayTime();
	}

	public void paint(Graphics2D graphics, Rectangle2D bounds) {
		visualization.paint(graphics, bounds);
	}

	public void setParent(JComponent parent) {
		visualization.setParent(parent);
	}

	public void dispose() {
	}
}
