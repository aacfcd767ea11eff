package fr.inria.infovis.panel;

import infovis.Visualization;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * A component showing a visualization in its bounds, repainted when the
 * visualization's data change. It may hold no visualization.
 * 
 */
public class VisualizationPanel extends JComponent {
	protected Visualization visualization;

	/**
	 * Creates a panel showing a visualization.
	 * 
	 * @param vis
	 *            The visualization, or <code>null</code>.
	 */
	public VisualizationPanel(Visualization vis) {
		visualization = vis;
		// A null visualization is never given a parent, and the panel then paints nothing.
		if (vis != null)
			vis.setParent(this);
	}

	/**
	 * Paints the visualization into the bounds of the panel.
	 */
	protected void paintComponent(Graphics g) {
		// The bounds are in the panel's own coordinates, starting at 0,0 and not at the panel's
		// position in its parent.
		if (visualization != null)
			visualization.paint((Graphics2D) g, new Rectangle(0, 0, getWidth(), getHeight()));
	}

	/**
	 * Returns the visualization.
	 * 
	 * @return Returns the visualization.
	 */
	public Visualization getVisualization() {
		return visualization;
	}
}
