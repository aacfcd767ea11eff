package viewer;

import java.awt.Container;

/**
 * A viewer of the trace. MainManager and ControlPlay call refresh() on every viewer while the
 * trace is parsed; getType_2() is the viewer choice of UIManager it belongs to (1 the propagation
 * tree, 2 the CLPGUI views).
 */
public interface PavotViewer {
	/**
	 * ControlPlay calls this on the parse thread, so a viewer may be refreshed outside the GUI
	 * thread.
	 */
	public void refresh();
	public Container getContentContainer();
	public int getType_2();
	public void reshow();
}
