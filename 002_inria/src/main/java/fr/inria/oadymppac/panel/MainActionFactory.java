package fr.inria.oadymppac.panel;

import fr.inria.infovis.panel.VisualizationPanel;
import fr.inria.oadymppac.io.FileManager;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.analyser.ConstraintConstraintGraphAnalyser;
import fr.inria.oadymppac.solver.analyser.SolverAnalyser;
import fr.inria.oadymppac.solver.analyser.VariableConstraintGraphAnalyser;
import fr.inria.oadymppac.utils.Properties;

import infovis.panel.DefaultAction;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.AbstractAction;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Builds the application's menu actions lazily and keeps one instance of each; shared objects are
 * looked up by key in the Properties given to the constructor, at the moment an action runs.
 */
public class MainActionFactory {

	/**
	 * Delay in milliseconds between a menu event and the run of its task on the timer thread.
	 */
	public static final long DEFAULT_ACTION_TIME = 200;

	protected Properties properties;

	// Default actions
	protected AbstractAction aboutAction = null;

	protected AbstractAction openAction = null;

	protected AbstractAction quitAction = null;

	protected AbstractAction splashAction = null;

	// Visualization actions
	protected AbstractAction analyseAction = null;

	protected AbstractAction tileHorizontallyAction = null;

	protected AbstractAction tileVerticallyAction = null;

	protected AbstractAction mosaicAction = null;

	protected AbstractAction cascadeAction = null;

	protected AbstractAction zoomInAction = null;

	protected AbstractAction zoomOutAction = null;

	// Task to be created
	// Default actions
	protected TimerTask aboutTask = null;

	protected TimerTask openTask = null;

	protected TimerTask quitTask = null;

	protected TimerTask splashTask = null;

	// Visualization actions
	protected TimerTask analyseTask = null;

	protected TimerTask tileHorizontallyTask = null;

	protected TimerTask tileVerticallyTask = null;

	protected TimerTask mosaicTask = null;

	protected TimerTask cascadeTask = null;

	protected TimerTask zoomInTask = null;

	protected TimerTask zoomOutTask = null;

	// Is the main frame currently displaying the splash screen ?
	protected boolean splashMain = false;

	/**
	 * One java.util.Timer runs all scheduled tasks on a single background thread, so tasks run one
	 * after another; layout and zoom tasks are handed on from it to the event dispatch thread.
	 */
	protected Timer actionTimer;

	public MainActionFactory(Properties properties) {
		this.properties = properties;
		actionTimer = new Timer();
	}

	private void scheduleOnEventThread(final TimerTask task) {
		actionTimer.schedule(new TimerTask() {
			public void run() {
				SwingUtilities.invokeLater(task);
			}
		}, DEFAULT_ACTION_TIME);
	}

	public AbstractAction createAboutAction() {
		if (aboutAction == null) {
			aboutAction = new AbstractAction("About...") {
				public void actionPerformed(final ActionEvent e) {
					// A new task is made on each event, since a TimerTask cannot be scheduled
					// twice.
					aboutTask = new TimerTask() {
						public void run() {
							PanelFactory panelFactory = (PanelFactory) properties
									.getProperty("PANEL_FACTORY");
							panelFactory.buildAboutPanel();
						}
					};
					actionTimer.schedule(aboutTask, DEFAULT_ACTION_TIME);
				}
			};
			// Every action stores the APPLICATION property under the same key, read back by
			// whoever handles the action.
			aboutAction.putValue("APPLICATION", properties
					.getProperty("APPLICATION"));
		}
		return aboutAction;
	}

