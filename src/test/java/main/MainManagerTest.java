package main;

import static org.junit.Assert.*;

import datastruct.DataStructManager;
import datastruct.PropagationTree;
import datastruct.clpgui.Domains2D;
import datastruct.clpgui.Domains3D;
import datastruct.clpgui.SearchTree;

import fr.inria.oadymppac.parsing.event.EventListener;
import fr.inria.oadymppac.parsing.info.RangeInfo;
import fr.inria.oadymppac.parsing.info.ValuesInfo;

import gui.ControlPlay;

import java.awt.Container;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Test;

import viewer.PavotViewer;

/**
 * The trace viewer on a trace file: MainManager opens it, builds its data as the trace is
 * parsed, and ControlPlay runs and holds the parse.
 */
public class MainManagerTest {

	/**
	 * Resolved against the working directory, so the tests run from the project root; the viewer
	 * is given the absolute path.
	 */
	static final String SAMPLE = new File("src/test/resources/traces/sample.xml").getAbsolutePath();

	@After
	public void closeWindows() {
		// Disposed frames are no longer showing, so a later test's waitFrame cannot pick up a
		// window of the same title left over from this one.
		ViewerRun.disposeAll();
	}

	static DataStructManager data() {
		// mainHandler is static, so this finds the listeners of the last MainManager built; null
		// when no DataStructManager is registered.
		EventListener[] ls = MainManager.mainHandler.getListenerList();
		for (int i = 0; i < ls.length; i++)
			if (ls[i] instanceof DataStructManager)
				return (DataStructManager) ls[i];
		return null;
	}

	static PropagationTree child(PropagationTree t, int i) {
		// Throws when the node has no children: getChildren may then be null, as children()
		// allows.
		return (PropagationTree) t.getChildren().elementAt(i);
	}

	static int children(PropagationTree t) {
		// A node whose children list is null counts as having none.
		return t.getChildren() == null ? 0 : t.getChildren().size();
	}

	static void playToTheEnd(final ControlPlay cp) throws Exception {
		// Fails if the parse has not finished within the 10 s of ViewerRun.await.
		cp.play();
		assertTrue("end of the parse", ViewerRun.await(new ViewerRun.Condition() {
			public boolean holds() {
				return cp.isFinished();
			}
		}));
	}

	/** The propagation tree of the sample: root, the choice point, its solution and failure. */
	static void assertSampleTree(PropagationTree root) {
		assertEquals("root", root.getLabel());
		assertEquals(1, children(root));
		PropagationTree cp = child(root, 0);
		assertEquals("choice-point, n=1", cp.getLabel());
		assertEquals(2, children(cp));
		assertEquals("solution, n=2", child(cp, 0).getLabel());
		assertEquals("failure, n=2", child(cp, 1).getLabel());
	}

	@Test(timeout = 30000)
	public void fileTraceBuildsTheTrees() throws Exception {
		MainManager mm = ViewerRun.open(new String[] {"-f", SAMPLE},
				new String[] {ViewerRun.PROPAGATION_TREE, ViewerRun.CLPGUI});
		playToTheEnd(mm.controlPlay);
		DataStructManager data = data();

		// propagation tree: each node counts the awake and reduce events the MetaPropagationManager
		// reports with it
		PropagationTree root = data.getPropagationTree();
		assertSampleTree(root);
		PropagationTree cp = child(root, 0);
		// 3 = the 2 reduce and 1 awake events counted below; each leaf has 2.
		assertEquals(3, cp.getNbTotalPropagation());
		assertEquals(2, child(cp, 0).getNbTotalPropagation());
		assertEquals(2, child(cp, 1).getNbTotalPropagation());
		assertEquals(2, cp.getDataStructRequest().getTotalEvents("reduce"));
		assertEquals(1, cp.getDataStructRequest().getTotalEvents("awake"));

		// search tree
		SearchTree st = data.getSearchTree();
		assertEquals(1, st.getChildren().size());
		SearchTree n1 = (SearchTree) st.getChildren().elementAt(0);
		assertEquals("", n1.property);
		assertEquals("n=1", n1.label);
		SearchTree solution = (SearchTree) n1.getChildren().elementAt(0);
		SearchTree failure = (SearchTree) n1.getChildren().elementAt(1);
		assertEquals("success", solution.property);
		assertEquals("solution n=2", solution.label);
		assertEquals("failure", failure.property);
		assertEquals("failure n=3", failure.label);

		// 2D domains: the state of the solution, the last one of the trace
		Domains2D d2 = data.getDomains2D();
		assertEquals(2, d2.getNbVar());
		assertEquals("X", d2.getName(0));
		assertEquals("v2", d2.getIdent(1));
		// At the solution v1 (X) is the value set {1} and v2 is {3}, so the value bounds below are
		// 1 and 3.
		assertArrayEquals(new int[] {1}, ((ValuesInfo) ((Vector) d2.getDomains().get("v1")).elementAt(0)).getValues());
		assertArrayEquals(new int[] {3}, ((ValuesInfo) ((Vector) d2.getDomains().get("v2")).elementAt(0)).getValues());
		assertEquals(1, d2.getVMin());
		assertEquals(3, d2.getVMax());

		// 3D domains: one step for the root and for each node with a state (the failure has none)
		Domains3D d3 = data.getDomains3D();
		// Steps 0, 1 and 2: the root, the choice point and the solution.
		assertEquals(3, d3.getTime());
		assertSame(st, d3.getExecutedGoal(0));
		assertSame(n1, d3.getExecutedGoal(1));
		assertSame(solution, d3.getExecutedGoal(2));
		// The root step has no variables yet.
		assertEquals(0, d3.getDomains2D(0).getNbVar());
		// At the choice point v1 is still the range 1..2; at the solution it has become a set of
		// values.
		RangeInfo x1 = (RangeInfo) ((Vector) d3.getDomains2D(1).getDomains().get("v1")).elementAt(0);
		assertEquals(1, x1.getFrom());
		assertEquals(2, x1.getTo());
		assertTrue(((Vector) d3.getDomains2D(2).getDomains().get("v1")).elementAt(0) instanceof ValuesInfo);
		// the back-to made the choice point current again
		assertSame(n1, d3.getCurrent());
	}

