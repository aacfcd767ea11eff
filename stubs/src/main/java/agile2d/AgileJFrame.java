/* Stand-in for agile2d (not served by any registry): written from the project's calls only. */
package agile2d;

import javax.swing.JFrame;

/**
 * Stand-in for the accelerated frame of agile2d, loaded by name by the analyzer's
 * <code>-agile</code> option: here a plain <code>JFrame</code>.
 */
public class AgileJFrame extends JFrame {
	public AgileJFrame() {
		super();
	}
}