	public AbstractAction createSplashAction() {
		if (splashAction == null) {
			splashAction = new AbstractAction("Info...") {
				public void actionPerformed(final ActionEvent e) {
					splashTask = new TimerTask() {
						public void run() {
							PanelFactory panelFactory = (PanelFactory) properties
									.getProperty("PANEL_FACTORY");
							JFrame frame = (JFrame) properties
									.getProperty("MAIN_FRAME");
							// The first call puts the splash screen into the main frame; later
							// calls show it in a confirm dialog instead, because the frame already
							// holds it.
							if (splashMain) {
								JOptionPane.showConfirmDialog(frame,
										panelFactory.buildSplashScreen());
							} else {
								frame.getContentPane().add(
										panelFactory.buildSplashScreen(),
										BorderLayout.CENTER);
								splashMain = true;
							}
						}
					};
					// Runs at once on the calling thread rather than through the timer, so the
					// splash is added before the caller goes on.
					splashTask.run();
				}
			};
			splashAction.putValue("APPLICATION", properties
					.getProperty("APPLICATION"));
		}
		return splashAction;
	}

	public AbstractAction createOpenAction() {
		if (openAction == null) {
			openAction = new DefaultAction("Open", KeyEvent.VK_O) {
				public void actionPerformed(final ActionEvent e) {
					openTask = new TimerTask() {
						public void run() {
							// The PANEL_FACTORY property must be an ApplicationPanelFactory here,
							// not only a PanelFactory, or the cast fails.
							ApplicationPanelFactory panelFactory = (ApplicationPanelFactory) properties
									.getProperty("PANEL_FACTORY");
							FileManager fileManager = (FileManager) properties
									.getProperty("FILE_MANAGER");
							// A null file means no file was chosen, and nothing else happens.
							File file = fileManager.selectFile();
							if (file != null) {
								JListDialog.setContent(SolverAnalyser.LABELS);
								// The file is loaded only when the analysis selector is confirmed;
								// any load exception is shown in an error panel instead of
								// escaping the timer thread.
								if (panelFactory.buildAnalysisSelector() == JOptionPane.OK_OPTION) {
									try {
										fileManager.loadFile(file);
									} catch (Exception excp) {
										panelFactory.buildErrorPanel(excp);
									}
								}
							}
						}
					};
					actionTimer.schedule(openTask, DEFAULT_ACTION_TIME);
				}
			};
			openAction.putValue("APPLICATION", properties
					.getProperty("APPLICATION"));
		}
		return openAction;
	}

	public AbstractAction createQuitAction() {
		if (quitAction == null) {
			quitAction = new DefaultAction("Quit", KeyEvent.VK_Q) {
				public void actionPerformed(final ActionEvent e) {
					quitTask = new TimerTask() {
						public void run() {
							ApplicationPanelFactory panelFactory = (ApplicationPanelFactory) properties
									.getProperty("PANEL_FACTORY");
							if (panelFactory
									.buildQuestionPanel("Do you really want to quit?") == JOptionPane.OK_OPTION) {
								// Exits only on OK; any other answer leaves the application
								// running.
								System.exit(0);
							}
						}
					};
					actionTimer.schedule(quitTask, DEFAULT_ACTION_TIME);
				}
			};
			quitAction.putValue("APPLICATION", properties
					.getProperty("APPLICATION"));
		}
		return quitAction;
	}

	/**
	 * Get the AbstractAction that is to be performed when starting the
	 * application. Examples are : opening an empty document, showing a splash
	 * screen, etc.
	 * 
	 * @return The AbstractAction that has to be performed when starting the
	 *         application
	 * @see AbstractAction
	 */
	public AbstractAction getDefaultAction() {
		// Starting the application shows the splash screen.
		return createSplashAction();
	}

