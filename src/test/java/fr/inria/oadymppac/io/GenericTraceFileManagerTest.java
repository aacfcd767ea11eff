/*
 * Drives the analyzer's file loading through one live Swing application that setUp builds and
 * shows once and tearDown resets and disposes. Each modal dialog is opened from a worker thread.
 * waitForDialog polls the window list for it by title, find locates the list or option pane
 * inside, and the test answers on the event thread through invokeAndWait. The first test picks two
 * analyses, loads the sample and checks the windows and the history slider. The other tests load
 * bad or validated input and read the error panel's message through loadAnswering.
 */
package fr.inria.oadymppac.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fr.inria.infovis.column.LayeredColumn;
import fr.inria.oadymppac.application.ApplicationProperties;
import fr.inria.oadymppac.application.MainApplication;
import fr.inria.oadymppac.panel.ApplicationPanelFactory;
import fr.inria.oadymppac.panel.HistoryController;
import fr.inria.oadymppac.panel.HistoryModel;
import fr.inria.oadymppac.panel.JListDialog;
import fr.inria.oadymppac.panel.VisualizationFrameDecorator;
import fr.inria.oadymppac.panel.VisualizationInternalFrame;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.analyser.SolverAnalyser;

import infovis.Column;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The analyzer's loading job, as Demo runs it: the analysis choice, then
 * GenericTraceFileManager.loadFile on a trace (run under Xvfb). Modal dialogs
 * are answered from the test.
 */
public class GenericTraceFileManagerTest {

	/**
	 * The relative path resolves against the working directory, so the tests must run from the
	 * project root.
	 */
	static final File SAMPLE = new File("src/test/resources/traces/sample.xml");

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	static MainApplication application;
	static FileManager fileManager;

	/**
	 * One application for all, as in a run: each load resets the previous
	 * document (and with it the solver's element numbering).
	 */
	@BeforeClass
	public static void setUp() {
		application = new MainApplication();
		application.initApplication();
		MainApplication.getFrame().pack();
		MainApplication.getFrame().setVisible(true);
		fileManager = application.getFileManager();
	}

	@AfterClass
	public static void tearDown() {
		((Solver) application.getProperty(ApplicationProperties.CURRENT_DOCUMENT)).reset();
		MainApplication.getFrame().dispose();
	}

