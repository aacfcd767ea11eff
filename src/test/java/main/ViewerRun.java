package main;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Runs the trace viewer as its command line does and answers its viewer dialog (UIManager) the
 * way a user would: the given viewer check boxes, the reduce and awake requests, then
 * "Run viewer(s)".
 */
public class ViewerRun {

	public static final String PROPAGATION_TREE = "Propagation tree";
	public static final String CLPGUI = "CLPGUI search tree (3D)";

	public static MainManager open(String[] args, final String[] viewers) throws Exception {
		Thread answer = new Thread() {
			public void run() {
				try {
					final Frame dialog = waitFrame("Viewers selection and filters");
					// the query rows show the frame while it is still being filled: wait for its
					// last button
					await(new Condition() {
						public boolean holds() {
							return button(dialog, "Run viewer(s)") != null;
						}
					});
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							for (int i = 0; i < viewers.length; i++)
								button(dialog, viewers[i]).doClick();
							// the request boxes are enabled once the propagation tree is ticked
							button(dialog, "reduce").doClick();
							button(dialog, "awake").doClick();
							button(dialog, "Run viewer(s)").doClick();
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		answer.start();
		MainManager mm = new MainManager(args);
		answer.join();
		return mm;
	}

	public static Frame waitFrame(String title) throws InterruptedException {
		for (int k = 0; k < 200; k++) {
			Frame[] frames = Frame.getFrames();
			for (int i = 0; i < frames.length; i++)
				if (frames[i].isShowing() && title.equals(frames[i].getTitle()))
					return frames[i];
			Thread.sleep(50);
		}
		throw new IllegalStateException("no window " + title);
	}

	public static AbstractButton button(Container c, String text) {
		Component[] cs = c.getComponents();
		for (int i = 0; i < cs.length; i++) {
			if (cs[i] instanceof AbstractButton && ((AbstractButton) cs[i]).getText().trim().equals(text))
				return (AbstractButton) cs[i];
			if (cs[i] instanceof Container) {
				AbstractButton b = button((Container) cs[i], text);
				if (b != null)
					return b;
			}
		}
		return null;
	}

	public static void disposeAll() {
		Frame[] frames = Frame.getFrames();
		for (int i = 0; i < frames.length; i++)
			frames[i].dispose();
	}

	/** Waits up to 10 s for a condition checked every 20 ms. */
	public static boolean await(Condition c) throws Exception {
		for (int k = 0; k < 500; k++) {
			if (c.holds())
				return true;
			Thread.sleep(20);
		}
		return c.holds();
	}

	public interface Condition {
		boolean holds() throws Exception;
	}
}