	@Test(timeout = 30000)
	public void gzipTraceGivesTheSameTree() throws Exception {
		File gz = File.createTempFile("sample", ".xml.gz");
		gz.deleteOnExit();
		InputStream in = new FileInputStream(SAMPLE);
		// Closing the stream writes the gzip trailer, so it must close before the viewer reads the
		// file.
		OutputStream out = new GZIPOutputStream(new FileOutputStream(gz));
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;)
			out.write(buf, 0, n);
		in.close();
		out.close();

		MainManager mm = ViewerRun.open(new String[] {"-f", gz.getPath()},
				new String[] {ViewerRun.PROPAGATION_TREE});
		playToTheEnd(mm.controlPlay);
		assertSampleTree(data().getPropagationTree());
	}

	/** Counts the refreshes ControlPlay asks of the viewers. */
	static class CountingViewer implements PavotViewer {
		/**
		 * Volatile because refresh() runs on another thread than the test, which polls the count.
		 */
		volatile int refreshes = 0;
		public void refresh() {
			refreshes++;
		}
		public Container getContentContainer() {
			return null;
		}
		public int getType_2() {
			return 0;
		}
		public void reshow() {
		}
	}

	@Test(timeout = 30000)
	public void pauseAndStepHoldTheParseAtTheNodes() throws Exception {
		// The trace path alone, without "-f".
		final MainManager mm = ViewerRun.open(new String[] {SAMPLE},
				new String[] {ViewerRun.PROPAGATION_TREE});
		final CountingViewer counting = new CountingViewer();
		// Added to the manager's viewers so that ControlPlay refreshes it along with the real
		// ones.
		mm.viewers.addElement(counting);
		final ControlPlay cp = mm.controlPlay;
		final PropagationTree root = data().getPropagationTree();
		// WAITING on this thread means the parse is held at a node.
		final Thread parse = MainManager.mainHandler.getThreadControl();

		// the first step starts the parse, which stops at the first node
		cp.step();
		assertTrue(ViewerRun.await(new ViewerRun.Condition() {
			public boolean holds() {
				// Both are needed: the thread alone may still be WAITING from before the step was
				// taken.
				return parse.getState() == Thread.State.WAITING && children(root) == 1;
			}
		}));
		assertEquals(0, children(child(root, 0)));
		assertTrue(counting.refreshes > 0);

		// one step, one node more
		cp.step();
		assertTrue(ViewerRun.await(new ViewerRun.Condition() {
			public boolean holds() {
				return parse.getState() == Thread.State.WAITING && children(child(root, 0)) == 1;
			}
		}));
		// at the failure only ControlPlay refreshes the viewers
		final int refreshes = counting.refreshes;
		// The count taken before this step, so the wait below needs a refresh made after it.
		cp.step();
		assertTrue(ViewerRun.await(new ViewerRun.Condition() {
			public boolean holds() {
				return parse.getState() == Thread.State.WAITING && children(child(root, 0)) == 2
						&& counting.refreshes > refreshes;
			}
		}));

		// paused, the parse stays where it is
		cp.pause();
		// Gives a parse that was wrongly running time to leave the WAITING state.
		Thread.sleep(200);
		assertEquals(Thread.State.WAITING, parse.getState());
		assertFalse(cp.isFinished());

		// Play after a pause resumes the held parse and runs it to the end.
		playToTheEnd(cp);
		assertSampleTree(root);
	}
}
