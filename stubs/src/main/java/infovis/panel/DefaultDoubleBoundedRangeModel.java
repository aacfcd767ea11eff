/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis.panel;

import java.util.ArrayList;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Holds the window and tells its listeners when it changes.
 */
public class DefaultDoubleBoundedRangeModel implements DoubleBoundedRangeModel {
	protected double value, extent, minimum, maximum;

	protected boolean adjusting;

	protected ArrayList listeners = new ArrayList();

	public DefaultDoubleBoundedRangeModel() {
		this(0, 0, 0, 100);
	}

	public DefaultDoubleBoundedRangeModel(double value, double extent, double min, double max) {
		this.value = value;
		this.extent = extent;
		this.minimum = min;
		this.maximum = max;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		setRangeProperties(value, extent, minimum, maximum, adjusting);
	}

	public double getExtent() {
		return extent;
	}

	public void setExtent(double extent) {
		setRangeProperties(value, extent, minimum, maximum, adjusting);
	}

	public double getMinimum() {
		return minimum;
	}

	public double getMaximum() {
		return maximum;
	}

	public boolean getValueIsAdjusting() {
		return adjusting;
	}

	public void setRangeProperties(double value, double extent, double min, double max, boolean adjusting) {
		if (value == this.value && extent == this.extent && min == minimum && max == maximum
				&& adjusting == this.adjusting) {
			return;
		}
		this.value = value;
		this.extent = extent;
		this.minimum = min;
		this.maximum = max;
		this.adjusting = adjusting;
		Object[] ls = listeners.toArray();
		ChangeEvent ev = new ChangeEvent(this);
		for (int i = 0; i < ls.length; i++) {
			((ChangeListener) ls[i]).stateChanged(ev);
		}
	}

	public void addChangeListener(ChangeListener l) {
		listeners.add(l);
	}

	public void removeChangeListener(ChangeListener l) {
		listeners.remove(l);
	}
}
