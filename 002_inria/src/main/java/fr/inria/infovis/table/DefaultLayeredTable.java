package fr.inria.infovis.table;

import fr.inria.infovis.column.LayeredColumn;

import infovis.Column;
import infovis.table.DefaultTable;

import java.util.Collection;
import java.util.Vector;

/**
 * A table whose layered columns are kept aside, while the columns they wrap
 * are added to the table itself.
 * 
 */
public class DefaultLayeredTable extends DefaultTable implements LayeredTable {
	/** The layered columns of the table. */
	Collection layeredColumns = null;

	/**
	 * Builds the layered columns collection if necessary.
	 */
	protected void buildLayeredColumns() {
		// The collection is created on the first layered column only, so a table holding none
		// returns null from getLayeredColumns.
		if (layeredColumns == null)
			layeredColumns = new Vector();
	}

	/**
	 * Calls the <code>DefaultTable#addColumn(infovis.Column)</code> method.
	 * If the <code>c</code> is an instance of <code>LayeredColumn</code>:
	 * <ul>
	 * <li>it is added to <code>layeredColumns</code> collection</li>
	 * <li><code>super#addColumn</code> is then called on the
	 * <code>Column</code> returned by
	 * <code>LayeredColumn#getColumn()</code></li>
	 * </ul>
	 * 
	 * @param c
	 *            The column to add.
	 */
	public void addColumn(Column c) {
		if (c instanceof LayeredColumn) {
			buildLayeredColumns();
			// The layered column itself is kept aside and only the column it wraps becomes a table
			// column, so getColumnAt never returns a LayeredColumn.
			layeredColumns.add(c);
			LayeredColumn layer = (LayeredColumn) c;
			super.addColumn(layer.getColumn());
		} else {
			super.addColumn(c);
		}
	}

	/**
	 * Returns the layeredColumns.
	 * 
	 * @return Returns the layeredColumns.
	 */
	public synchronized Collection getLayeredColumns() {
		return layeredColumns;
	}

	/**
	 * Sets the layeredColumns property.
	 * 
	 * @param layeredColumns
	 *            The layeredColumns to set.
	 */
	public synchronized void setLayeredColumns(Collection layeredColumns) {
		// Replacing the collection does not touch the columns already added to the table.
		this.layeredColumns = layeredColumns;
	}

}
