package fr.inria.infovis.table;

import java.util.Collection;

/**
 * A generic model for a table of data. A layered table is an extension of the
 * model to represent a dataset as a set of data layers. Each data layer is made
 * of a <code>LayeredColumn</code>
 * 
 */
public interface LayeredTable {
	/**
	 * Returns the layered columns.
	 * 
	 * @return a <code>Collection</code> of <code>LayeredColumn</code>.
	 */
	public Collection getLayeredColumns();

	/**
	 * Sets the layered columns.
	 * 
	 * @param layeredColumns
	 *            a <code>Collection</code> of <code>LayeredColumn</code>.
	 */
	public void setLayeredColumns(Collection layeredColumns);
}
