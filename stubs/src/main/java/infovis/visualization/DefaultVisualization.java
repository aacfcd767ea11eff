/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis.visualization;

import infovis.Graph;
import infovis.Table;
import infovis.Visualization;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A visualization of a table, painted with plain Swing drawing: this one draws the table name.
 * It repaints its parent when a column of the table (of a graph: of its vertex and edge tables)
 * changes.
 */
public class DefaultVisualization implements Visualization, ChangeListener {
	protected static final Font DEFAULT_FONT = new Font("SansSerif", Font.PLAIN, 10);

	protected Table table;

	protected JComponent parent;

	protected Rectangle2D bounds;

	protected long redisplayTime;

	public DefaultVisualization(Table table) {
		this.table = table;
		if (table instanceof Graph) {
			listen(((Graph) table).getVertexTable());
			listen(((Graph) table).getEdgeTable());
		} else if (table != null) {
			listen(table);
		}
	}

	protected void listen(Table t) {
		for (int i = 0; i < t.getColumnCount(); i++) {
			t.getColumnAt(i).addChangeListener(this);
		}
	}

	public void stateChanged(ChangeEvent e) {
		if (parent != null) {
			parent.repaint();
		}
	}

	public Table getTable() {
		return table;
	}

	public void setParent(JComponent parent) {
		this.parent = parent;
	}

	public long getLayoutTime() {
		return 0;
	}

	public long getRedisplayTime() {
		return redisplayTime;
	}

	/** The bounds of the last paint, <code>null</code> before. */
	public Rectangle2D getBounds() {
		return bounds;
	}

	public Font getDefaultFont() {
		return DEFAULT_FONT;
	}

	public void paint(Graphics2D graphics, Rectangle2D bounds) {
		long start = System.currentTimeMillis();
		this.bounds = bounds;
		paintItems(graphics, bounds);
		redisplayTime = System.currentTimeMillis() - start;
	}

	protected void paintItems(Graphics2D graphics, Rectangle2D bounds) {
		graphics.setFont(getDefaultFont());
		graphics.drawString(String.valueOf(table == null ? null : table.getName()),
				(float) bounds.getX() + 5, (float) bounds.getY() + 15);
	}
}
