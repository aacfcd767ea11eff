/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis;

import javax.swing.event.ChangeListener;

/**
 * A named column of values, one per row; an unset row reads as <code>null</code>.
 */
public interface Column {
	String getName();

	int getRowCount();

	/** The value of the row as a string, <code>null</code> when unset. */
	String getValueAt(int row);

	/** Sets the row from a string; <code>null</code> or an unreadable string unsets it. */
	void setValueOrNull(int row, String value);

	/** Holds back change notifications until the matching {@link #enableNotify()}. */
	void disableNotify();

	void enableNotify();

	/** Internal columns are the ones whose name starts with '#'. */
	boolean isInternal();

	void addChangeListener(ChangeListener l);
}