	public AbstractAction createAnalyseAction() {
		if (analyseAction == null) {
			analyseAction = new DefaultAction("New Analysis", KeyEvent.VK_A) {
				public void actionPerformed(final ActionEvent e) {
					analyseTask = new TimerTask() {
						public void run() {
							ApplicationPanelFactory panelFactory = (ApplicationPanelFactory) properties
									.getProperty("PANEL_FACTORY");
							Solver solver = (Solver) properties.getProperty("CURRENT_DOCUMENT");
							System.out.println("Solver:" + solver);
							JListDialog.setContent(SolverAnalyser.LABELS);
							// The list dialog's content must be set before the selector is built,
							// because the selector reads it.
							if (panelFactory.buildAnalysisSelector() == JOptionPane.OK_OPTION) {
								// Now, build the actual analyse
								Object[] analysers = JListDialog.getSelection();
								for (int i = 0; i < analysers.length; i++) {
									// The labels are compared with == (identity), so this matches
									// only when the selection returns the very same String
									// instances as the literals here.
									if (analysers[i] == "Constraint-Constraint") {
										ConstraintConstraintGraphAnalyser constraintAnalyser = new ConstraintConstraintGraphAnalyser(solver);
										constraintAnalyser.analyse();
										panelFactory.buildVisualization(constraintAnalyser.getGraph());
									}
									if (analysers[i] == "Variable-Constraint") {
										VariableConstraintGraphAnalyser variableAnalyser = new VariableConstraintGraphAnalyser(solver);
										variableAnalyser.analyse();
										panelFactory.buildVisualization(variableAnalyser.getGraph());
									}
								}
								// Asks for a collection after the analysers are dropped, as each
								// builds a whole graph.
								System.gc();
							}
						}
					};
					actionTimer.schedule(analyseTask, DEFAULT_ACTION_TIME);
				}
			};
			analyseAction.putValue("APPLICATION", properties
					.getProperty("APPLICATION"));
		}
		return analyseAction;
	}



	/**
	 * Get the AbstractAction for tiling horizontally all the internal frames in
	 * the desktop pane Tiling horizontally means stacking internal frames on top
	 * of each other, each one being in the full available width.
	 * 
	 * @return the AbstractAction
	 * @see AbstractAction
	 */
	public AbstractAction createTileHorizontallyAction() {
		if (tileHorizontallyAction == null) {
			tileHorizontallyAction = new DefaultAction("Tile Horizontally",
					KeyEvent.VK_H) {
				public void actionPerformed(final ActionEvent e) {
					tileHorizontallyTask = new TimerTask() {
						public void run() {
							VisualizationFrameDecorator deco = (VisualizationFrameDecorator) properties
									.getProperty("VISUALIZATION_FRAME_DECORATOR");
							JDesktopPane desktop = (deco == null ? null : deco
									.getDesktop());
							Dimension d = (desktop == null ? null : desktop
									.getSize());
							JInternalFrame[] windows = (desktop == null ? null
									: desktop.getAllFrames());
							// Nothing to lay out without a decorator, a desktop or at least one
							// frame; this also keeps the division below off zero.
							if ((d == null) || (windows == null)
									|| windows.length <= 0) {
								return;
							}
							// Integer division leaves any remainder unused at the bottom: 3 frames
							// in 100 pixels get 33 each.
							int height = d.height / windows.length;
							for (int i = 0; i < windows.length; i++) {
								windows[i].setBounds(0, i * height, d.width,
										height);
							}
						}
					};
					scheduleOnEventThread(tileHorizontallyTask);
				}
			};
			tileHorizontallyAction.putValue("APPLICATION", properties
					.getProperty("APPLICATION"));
		}
		return tileHorizontallyAction;
	}

