package fr.inria.infovis.temporizer;

import infovis.Column;
import infovis.Table;

/**
 * Temporize the redisplay of a table. Each time a change in the table occurs,
 * the redisplay is done after a given time.
 * 
 */
public class TableTemporizer extends AbstractTemporizer {
	/**
	 * Creates a temporizer for a table.
	 * 
	 * @param d
	 *            the time delay in milli-seconds.
	 * @param t
	 *            the table to manage.
	 */
	public TableTemporizer(int d, Table t) {
		super(d, t);
	}

	/**
	 * Creates a temporizer for a table, using a default delay.
	 * 
	 * @param t
	 *            The table to decorate.
	 * @see #DEFAULT_DELAY
	 */
	public TableTemporizer(Table t) {
		super(t);
	}

	/**
	 * Turns off the notification process of the table.
	 */
	protected void disableNotify() {
		// Every column of the table is frozen, including columns added after start when the timer
		// refreezes.
		for (int i = 0; i < table.getColumnCount(); i++) {
			Column c = table.getColumnAt(i);
			c.disableNotify();
		}
	}

	/**
	 * Turns on the notification process of the table.
	 */
	protected void enableNotify() {
		for (int i = 0; i < table.getColumnCount(); i++) {
			Column c = table.getColumnAt(i);
			// A failure on one column is logged so the others are still re-enabled.
			try {
				c.enableNotify();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
