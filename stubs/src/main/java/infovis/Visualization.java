/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

/**
 * A view of a table that paints itself into given bounds.
 */
public interface Visualization {
	Table getTable();

	long getLayoutTime();

	/** How long the last paint took, in milliseconds. */
	long getRedisplayTime();

	void paint(Graphics2D graphics, Rectangle2D bounds);

	/** The component repainted when the data of the table change. */
	void setParent(JComponent parent);
}
