/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis.panel;

import javax.swing.event.ChangeListener;

/**
 * A window [value, value + extent] within [minimum, maximum], in doubles.
 */
public interface DoubleBoundedRangeModel {
	double getValue();

	void setValue(double value);

	double getExtent();

	void setExtent(double extent);

	double getMinimum();

	double getMaximum();

	boolean getValueIsAdjusting();

	/** Sets all properties at once; listeners hear of it only if one of them changed. */
	void setRangeProperties(double value, double extent, double min, double max, boolean adjusting);

	void addChangeListener(ChangeListener l);

	void removeChangeListener(ChangeListener l);
}