	/**
	 * Get the AbstractAction for tiling vertically all the internal frames in
	 * the desktop pane Tiling vertically means stacking internal frames each
	 * next to the other, each one being in the fulle available vertical height.
	 * 
	 * @return the AbstractAction
	 * @see AbstractAction
	 */
	public AbstractAction createTileVerticallyAction() {
		if (tileVerticallyAction == null) {
			tileVerticallyAction = new DefaultAction("Tile Vertically",
					KeyEvent.VK_V) {
				public void actionPerformed(final ActionEvent e) {
					tileVerticallyTask = new TimerTask() {
						public void run() {
							VisualizationFrameDecorator deco = (VisualizationFrameDecorator) properties
									.getProperty("VISUALIZATION_FRAME_DECORATOR");
							JDesktopPane desktop = (deco == null ? null : deco
									.getDesktop());
							Dimension d = (desktop == null ? null : desktop
									.getSize());
							JInternalFrame[] windows = (desktop == null ? null
									: desktop.getAllFrames());
							if ((d == null) || (windows == null)
									|| windows.length <= 0) {
								return;
							}
							int width = d.width / windows.length;
							for (int i = 0; i < windows.length; i++) {
								windows[i].setBounds(i * width, 0, width,
										d.height);
							}
						}
					};
					scheduleOnEventThread(tileVerticallyTask);
				}
			};
			tileVerticallyAction.putValue("APPLICATION", properties
					.getProperty("APPLICATION"));
		}
		return tileVerticallyAction;
	}

	/**
	 * Get the AbstractAction for organizing micely the internal frames in the
	 * desktop pane: they are all resized so as to be homogeneous and gathered
	 * so that they form a full grid. If the number of internal frames does not
	 * allow for a rectangular grid, then the last raw does not have a frame in
	 * every column.
	 * 
	 * @return the AbstractAction
	 * @see AbstractAction
	 */
	public AbstractAction createMosaicAction() {
		if (mosaicAction == null) {
			mosaicAction = new DefaultAction("Mosaic", KeyEvent.VK_M) {
				public void actionPerformed(final ActionEvent e) {
					mosaicTask = new TimerTask() {
						public void run() {
							VisualizationFrameDecorator deco = (VisualizationFrameDecorator) properties
									.getProperty("VISUALIZATION_FRAME_DECORATOR");
							JDesktopPane desktop = (deco == null ? null : deco
									.getDesktop());
							Dimension d = (desktop == null ? null : desktop
									.getSize());
							JInternalFrame[] windows = (desktop == null ? null
									: desktop.getAllFrames());
							if ((d == null) || (windows == null)
									|| windows.length <= 0) {
								return;
							}
							// Rows start at the floor of the square root, and one more row is
							// added if the grid is too small. For 7 frames: row 2, column 3, 6 < 7
							// so row 3; the last row holds one frame.
							int row = (int) Math.sqrt(windows.length);
							int column = windows.length / row;
							if (column * row < windows.length) {
								++row;
							}
							int width = d.width / column;
							int height = d.height / row;
							for (int i = 0; i < windows.length; i++) {
								// Frames fill row by row, left to right.
								windows[i].setBounds(((i % column) * width),
										((i / column) * height), width, height);
							}
						}
					};
					scheduleOnEventThread(mosaicTask);
				}
			};
			mosaicAction.putValue("APPLICATION", properties
					.getProperty("APPLICATION"));
		}
		return mosaicAction;
	}

	/**
	 * Get the AbstractAction for organizing in cascade the internal frames in
	 * the desktop pane: they are all resized and piled on top of each other so
	 * that their borders and titles are all visible at the same time.
	 * 
	 * @return the AbstractAction
	 * @see AbstractAction
	 */
	public AbstractAction createCascadeAction() {
		if (cascadeAction == null) {
			cascadeAction = new DefaultAction("Cascade", KeyEvent.VK_C) {
				public void actionPerformed(final ActionEvent e) {
					cascadeTask = new TimerTask() {
						public void run() {
							VisualizationFrameDecorator deco = (VisualizationFrameDecorator) properties
									.getProperty("VISUALIZATION_FRAME_DECORATOR");
							JDesktopPane desktop = (deco == null ? null : deco
									.getDesktop());
							Dimension d = (desktop == null ? null : desktop
									.getSize());
							JInternalFrame[] windows = (desktop == null ? null
									: desktop.getAllFrames());
							if ((d == null) || (windows == null)
									|| windows.length <= 0) {
								return;
							}
							final int gap = 20;
							// Each frame is shrunk by 20 pixels per frame, so with many frames or
							// a small desktop the size can reach zero or below.
							int width = d.width - gap * windows.length;
							int height = d.height - gap * windows.length;
							for (int i = 0; i < windows.length; i++) {
								// The last frame in the array is placed at the origin and the
								// first at the greatest offset.
								windows[windows.length - i - 1].setBounds(gap
										* i, gap * i, width, height);
							}
						}
					};
					scheduleOnEventThread(cascadeTask);
				}
			};
			cascadeAction.putValue("APPLICATION", properties
					.getProperty("APPLICATION"));
		}
		return cascadeAction;
	}

