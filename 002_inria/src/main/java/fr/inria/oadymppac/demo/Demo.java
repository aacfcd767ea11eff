/*
 * Starts the program. It builds the application, copies command-line options into its properties
 * and shows the main frame. It then takes a trace file from an argument or a selection dialog and,
 * once the analysis choice is confirmed, loads it, showing an error panel if loading fails.
 */
package fr.inria.oadymppac.demo;

import fr.inria.oadymppac.application.ApplicationProperties;
import fr.inria.oadymppac.application.MainApplication;
import fr.inria.oadymppac.io.FileManager;
import fr.inria.oadymppac.panel.ApplicationPanelFactory;
import fr.inria.oadymppac.panel.JListDialog;
import fr.inria.oadymppac.solver.analyser.SolverAnalyser;
import fr.inria.oadymppac.utils.log.LogConfigurator;

import java.io.File;

/**
 * Main entry point for executable jar file : OADYMPPAC
 * 
 */
public class Demo {
	public static void main(String[] args) {
		File file = null;
		boolean openFile = false;
		FileManager fileManager = null;

		LogConfigurator.configure();
		final MainApplication application = new MainApplication();

		if (args != null && args.length > 0) {
			for (int i = 0; i < args.length; i++) {
				// Arguments are handled in order and unknown ones are ignored; for example
				// "-file=trace.xml" gives substring(6) = "trace.xml", 6 being the length of
				// "-file=".
				if (args[i].equals("-agile") || args[i].equals("-opengl")) {
					application.setProperty(ApplicationProperties.ACCELERATED_FRAME_CLASS,
							"agile2d.AgileJFrame");
				} else if (args[i].startsWith("-file=")) {
					file = new File(args[i].substring(6));
				} else if (args[i].equals("-open")) {
					openFile = true;
				} else if (args[i].startsWith("-validation=")) {
					application.setProperty(ApplicationProperties.XML_VALIDATION, args[i]
							.substring(12));
				}
			}
		}

		// Runs after parsing, so the options are already in the shared properties the factories
		// receive.
		application.initApplication();
		MainApplication.getFrame().pack();
		MainApplication.getFrame().setVisible(true);

		if (openFile) {
			fileManager = (FileManager) application.getProperty(ApplicationProperties.FILE_MANAGER);
			// With -open, the dialog's result replaces any -file value, even when it is null.
			file = (fileManager == null ? null : fileManager.selectFile());
		}

		if (file != null && file.exists()) {
			ApplicationPanelFactory panelFactory = (ApplicationPanelFactory) application
					.getProperty(ApplicationProperties.PANEL_FACTORY);

			JListDialog.setContent(SolverAnalyser.LABELS);

			// 0 means the analysis selection was confirmed
			if (panelFactory.buildAnalysisSelector() == 0) {
				if (fileManager == null) {
					fileManager = (FileManager) application
							.getProperty(ApplicationProperties.FILE_MANAGER);
				}
				try {
					fileManager.loadFile(file);
				} catch (Exception e) {
					e.printStackTrace();
					panelFactory.buildErrorPanel(e);
				}
			}
		}
	}
}
