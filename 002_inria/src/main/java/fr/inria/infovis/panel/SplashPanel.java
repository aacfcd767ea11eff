package fr.inria.infovis.panel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * The splash screen of the trace analyzer: its name on a plain background.
 * 
 */
public class SplashPanel extends JComponent {
	/** The lines shown, the first one as title. */
	protected static final String[] LINES = { "OADYMPPAC Trace Analyzer", "Open a trace with File > Open" };

	/**
	 * Creates the splash panel.
	 */
	public SplashPanel() {
		// This is only the preferred size; the layout may give the panel another size.
		setPreferredSize(new Dimension(800, 600));
	}

	/**
	 * Paints the lines centred in the panel.
	 */
	protected void paintComponent(Graphics g) {
		// A panel that is not opaque leaves its background to the parent.
		if (isOpaque()) {
			g.setColor(Color.white);
			g.fillRect(0, 0, getWidth(), getHeight());
		}
		g.setColor(Color.darkGray);
		// The first baseline is 20 pixels above the middle, and each next line is 30 lower. At a
		// height of 600 that gives 280 and 310.
		int y = getHeight() / 2 - 20;
		for (int i = 0; i < LINES.length; i++) {
			g.setFont(new Font("SansSerif", i == 0 ? Font.BOLD : Font.PLAIN, i == 0 ? 20 : 12));
			FontMetrics fm = g.getFontMetrics();
			// The width is measured with the font just set, so the font has to be set before the
			// metrics are read.
			g.drawString(LINES[i], (getWidth() - fm.stringWidth(LINES[i])) / 2, y);
			y += 30;
		}
	}
}
