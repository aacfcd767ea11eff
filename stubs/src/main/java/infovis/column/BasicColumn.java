/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis.column;

import infovis.Column;

import java.util.ArrayList;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A column holding one object per row (<code>null</code> when unset); it notifies its
 * listeners of each change, or once when notification is enabled again.
 */
public abstract class BasicColumn implements Column {
	protected String name;

	protected ArrayList values = new ArrayList();

	protected ArrayList listeners = new ArrayList();

	protected int disabled;

	protected boolean changed;

	public BasicColumn(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isInternal() {
		return name != null && name.startsWith("#");
	}

	public synchronized int getRowCount() {
		return values.size();
	}

	public synchronized boolean isEmpty() {
		return values.isEmpty();
	}

	/** The object of the row, <code>null</code> when unset or past the last row. */
	public synchronized Object get(int row) {
		return row >= 0 && row < values.size() ? values.get(row) : null;
	}

	public String getValueAt(int row) {
		Object o = get(row);
		return o == null ? null : o.toString();
	}

	/** Sets the row, adding unset rows before it when needed. */
	protected void set(int row, Object value) {
		synchronized (this) {
			while (values.size() <= row) {
				values.add(null);
			}
			values.set(row, value);
		}
		fireChanged();
	}

	public void setValueOrNull(int row, String value) {
		Object o = null;
		try {
			o = value == null ? null : fromString(value);
		} catch (NumberFormatException e) {
			o = null;
		}
		set(row, o);
	}

	/** The object stored for a string value. */
	protected Object fromString(String value) {
		return value;
	}

	public synchronized void disableNotify() {
		disabled++;
	}

	public void enableNotify() {
		synchronized (this) {
			if (disabled > 0) {
				disabled--;
			}
			if (disabled > 0 || !changed) {
				return;
			}
		}
		fireChanged();
	}

	public synchronized void addChangeListener(ChangeListener l) {
		listeners.add(l);
	}

	protected void fireChanged() {
		Object[] ls;
		synchronized (this) {
			changed = disabled > 0;
			if (changed) {
				return;
			}
			ls = listeners.toArray();
		}
		ChangeEvent ev = new ChangeEvent(this);
		for (int i = 0; i < ls.length; i++) {
			((ChangeListener) ls[i]).stateChanged(ev);
		}
	}

	public String toString() {
		return name;
	}
}
