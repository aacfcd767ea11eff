package viewer;

import static org.junit.Assert.*;

import datastruct.clpgui.Domains3D;
import datastruct.clpgui.SearchTree;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.SwingUtilities;

import main.ViewerRun;

import org.junit.After;
import org.junit.Test;

/**
 * The CLPGUI views of the trace viewer, as MainManager builds them when the search tree views
 * are ticked: the 2D domains, the domains over time in 3D and the search tree in 3D, sharing one
 * highlight.
 */
public class CLPGUIViewsTest {

	static final String SAMPLE = new File("src/test/resources/traces/sample.xml").getAbsolutePath();

	CLPGUIDomain2D domain2D;
	CLPGUIDomain3D domain3D;
	CLPGUISearchTree searchTree;

	@After
	public void closeWindows() {
		ViewerRun.disposeAll();
	}

	void openAndPlay() throws Exception {
		ViewerRun.open(new String[] {SAMPLE}, new String[] {ViewerRun.CLPGUI});
		// Must match the control window's title exactly.
		final Frame control = ViewerRun.waitFrame("Trace control");
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				ViewerRun.button(control, "Play").doClick();
			}
		});
		// Disposed frames of earlier tests are skipped as not displayable.
		Frame[] frames = Frame.getFrames();
		for (int i = 0; i < frames.length; i++) {
			if (!frames[i].isDisplayable())
				continue;
			if (frames[i] instanceof CLPGUIDomain2D)
				domain2D = (CLPGUIDomain2D) frames[i];
			if (frames[i] instanceof CLPGUIFrame3D && ((CLPGUIFrame3D) frames[i]).canvas instanceof CLPGUIDomain3D)
				domain3D = (CLPGUIDomain3D) ((CLPGUIFrame3D) frames[i]).canvas;
			if (frames[i] instanceof CLPGUIFrame3D && ((CLPGUIFrame3D) frames[i]).canvas instanceof CLPGUISearchTree)
				searchTree = (CLPGUISearchTree) ((CLPGUIFrame3D) frames[i]).canvas;
		}
		// the end of the trace: the failure under the choice point
		assertTrue(ViewerRun.await(new ViewerRun.Condition() {
			public boolean holds() {
				return searchTree.root.getChildren().size() == 1 && node(-1).getChildren().size() == 2;
			}
		}));
	}

	/** The choice point (-1), or its k-th child. */
	SearchTree node(int k) {
		SearchTree n1 = (SearchTree) searchTree.root.getChildren().elementAt(0);
		// A negative k gives the choice point itself.
		return k < 0 ? n1 : (SearchTree) n1.getChildren().elementAt(k);
	}

	/**
	 * Asks for a repaint and waits until a painted image exists and no refresh is pending, both
	 * read under the canvas's lock.
	 */
	static void refreshed(final CLPGUICanvas3D canvas) throws Exception {
		canvas.repaint();
		assertTrue(ViewerRun.await(new ViewerRun.Condition() {
			public boolean holds() {
				synchronized (canvas) {
					return canvas.memory != null && !canvas.refresh;
				}
			}
		}));
	}

	/**
	 * Alpha is masked off, so a pixel of the colour matches at any opacity.
	 */
	static boolean drawn(CLPGUICanvas3D canvas, Color c) {
		synchronized (canvas) {
			BufferedImage image = (BufferedImage) canvas.memory;
			for (int x = 0; x < image.getWidth(); x++)
				for (int y = 0; y < image.getHeight(); y++)
					if ((image.getRGB(x, y) & 0xffffff) == (c.getRGB() & 0xffffff))
						return true;
			return false;
		}
	}

	void click(final int x, final int y) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// One click, no modifiers, dispatched on the event dispatch thread.
				searchTree.dispatchEvent(new MouseEvent(searchTree, MouseEvent.MOUSE_CLICKED,
						System.currentTimeMillis(), 0, x, y, 1, false));
			}
		});
	}

	void clickNode(SearchTree node) throws Exception {
		int[] p;
		synchronized (searchTree) {
			// shownPoints and shownNodes are parallel; the node must have been drawn, or indexOf
			// gives -1 and elementAt throws.
			p = (int[]) searchTree.shownPoints.elementAt(searchTree.shownNodes.indexOf(node));
		}
		click(p[0], p[1]);
	}

	@Test(timeout = 30000)
	public void viewsShowTheTraceAndShareTheHighlight() throws Exception {
		openAndPlay();
		assertSame(domain3D.getHighLight(), searchTree.highLight);

		// the 2D view, once painted at its size: X = 1 and Y = 3 at the solution
		assertTrue(ViewerRun.await(new ViewerRun.Condition() {
			public boolean holds() {
				synchronized (domain2D) {
					// Waits for an image painted at the current window size, so the pixel
					// positions below are meaningful.
					return domain2D.memory != null && domain2D.width == domain2D.getSize().width
							&& domain2D.height == domain2D.getSize().height;
				}
			}
		}));
		domain2D.refresh();
		BufferedImage d2 = (BufferedImage) domain2D.memory;
		// Cells start at (50, 60), 2 px in avoids the border; one cell width dj to the right is
		// the next value, which is empty.
		assertEquals(Color.red.getRGB(), d2.getRGB(50 + 2, 60 + 2));
		assertEquals(Color.white.getRGB(), d2.getRGB(50 + domain2D.dj + 2, 60 + 2));

		// refreshed after the parse, the domain view has every step: each one, highlighted,
		// is drawn in blue
		domain3D.refresh();
		refreshed(domain3D);
		// No step is highlighted yet.
		assertFalse(drawn(domain3D, Color.blue));
		Domains3D d3 = domain3D.domains3D;
		assertEquals(3, d3.getTime());
		for (int t = 0; t < d3.getTime(); t++) {
			// Each step in turn becomes the highlight.
			domain3D.getHighLight().setNode(d3.getExecutedGoal(t));
			refreshed(domain3D);
			assertTrue("step " + t, drawn(domain3D, Color.blue));
		}

		// a click on the solution in the search tree highlights its step in the domain view
		searchTree.refresh();
		refreshed(searchTree);
		clickNode(node(0));
		assertSame(node(0), domain3D.getHighLight().getNode());
		// 2 is the step of the solution, the third one.
		assertEquals(2, domain3D.getHighLight().getTime());
		refreshed(domain3D);
		assertTrue(drawn(domain3D, Color.blue));

		// the failure has no state of its own: the step of the choice point
		refreshed(searchTree);
		// The search tree is repainted first so that shownPoints matches the nodes drawn.
		clickNode(node(1));
		assertSame(node(1), domain3D.getHighLight().getNode());
		// The failure takes its choice point's step, 1 here.
		assertEquals(node(-1).getTime(), domain3D.getHighLight().getTime());

		// elsewhere, a click changes the mouse mode of the canvas
		assertTrue(searchTree.rotate.getState());
		// The corner hits no node, so the highlight stays on the failure.
		click(2, 2);
		assertSame(node(1), domain3D.getHighLight().getNode());
		assertTrue(searchTree.translate.getState());
	}
}
