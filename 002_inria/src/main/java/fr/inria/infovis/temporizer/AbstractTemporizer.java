package fr.inria.infovis.temporizer;

import infovis.Table;
import infovis.Visualization;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * Temporize the notification process of a table. Each time a change in a column
 * occurs, the notification is done only after a given time.
 * 
 */
public abstract class AbstractTemporizer implements ActionListener {
	/** The default notification delay */
	public static int DEFAULT_DELAY = 2000; // 2 seconds.
	/** Limit is 30 seconds */
	public static int LIMIT_DELAY = 30000;

	protected Timer timer;

	protected Table table;

	protected Visualization visualization;

	protected int delay;

	/**
	 * Creates a temporizer for a table, using a default delay.
	 * 
	 * @param t
	 *            The table to decorate.
	 * @see #DEFAULT_DELAY
	 */
	public AbstractTemporizer(Table t) {
		this(DEFAULT_DELAY, t);
	}

	/**
	 * Creates a temporizer for the table.
	 * 
	 * @param d
	 *            The time delay in milli-seconds.
	 * @param t
	 *            The table to manage.
	 */
	public AbstractTemporizer(int d, Table t) {
		table = t;
		delay = d;
	}

	/**
	 * Starts the temporizer, freezing the table and starting the notification
	 * delay.
	 */
	public void start() {
		disableNotify();
		// The timer is created once and reused, so a delay changed while stopped only reaches it
		// through actionPerformed.
		if (timer == null) {
			timer = new Timer(delay, this);
			// Repeating timer: each tick flushes pending changes, then freezes the table again.
			timer.setRepeats(true);
			timer.setCoalesce(true);
		}
		timer.start();
	}

	/**
	 * Stops the temporizer, unfreezing the table.
	 */
	public void stop() {
		if (timer != null && timer.isRunning()) {
			timer.stop();
		}
		// Notification is turned back on even if the timer never started.
		enableNotify();
	}

	/**
	 * Turns off the notification process of the visualization.
	 */
	protected abstract void disableNotify();

	/**
	 * Turns on the notification process of the visualization.
	 */
	protected abstract void enableNotify();

	/**
	 * Manages the timer event of the table.
	 * If the <code>visualization</code> is not <code>null</code>, the layout
	 * time and the redisplay time are added to the measured notification time
	 * to calculate the total notification time. If this time exceeds the
	 * current delay, the delay is raised to 130% of that time, or the timer is
	 * stopped when the new delay would exceed <code>LIMIT_DELAY</code>.
	 * <p>Otherwise, the table is frozen again until the next timer event.
	 */
	public void actionPerformed(ActionEvent e) {
		// The time spent re-enabling notification measures how costly one round of updates is.
		long time = System.currentTimeMillis();
		enableNotify();
		time = System.currentTimeMillis() - time;
		if (visualization != null) {
			time += visualization.getLayoutTime()
					+ visualization.getRedisplayTime();
		}
		if (time > delay) {
			// The new delay leaves 30% of headroom, e.g. a 2500 ms notification raises the delay
			// to 3250 ms.
			int newDelay = (int) ((time * 130) / 100);
			// Past LIMIT_DELAY the timer is stopped while notification stays enabled, so the table
			// is left unfrozen.
			if (newDelay <= LIMIT_DELAY) {
				disableNotify();
				setDelay(newDelay);
				if (timer != null) {
					timer.setDelay(newDelay);
				}
			} else if (timer != null && timer.isRunning()) {
				timer.stop();
			}
		} else {
			// Updates were cheap enough, so the table is frozen again until the next tick.
			disableNotify();
		}
	}

	/**
	 * Returns the delay.
	 * 
	 * @return Returns the delay.
	 */
	public synchronized int getDelay() {
		return delay;
	}

	/**
	 * Sets the delay property.
	 * 
	 * @param delay
	 *            The delay to set.
	 */
	public synchronized void setDelay(int delay) {
		this.delay = delay;
	}

	/**
	 * Returns the table.
	 * 
	 * @return Returns the table.
	 */
	public synchronized Table getTable() {
		return table;
	}

	/**
	 * Sets the table property.
	 * 
	 * @param t
	 *            The table to set.
	 */
	public synchronized void setTable(Table t) {
		table = t;
	}

	/**
	 * Returns the timer.
	 * 
	 * @return Returns the timer.
	 */
	public synchronized Timer getTimer() {
		return timer;
	}

	/**
	 * Returns the visualization.
	 * 
	 * @return Returns the visualization.
	 */
	public synchronized Visualization getVisualization() {
		return visualization;
	}

	/**
	 * Sets the visualization property.
	 * 
	 * @param visualization
	 *            The visualization to set.
	 */
	public synchronized void setVisualization(Visualization visualization) {
		this.visualization = visualization;
	}

}