	/**
	 * Get the AbstractAction for zooming in the current visualization panel, by
	 * scalinga factor of two.
	 * 
	 * @return the AbstractAction
	 * @see AbstractAction
	 */
	public AbstractAction createZoomInAction() {
		if (zoomInAction == null) {
			zoomInAction = new DefaultAction("Zoom in", '+') {
				public void actionPerformed(final ActionEvent e) {
					zoomInTask = new TimerTask() {
						public void run() {
							VisualizationInternalFrame visu = (VisualizationInternalFrame) properties
									.getProperty("CURRENT_VISUALIZATION");
							VisualizationPanel panel = (visu == null ? null
									: visu.getVisualizationPanel());
							Dimension d = (panel == null ? null : panel
									.getPreferredSize());
							// getPreferredSize gives back a Dimension that is changed in place and
							// then set again.
							if ((panel == null) || (d == null)) {
								return;
							}
							// The min has no effect once d.width * 2 wraps round past
							// Integer.MAX_VALUE, so huge sizes turn negative.
							d.width = Math.min(d.width * 2, Integer.MAX_VALUE);
							d.height = Math.min(d.height * 2,
									Integer.MAX_VALUE);
							panel.setPreferredSize(d);
							visu.forceRepaint();
						}
					};
					scheduleOnEventThread(zoomInTask);
				}
			};
			zoomInAction.putValue("APPLICATION", properties
					.getProperty("APPLICATION"));
		}
		return zoomInAction;
	}

	/**
	 * Get the AbstractAction for zooming out the current visualization panel,
	 * by scalinga factor of one half.
	 * 
	 * @return the AbstractAction
	 * @see AbstractAction
	 */
	public AbstractAction createZoomOutAction() {
		if (zoomOutAction == null) {
			zoomOutAction = new DefaultAction("Zoom out", KeyEvent.VK_MINUS) {
				public void actionPerformed(final ActionEvent e) {
					zoomOutTask = new TimerTask() {
						public void run() {
							VisualizationInternalFrame visu = (VisualizationInternalFrame) properties
									.getProperty("CURRENT_VISUALIZATION");
							VisualizationPanel panel = (visu == null ? null
									: visu.getVisualizationPanel());
							Dimension d = (panel == null ? null : panel
									.getPreferredSize());
							if ((panel == null) || (d == null)) {
								return;
							}
							// Halves the size but never goes below 100 pixels in either direction:
							// 150 gives 100, 300 gives 150.
							d.width = Math.max(d.width / 2, 100);
							d.height = Math.max(d.height / 2, 100);
							panel.setPreferredSize(d);
							visu.forceRepaint();
						}
					};
					scheduleOnEventThread(zoomOutTask);
				}
			};
			zoomOutAction.putValue("APPLICATION", properties
					.getProperty("APPLICATION"));
		}
		return zoomOutAction;
	}

	/**
	 * Display a message telling that the called action is not yet
	 * implemented.
	 */
	protected void notYetImplemented() {
		ApplicationPanelFactory panelFactory = (ApplicationPanelFactory) properties
				.getProperty("PANEL_FACTORY");
		panelFactory.buildMessagePanel("Not yet implemented !");
	}

}
