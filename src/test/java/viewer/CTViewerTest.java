package viewer;

import static org.junit.Assert.*;

import datastruct.DataStructRequest;
import datastruct.PropagationTree;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import main.ViewerRun;

import org.junit.After;
import org.junit.Test;

import request.PropagationRequest;

/**
 * The propagation tree window: the filter check boxes choose what each node counts, and a
 * click hides a subtree, for good although the window draws a new copy of the tree at each
 * refresh.
 */
public class CTViewerTest {

	@After
	public void closeWindows() {
		ViewerRun.disposeAll();
	}

	@Test(timeout = 30000)
	public void filterBoxesAndHiddenSubtrees() throws Exception {
		PropagationRequest pr = new PropagationRequest();
		pr.addRequest("reduce", true, new Vector(Arrays.asList(new String[] {"fd_lt", "fd_eq"})));
		pr.addRequest("awake", false, null);

		// the root counted 3 reduce (2 by fd_lt, 1 by fd_eq) and 4 awake
		PropagationTree root = new PropagationTree("root", 7, true);
		DataStructRequest counts = new DataStructRequest();
		Hashtable filtered = new Hashtable();
		filtered.put("fd_lt", new Integer(2));
		filtered.put("fd_eq", new Integer(1));
		counts.addRequest("reduce", 3, true, filtered);
		counts.addRequest("awake", 4, false, null);
		// an unfiltered type counts 0 for any constraint
		assertEquals(0, counts.getConstraintFilterValue("awake", "fd_lt"));
		root.setDataStructRequest(counts);
		final PropagationTree choice = new PropagationTree("choice-point, n=1");
		root.addChild(choice);
		choice.addChild(new PropagationTree("solution, n=2"));

		final CTViewer viewer = new CTViewer(root, 0, 2, "trace.xml", 3050, pr);
		assertEquals("Propagation tree - trace.xml", viewer.getTitle());
		assertEquals(2, viewer.reduceCheckBoxes.size());
		assertEquals(0, viewer.awakeCheckBoxes.size());
		// all awake, and the reduce of the ticked constraints
		assertEquals(7, viewer.shown.getRepDisplayNode());
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				((JCheckBox) viewer.reduceCheckBoxes.elementAt(1)).doClick();
			}
		});
		assertEquals("fd_eq", ((JCheckBox) viewer.reduceCheckBoxes.elementAt(1)).getText());
		assertEquals(6, viewer.shown.getRepDisplayNode());

		// a click on the choice point hides its subtree, in the tree the parse grows too
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				Point p = ((PropagationTree) viewer.shown.getChildren().elementAt(0)).getRelativeCoordinate();
				viewer.panel.dispatchEvent(new MouseEvent(viewer.panel, MouseEvent.MOUSE_CLICKED,
						System.currentTimeMillis(), 0, viewer.panel.getWidth() / 2 + p.x, p.y, 1, false));
			}
		});
		assertTrue(choice.isHiddenTree());
		viewer.refresh();
		assertTrue(((PropagationTree) viewer.shown.getChildren().elementAt(0)).isHiddenTree());
		assertEquals(2, viewer.shown.getMass());
	}
}