	@Test(timeout = 60000)
	public void loadsBothAnalysesIntoMatrixWindowsWithHistory() throws Exception {
		final ApplicationPanelFactory panelFactory = (ApplicationPanelFactory) application
				.getProperty(ApplicationProperties.PANEL_FACTORY);
		JListDialog.setContent(SolverAnalyser.LABELS);
		// A one-slot array lets the anonymous thread hand back its result; -1 stays there if no
		// answer arrives.
		final int[] answer = { -1 };
		Thread chooser = new Thread() {
			public void run() {
				// buildAnalysisSelector blocks on the modal analysis dialog, hence the separate
				// thread.
				answer[0] = panelFactory.buildAnalysisSelector();
			}
		};
		chooser.start();
		final JDialog dialog = waitForDialog("Analysis...");
		// Selecting rows 0 and 1 picks the first two analysis labels, and setting OK as the value
		// answers the pane.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				((JList) find(dialog, JList.class)).setSelectionInterval(0, 1);
				((JOptionPane) find(dialog, JOptionPane.class)).setValue(new Integer(
						JOptionPane.OK_OPTION));
			}
		});
		chooser.join(10000);
		// If the chooser has not returned within its bounded join, answer is still -1 and this
		// fails.
		assertEquals(JOptionPane.OK_OPTION, answer[0]);

		VisualizationFrameDecorator deco = (VisualizationFrameDecorator) application
				.getProperty(ApplicationProperties.VISUALIZATION_FRAME_DECORATOR);
		// The desktop may not exist before the first load; counting the frames already there keeps
		// the check for two new windows valid when tests share the application.
		int before = (deco.getDesktop() == null) ? 0 : deco.getDesktop().getAllFrames().length;

		fileManager.loadFile(SAMPLE);

		JInternalFrame[] windows = deco.getDesktop().getAllFrames();
		// One new internal frame for each of the two selected analyses.
		assertEquals(before + 2, windows.length);
		for (int i = 0; i < windows.length; i++) {
			VisualizationInternalFrame window = (VisualizationInternalFrame) windows[i];
			assertNotNull(window.getVisualizationPanel());
		}
		assertTrue(deco.getAnalyseMenu().isEnabled());
		Solver solver = (Solver) application.getProperty(ApplicationProperties.CURRENT_DOCUMENT);
		assertNotNull(solver);

		// The sample trace runs from chrono 1 to 17.
		HistoryController history = (HistoryController) deco.getHistoryController();
		HistoryModel model = history.getModel();
		// The window starts at value 1 with extent 16, so value + extent = 17 reaches the maximum.
		assertEquals(0, model.getMinimum(), 0);
		assertEquals(17, model.getMaximum(), 0);
		assertEquals(1, model.getValue(), 0);
		assertEquals(16, model.getExtent(), 0);
		// Moving the slider to the window 1..8 restores the layered columns to it,
		// and back to the whole trace.
		String full = values(model);
		// Arguments are value 1, extent 7, min 0, max 17, giving the window 1..8. Its values must
		// differ from the full snapshot, and extent 16 must then restore that snapshot exactly.
		model.setRangeProperties(1, 7, 0, 17, false);
		assertFalse(full.equals(values(model)));
		model.setRangeProperties(1, 16, 0, 17, false);
		assertEquals(full, values(model));

		// Playing moves the window on the event thread; stopping puts back 1..17.
		final boolean[] offThread = { false };
		// Flags any change event fired off the event dispatch thread; the flag is checked once
		// playing stops.
		model.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if (!SwingUtilities.isEventDispatchThread()) offThread[0] = true;
			}
		});
		final JToggleButton play = (JToggleButton) find(history, JToggleButton.class);
		Runnable click = new Runnable() {
			public void run() {
				play.doClick();
			}
		};
		SwingUtilities.invokeAndWait(click);
		// The sleep gives the player time to step, after which the window must have shrunk to
		// extent 1.
		Thread.sleep(1300);
		assertEquals(1, model.getExtent(), 0);
		SwingUtilities.invokeAndWait(click);
		assertFalse(offThread[0]);
		// The second click stopped playing; the pause lets the full window 1..17 come back.
		Thread.sleep(700);
		assertEquals(1, model.getValue(), 0);
		assertEquals(16, model.getExtent(), 0);
	}

	/** The shown values of the slider's layered columns. */
	static String values(HistoryModel model) {
		StringBuffer buffer = new StringBuffer();
		// Each column's rows are joined with spaces and the columns are closed by '|', so two
		// results compare every shown value in order.
		for (Iterator it = model.getColumns().iterator(); it.hasNext();) {
			Column column = ((LayeredColumn) it.next()).getColumn();
			for (int row = 0; row < column.getRowCount(); row++) {
				buffer.append(column.getValueAt(row)).append(' ');
			}
			buffer.append('|');
		}
		return buffer.toString();
	}

	@Test(timeout = 60000)
	public void unreadableFileGivesTheErrorPanel() throws Exception {
		// The rule's temporary folder removes the file after the test.
		File notATrace = folder.newFile("not-a-trace.xml");
		FileWriter writer = new FileWriter(notATrace);
		writer.write("this is not XML\n");
		writer.close();
		loadAnswering(notATrace);
	}

	@Test(timeout = 60000)
	public void validationReportsTheErrorCount() throws Exception {
		// Validation is on only for this load and is turned off in finally, because later tests
		// share the application.
		application.setProperty(ApplicationProperties.XML_VALIDATION, "true");
		String message;
		try {
			message = loadAnswering(SAMPLE);
		} finally {
			application.setProperty(ApplicationProperties.XML_VALIDATION, "false");
		}
		// The pattern rejects a count of zero, so at least one error must be reported.
		assertTrue(message, message.matches("Parsing ended with [1-9][0-9]* parsing error\\(s\\)"));
	}

	/**
	 * Loads the file on another thread, closes the error panel it must show and
	 * returns the panel's message; fails if loadFile throws.
	 */
	String loadAnswering(final File file) throws Exception {
		// Holds any exception from loadFile so that the test thread can assert on it after the
		// join.
		final Exception[] thrown = { null };
		Thread loader = new Thread() {
			public void run() {
				try {
					fileManager.loadFile(file);
				} catch (Exception e) {
					thrown[0] = e;
				}
			}
		};
		loader.start();
		final JDialog dialog = waitForDialog("Exception...");
		final JOptionPane pane = (JOptionPane) find(dialog, JOptionPane.class);
		// The message is read before the pane is answered.
		String message = String.valueOf(pane.getMessage());
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				pane.setValue(new Integer(JOptionPane.OK_OPTION));
			}
		});
		loader.join(10000);
		assertNull(thrown[0]);
		return message;
	}

	public static JDialog waitForDialog(String title) throws InterruptedException {
		// Polls up to 400 times at 50 ms, about 20 s, for a showing JDialog whose title is exactly
		// the given one.
		for (int i = 0; i < 400; i++) {
			Window[] windows = Window.getWindows();
			for (int j = 0; j < windows.length; j++) {
				if (windows[j] instanceof JDialog && windows[j].isShowing()
						&& title.equals(((JDialog) windows[j]).getTitle())) {
					// Lets the option pane take its shown event (which resets its
					// value) before the test answers.
					Thread.sleep(200);
					// An empty invokeAndWait returns only after the events queued before it, the
					// shown event among them, have run.
					try {
						SwingUtilities.invokeAndWait(new Runnable() {
							public void run() {
							}
						});
					} catch (InvocationTargetException e) {
						throw new AssertionError(e);
					}
					return (JDialog) windows[j];
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog " + title);
	}

	/**
	 * Depth-first search in child order that returns the first descendant of the given type, or
	 * null; the container itself is not tested.
	 */
	public static Component find(Container container, Class type) {
		Component[] children = container.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (type.isInstance(children[i])) {
				return children[i];
			}
			if (children[i] instanceof Container) {
				Component found = find((Container) children[i], type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
