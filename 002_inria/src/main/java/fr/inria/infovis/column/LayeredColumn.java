package fr.inria.infovis.column;

import infovis.Column;

/**
 * A column whose values are kept per data layer. The layers are ordered (the
 * analysers use the chrono of the trace event as layer), and the column shown
 * holds the values of a window of layers.
 * 
 */
public interface LayeredColumn {
	/**
	 * Returns the column holding the values shown.
	 * 
	 * @return the wrapped <code>Column</code>.
	 */
	public Column getColumn();

	/**
	 * Sets the column shown to the values of the layers <code>from</code> to
	 * <code>to</code> (both included): each row takes the value of its last
	 * layer within that window, and is unset when it has none there.
	 * 
	 * @param from
	 *            The first layer of the window.
	 * @param to
	 *            The last layer of the window.
	 */
	public void restoreLayers(int from, int to);
}
