package main;

import static org.junit.Assert.*;

import gui.ControlPlay;

import java.io.File;

import org.junit.After;
import org.junit.Test;

import tracer.Tracer;

/**
 * The trace viewer on a live trace: MainManager -s reads it from the tracer stand-in on a
 * loopback port, and ControlPlay answers the tracer's breakpoints.
 */
public class MainManagerSocketTest {

	static final String TRACE = new File("src/test/resources/viewer/sample-breakpoints.xml").getAbsolutePath();
	// breakpoints in the trace
	static final int BREAKPOINTS = 17;

	Tracer tracer;
	Thread serving;

	@After
	public void closeWindows() {
		// Closes every viewer window, so that the next test starts with none open.
		ViewerRun.disposeAll();
	}

	MainManager connect() throws Exception {
		// Port 0 lets the tracer take a free port, which getPort reports.
		tracer = new Tracer(0, TRACE);
		serving = new Thread(tracer);
		// The tracer serves on its own thread while the viewer connects to it.
		serving.start();
		return ViewerRun.open(new String[] {"-s", "-port", "" + tracer.getPort(), "-host", "localhost"},
				new String[] {ViewerRun.PROPAGATION_TREE, ViewerRun.CLPGUI});
	}

	@Test(timeout = 30000)
	public void playAnswersEveryBreakpoint() throws Exception {
		final ControlPlay cp = connect().controlPlay;
		MainManagerTest.playToTheEnd(cp);
		// The join is bounded, so a tracer that never ends fails the assertion below instead of
		// blocking.
		serving.join(5000);
		assertFalse(serving.isAlive());
		assertEquals(BREAKPOINTS, tracer.getBreakpoints());
		assertEquals(BREAKPOINTS, tracer.getAnswers());
		// Every breakpoint is counted on both sides: 17 sent, and 17 answered by each.
		assertEquals(BREAKPOINTS, cp.getAnswers());
		MainManagerTest.assertSampleTree(MainManagerTest.data().getPropagationTree());
		assertEquals(2, MainManagerTest.data().getDomains3D().getExecutedGoal(1).getChildren().size());
	}

	@Test(timeout = 30000)
	public void stepAnswersOneBreakpointPauseHoldsStopCloses() throws Exception {
		final ControlPlay cp = connect().controlPlay;

		// the first step starts the parse, which stops at the first breakpoint
		cp.step();
		assertTrue(ViewerRun.await(new ViewerRun.Condition() {
			public boolean holds() {
				return tracer.getBreakpoints() == 1;
			}
		}));
		// The tracer waits at the first breakpoint, and no answer has been sent yet.
		assertEquals(0, tracer.getAnswers());

		// one step: the tracer goes on to the next breakpoint
		cp.step();
		assertTrue(ViewerRun.await(new ViewerRun.Condition() {
			public boolean holds() {
				return tracer.getAnswers() == 1 && tracer.getBreakpoints() == 2;
			}
		}));

		// paused, the tracer stays at its breakpoint
		cp.pause();
		// The pause gives a running play time to answer. Unchanged counts show that the pause
		// held.
		Thread.sleep(200);
		assertEquals(1, tracer.getAnswers());
		assertEquals(2, tracer.getBreakpoints());

		// stop closes the connection: the tracer ends
		cp.stop();
		serving.join(5000);
		assertFalse(serving.isAlive());
		assertEquals(1, tracer.getAnswers());
		// Stopped before the end of the trace, so the play is not finished.
		assertFalse(cp.isFinished());
	}
}
