package fr.inria.infovis.column;

import infovis.Column;

import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.event.ChangeListener;

/**
 * A layered column over a column: every value is written in a layer, kept in
 * the history of its row, and written to the wrapped column as its current
 * value. The current value of a row is the value of its last layer.
 * 
 */
public class LayeredColumnProxy implements LayeredColumn, Column {
	/** The value read for a row that has no value. */
	public static final String UNSET = Integer.toString(Integer.MIN_VALUE);

	/** The column shown. */
	protected Column column;

	/** For each row, a <code>TreeMap</code> of its values by layer. */
	protected ArrayList layers = new ArrayList();

	/**
	 * Creates a layered column over a column.
	 * 
	 * @param c
	 *            The column to wrap.
	 */
	public LayeredColumnProxy(Column c) {
		column = c;
	}

	/**
	 * Returns the wrapped column.
	 * 
	 * @return Returns the column.
	 */
	public Column getColumn() {
		return column;
	}

	/**
	 * Sets the value of a row in a layer; the row shows it.
	 * 
	 * @param layer
	 *            The layer (chrono) of the value.
	 * @param row
	 *            The row.
	 * @param value
	 *            The value, as a string.
	 */
	public void setValueAt(int layer, int row, String value) {
		setValueOrNullAt(layer, row, value);
	}

	/**
	 * Sets the value of a row in a layer; a <code>null</code> value unsets the
	 * row from that layer on.
	 * 
	 * @param layer
	 *            The layer (chrono) of the value.
	 * @param row
	 *            The row.
	 * @param value
	 *            The value, as a string, or <code>null</code>.
	 */
	public void setValueOrNullAt(int layer, int row, String value) {
		// The lock guards only the histories; the wrapped column is written after it is released,
		// so whatever that column does on a write never runs while this proxy is locked.
		synchronized (this) {
			// Histories grow on demand: a first write to row 5 adds empty histories for rows 0 to
			// 4 too, and getRowCount counts them.
			while (layers.size() <= row) {
				layers.add(new TreeMap());
			}
			((TreeMap) layers.get(row)).put(new Integer(layer), value);
		}
		// The wrapped column always shows the latest write, even when an earlier layer number is
		// written after a later one.
		column.setValueOrNull(row, value);
	}

	/**
	 * Returns the current value of a row: the value of its last layer.
	 * 
	 * @param row
	 *            The row.
	 * @return the value, or <code>UNSET</code> ("-2147483648") when the row
	 *         has none.
	 */
	public synchronized String getValueAt(int row) {
		// Rows past the last history read as unset instead of failing.
		TreeMap history = row < layers.size() ? (TreeMap) layers.get(row) : null;
		// A null stored in the last layer also reads as UNSET. For example, history {3:"a",
		// 5:null} gives UNSET, not "a".
		String value = (history == null || history.isEmpty()) ? null : (String) history.get(history.lastKey());
		return value == null ? UNSET : value;
	}

	/**
	 * Sets every row of the wrapped column to its last value within the layers
	 * <code>from</code> to <code>to</code>, or unsets it when it has none there.
	 * The column notifies its listeners once.
	 * 
	 * @see LayeredColumn#restoreLayers(int, int)
	 */
	public void restoreLayers(int from, int to) {
		// Notification stays off for the whole loop, and finally turns it back on even when a row
		// fails.
		column.disableNotify();
		try {
			// The row count is read again on each pass, so rows added by a concurrent write are
			// restored too.
			for (int row = 0; row < getRowCount(); row++) {
				String value = null;
				synchronized (this) {
					// TreeMap.subMap throws when from > to, so that case gives no window and
					// unsets every row. Both bounds are included: history {1:"a", 4:"b", 9:"c"}
					// with window 2..8 gives "b", and with 5..8 gives unset.
					SortedMap window = from > to ? null : ((TreeMap) layers.get(row)).subMap(new Integer(from), true, new Integer(to), true);
					value = (window == null || window.isEmpty()) ? null : (String) window.get(window.lastKey());
				}
				column.setValueOrNull(row, value);
			}
		} finally {
			column.enableNotify();
		}
	}

	/**
	 * Returns the number of rows having a value history.
	 */
	public synchronized int getRowCount() {
		return layers.size();
	}

	public String getName() {
		return column.getName();
	}

	/**
	 * Sets the wrapped column only, outside of any layer.
	 */
	public void setValueOrNull(int row, String value) {
		// This value is not kept in any history, so the next restoreLayers overwrites it.
		column.setValueOrNull(row, value);
	}

	public void disableNotify() {
		column.disableNotify();
	}

	public void enableNotify() {
		column.enableNotify();
	}

	public boolean isInternal() {
		return column.isInternal();
	}

	public void addChangeListener(ChangeListener l) {
		column.addChangeListener(l);
	}
}
