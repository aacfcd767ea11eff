/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis.panel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A slider with two thumbs on a {@link DoubleBoundedRangeModel}: the left thumb moves the low
 * value, the right one the high value, and dragging between them moves the whole window.
 */
public class DoubleRangeSlider extends JComponent implements ChangeListener {
	protected static final int THUMB = 6;

	protected DoubleBoundedRangeModel model;

	/** 1: low thumb, 2: high thumb, 3: the whole window, 0: nothing dragged. */
	protected int dragged;

	protected double offset;

	public DoubleRangeSlider(DoubleBoundedRangeModel model) {
		setModel(model);
		setPreferredSize(new Dimension(200, 20));
		setToolTipText("");
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				int x = e.getX(), low = toX(getLowValue()), high = toX(getHighValue());
				dragged = !isEnabled() ? 0 : x >= low - THUMB && x <= low ? 1
						: x >= high && x <= high + THUMB ? 2 : x > low && x < high ? 3 : 0;
				offset = toValue(x) - getLowValue();
			}

			public void mouseDragged(MouseEvent e) {
				DoubleBoundedRangeModel m = getModel();
				double min = m.getMinimum(), max = m.getMaximum();
				double low = getLowValue(), high = getHighValue(), v = toValue(e.getX());
				if (dragged == 1) {
					low = Math.min(v, high);
				} else if (dragged == 2) {
					high = Math.max(v, low);
				} else if (dragged == 3) {
					low = Math.max(min, Math.min(v - offset, max - (high - low)));
					high = low + m.getExtent();
				} else {
					return;
				}
				m.setRangeProperties(low, high - low, min, max, true);
			}

			public void mouseReleased(MouseEvent e) {
				DoubleBoundedRangeModel m = getModel();
				if (dragged != 0) {
					m.setRangeProperties(m.getValue(), m.getExtent(), m.getMinimum(), m.getMaximum(), false);
				}
				dragged = 0;
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public DoubleBoundedRangeModel getModel() {
		return model;
	}

	public void setModel(DoubleBoundedRangeModel model) {
		if (this.model != null) {
			this.model.removeChangeListener(this);
		}
		this.model = model;
		model.addChangeListener(this);
		repaint();
	}

	public void stateChanged(ChangeEvent e) {
		repaint();
	}

	public double getLowValue() {
		return model.getValue();
	}

	public double getHighValue() {
		return model.getValue() + model.getExtent();
	}

	public double getMinimum() {
		return model.getMinimum();
	}

	public void setMinimum(double min) {
		model.setRangeProperties(model.getValue(), model.getExtent(), min, model.getMaximum(),
				model.getValueIsAdjusting());
	}

	public double getMaximum() {
		return model.getMaximum();
	}

	public void setMaximum(double max) {
		model.setRangeProperties(model.getValue(), model.getExtent(), model.getMinimum(), max,
				model.getValueIsAdjusting());
	}

	/** The x of a value on the track, which runs between the thumbs' room at both ends. */
	protected int toX(double v) {
		double span = getMaximum() - getMinimum();
		double x = span <= 0 ? 0 : (v - getMinimum()) / span * (getWidth() - 2 * THUMB);
		return THUMB + (int) Math.round(Math.max(0, Math.min(x, getWidth() - 2 * THUMB)));
	}

	protected double toValue(int x) {
		double v = getMinimum() + (x - THUMB) * (getMaximum() - getMinimum()) / Math.max(1, getWidth() - 2 * THUMB);
		return Math.max(getMinimum(), Math.min(v, getMaximum()));
	}

	protected void paintComponent(Graphics g) {
		int h = getHeight(), low = toX(getLowValue()), high = toX(getHighValue());
		g.setColor(Color.lightGray);
		g.fillRect(THUMB, h / 2 - 2, getWidth() - 2 * THUMB, 4);
		g.setColor(isEnabled() ? new Color(100, 100, 220) : Color.gray);
		g.fillRect(low, h / 2 - 4, high - low, 8);
		g.setColor(Color.darkGray);
		g.fillRect(low - THUMB, 2, THUMB, h - 4);
		g.fillRect(high, 2, THUMB, h - 4);
	}
}
