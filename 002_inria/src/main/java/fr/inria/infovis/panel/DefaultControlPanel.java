package fr.inria.infovis.panel;

import fr.inria.infovis.column.LayeredColumn;
import fr.inria.infovis.table.LayeredTable;
import infovis.Column;
import infovis.Table;
import infovis.Visualization;
import infovis.graph.visualization.GraphVisualization;
import infovis.graph.visualization.MatrixVisualization;

import java.awt.BorderLayout;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Lists the columns of the visualization's table (of the edge table for a
 * graph). For a matrix, the selected column shades the cells; the first
 * layered column is selected at first.
 * 
 */
public class DefaultControlPanel extends AbstractControlPanel implements ListSelectionListener {
	protected Visualization visualization;

	protected JList columns;

	/**
	 * Creates the panel of a visualization.
	 * 
	 * @param vis
	 *            The visualization.
	 */
	public DefaultControlPanel(Visualization vis) {
		setLayout(new BorderLayout());
		visualization = vis;
		// For a graph, the columns listed are those of the edge table, never the vertex table.
		// With a null table, the list is empty and the title is blank.
		Table t = (vis instanceof GraphVisualization) ? ((GraphVisualization) vis).getGraph().getEdgeTable() : vis.getTable();
		Column[] list = new Column[t == null ? 0 : t.getColumnCount()];
		for (int i = 0; i < list.length; i++)
			list[i] = t.getColumnAt(i);
		columns = new JList(list);
		// With a single selection, getSelectedValue is the one column that shades the matrix.
		columns.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The listener is added before the first layered column is selected below, so that first
		// selection already shades a matrix.
		columns.addListSelectionListener(this);
		setBorder(BorderFactory.createTitledBorder(t == null ? "" : t.getName()));
		add(new JScrollPane(columns), BorderLayout.CENTER);
		// The first layered column is selected at first, so a matrix shows the history window.
		if (t instanceof LayeredTable && ((LayeredTable) t).getLayeredColumns() != null) {
			Iterator it = ((LayeredTable) t).getLayeredColumns().iterator();
			// An empty collection selects nothing. The list holds plain columns, so the wrapped
			// column is the one looked up; if it is not in the list, nothing is selected.
			if (it.hasNext())
				columns.setSelectedValue(((LayeredColumn) it.next()).getColumn(), false);
		}
	}

	/**
	 * Shades a matrix by the selected column.
	 */
	public void valueChanged(ListSelectionEvent e) {
		// Adjusting events are skipped, so only the final selection recolours. A cleared selection
		// passes null.
		if (visualization instanceof MatrixVisualization && !e.getValueIsAdjusting())
			((MatrixVisualization) visualization).setColorColumn((Column) columns.getSelectedValue());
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
