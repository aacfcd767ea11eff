package fr.inria.oadymppac.panel;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * A modal dialog showing a multiple selection list. The labels are given with
 * {@link #setContent(String[])}, the choice is read back with
 * {@link #getSelection()}: the very objects of the list, so they can be compared
 * with <code>==</code>.
 */
public class JListDialog {

	/** The labels shown in the list. */
	protected static String[] content = null;

	/** The labels chosen on the last confirmed dialog, null otherwise. */
	protected static Object[] selection = null;

	/**
	 * Sets the labels of the list.
	 * 
	 * @param labels
	 *            The labels to show.
	 */
	public static void setContent(String[] labels) {
		// Content and selection are static, so every caller of this class shares them.
		content = labels;
	}

	/**
	 * Shows the modal list dialog and waits for the user's answer.
	 * 
	 * @param frame
	 *            The owner of the dialog.
	 * @param labels
	 *            The labels to show, the content when null.
	 * @param initial
	 *            The label selected first, none when null.
	 * @return <code>JOptionPane.OK_OPTION</code> (0) when the selection is
	 *         confirmed.
	 */
	public static int showDialog(JFrame frame, String[] labels, Object initial) {
		JList list = new JList((labels == null) ? content : labels);
		list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		if (initial != null) {
			// If the initial value is not in the list, nothing is selected.
			list.setSelectedValue(initial, true);
		}
		// The selection is cleared before showing, so a cancelled or closed dialog leaves null and
		// no earlier choice survives.
		selection = null;
		int answer = JOptionPane.showConfirmDialog(frame,
				new Object[] { "Choose the analyses to run:", new JScrollPane(list) },
				"Analysis...", JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.QUESTION_MESSAGE);
		if (answer == JOptionPane.OK_OPTION) {
			// The label objects themselves are returned, in list order. This may be an empty array
			// if OK is pressed with nothing selected.
			selection = list.getSelectedValues();
		}
		// Closing the window gives JOptionPane.CLOSED_OPTION, not OK_OPTION.
		return answer;
	}

	/**
	 * Returns the labels chosen on the last confirmed dialog.
	 * 
	 * @return the chosen labels, or null when the dialog was not confirmed.
	 */
	public static Object[] getSelection() {
		return selection;
	}
}
