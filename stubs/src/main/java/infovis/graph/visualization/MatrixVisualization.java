/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis.graph.visualization;

import infovis.Column;
import infovis.Graph;
import infovis.utils.RowIterator;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * The adjacency matrix of a graph: one row and one column per vertex (in vertex order) and one
 * cell per edge, at the row of the vertex it starts from and the column of the vertex it goes
 * to. With a color column set, a cell is shaded by the edge's value in it relative to the
 * largest, and an edge with no value there is not drawn.
 */
public class MatrixVisualization extends GraphVisualization {
	protected int leftMargin;

	protected int topMargin;

	protected Column colorColumn;

	public MatrixVisualization(Graph graph) {
		super(graph);
	}

	public int getLeftMargin() {
		return leftMargin;
	}

	public void setLeftMargin(int leftMargin) {
		this.leftMargin = leftMargin;
	}

	public int getTopMargin() {
		return topMargin;
	}

	public void setTopMargin(int topMargin) {
		this.topMargin = topMargin;
	}

	public Column getColorColumn() {
		return colorColumn;
	}

	/** Sets the edge column shading the cells, <code>null</code> for a uniform shade. */
	public void setColorColumn(Column colorColumn) {
		this.colorColumn = colorColumn;
		stateChanged(null);
	}

	public int getColumnPositionCount() {
		return getGraph().getVertexCount();
	}

	public int getRowPositionCount() {
		return getGraph().getVertexCount();
	}

	public int getColumnPosition(int vertex) {
		return vertex;
	}

	public int getRowPosition(int vertex) {
		return vertex;
	}

	/** Iterates over the vertices shown as rows. */
	public RowIterator rowIterator() {
		return vertexIterator();
	}

	/** Iterates over the vertices shown as columns. */
	public RowIterator columnIterator() {
		return vertexIterator();
	}

	protected RowIterator vertexIterator() {
		final int count = getGraph().getVertexCount();
		return new RowIterator() {
			int next = 0;

			public boolean hasNext() {
				return next < count;
			}

			public int nextRow() {
				return next++;
			}
		};
	}

	protected static double value(Column c, int edge) {
		String v = c.getValueAt(edge);
		try {
			return v == null ? Double.NaN : Double.parseDouble(v);
		} catch (NumberFormatException e) {
			return 1;
		}
	}

	protected void paintItems(Graphics2D graphics, Rectangle2D bounds) {
		Graph graph = getGraph();
		int count = graph.getVertexCount();
		int edges = graph.getEdgeCount();
		if (count == 0) {
			return;
		}
		double w = (bounds.getWidth() - leftMargin) / count;
		double h = (bounds.getHeight() - topMargin) / count;
		Column color = colorColumn;
		double max = 0;
		for (int e = 0; color != null && e < edges; e++) {
			double v = Math.abs(value(color, e));
			max = v > max ? v : max;
		}
		Rectangle2D.Double cell = new Rectangle2D.Double();
		for (int e = 0; e < edges; e++) {
			float shade = 1;
			if (color != null) {
				double v = value(color, e);
				if (Double.isNaN(v)) {
					continue;
				}
				shade = max == 0 ? 0 : (float) (Math.abs(v) / max);
			}
			graphics.setColor(new Color(1 - shade, 1 - shade, 1f - shade / 2));
			cell.setRect(bounds.getX() + leftMargin + getColumnPosition(graph.getInVertex(e)) * w,
					bounds.getY() + topMargin + getRowPosition(graph.getOutVertex(e)) * h, w, h);
			graphics.fill(cell);
			graphics.setColor(Color.gray);
			graphics.draw(cell);
		}
	}
}
