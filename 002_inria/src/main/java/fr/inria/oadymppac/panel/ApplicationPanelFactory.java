/*
 * Builds the application's dialogs and its shared Swing parts. It reads the main frame, logger,
 * application and frame decorator from the shared Properties at call time. Error and message
 * dialogs are modal. The file chooser and splash screen are created lazily and cached in fields,
 * and each accessor pair returns the same instance. buildVisualization removes the splash screen
 * before asking the decorator for a graph view.
 */
package fr.inria.oadymppac.panel;

import fr.inria.infovis.panel.SplashPanel;
import fr.inria.oadymppac.application.MainApplication;
import fr.inria.oadymppac.solver.analyser.SolverAnalyser;
import fr.inria.oadymppac.utils.Properties;

import infovis.Graph;
import infovis.Visualization;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ApplicationPanelFactory implements PanelFactory {
	Properties properties;
	protected JFileChooser fileChooser = null;
	protected JComponent   splashScreen = null;
	protected JFrame       mainFrame = null;

	public ApplicationPanelFactory(Properties properties) {
		super();
		this.properties = properties;
	}

	public void buildErrorPanel(Exception e) {
		JFrame frame = (JFrame)properties.getProperty("MAIN_FRAME");
		JOptionPane.showMessageDialog (
			        frame, 
					e.getMessage(), 
					"Exception...", 
					JOptionPane.ERROR_MESSAGE);
		Logger logger = (Logger)properties.getProperty("LOGGER");

		// The stack trace goes to the logger only in debug mode; otherwise it is printed to
		// standard error.
		if ((logger!=null) && logger.isDebugEnabled()) {
			logger.error("Exception thrown:",e);
		} else {
			e.printStackTrace();
		}
	}

	public void buildErrorPanel(Error e) {
		JFrame frame = (JFrame) properties.getProperty("MAIN_FRAME");
		JOptionPane.showMessageDialog(
			frame,
			e.getMessage(),
			"Error...",
			JOptionPane.ERROR_MESSAGE);
		Logger logger = (Logger)properties.getProperty("LOGGER");

		if ((logger != null) && (logger.isDebugEnabled())) {
			logger.error("Error occured:", e);
		} else {
			e.printStackTrace();
		}
	}

	public void buildMessagePanel(String message) {
		JFrame frame = (JFrame) properties.getProperty("MAIN_FRAME");
		JOptionPane.showMessageDialog(
			frame,
			message,
			"Information...",
			JOptionPane.INFORMATION_MESSAGE);
		Logger logger = (Logger)properties.getProperty("LOGGER");
	}

	public void buildAboutPanel() {
		JFrame frame = (JFrame) properties.getProperty("MAIN_FRAME");
	    // Requires the APPLICATION property to hold the running MainApplication, whose version
	    // numbers are concatenated as major.minor.build.
	    MainApplication app = (MainApplication) properties.getProperty("APPLICATION");
			JOptionPane.showMessageDialog(
				frame,
				"The OADYMPPAC Trace Analyzer V"+app.getMajorVersion()+"."+
				app.getMinorVersion()+"."+
				app.getBuildVersion()+"\n"+
				"A collaboration between:\n "+
				"\tCosytec S.A. ,France\n"+
				"\tEMN (Ecole des Mines de Nantes), France\n"+
				"\tILOG S.A. ,France\n"+
				"\tINRIA-Contraintes, France\n"+
				"\tINRIA-Futurs, France\n"+
				"\tINSA-Rennes, France\n"+
				"\tLIFO (Université d'Orléans), France",
	
				"About...",
				JOptionPane.INFORMATION_MESSAGE);
	
		}
		
	    public JFileChooser buildFileSelector() {
	    	// Shares the fileChooser field with getFileChooser, so both return the same instance
	    	// once one exists.
	    	fileChooser = (fileChooser == null) ? new JFileChooser(): fileChooser;
	    	return fileChooser;
	    }
		public JComponent buildSplashScreen() {
			// Opacity is set again on every call, including for the cached panel.
			splashScreen = (splashScreen == null) ? new SplashPanel(): splashScreen;
			splashScreen.setOpaque(true);
			return splashScreen;
		}
		/**
		 * Offers SolverAnalyser.LABELS; the labels picked there are read later through
		 * JListDialog.getSelection when a file is loaded.
		 */
		public int buildAnalysisSelector() {
			JFrame frame = (JFrame)properties.getProperty("MAIN_FRAME");
			int answer =  JListDialog.showDialog (
						frame,
						SolverAnalyser.LABELS,
						null);
			return answer;
		}
		public int buildQuestionPanel(String question) {
			JFrame frame = (JFrame)properties.getProperty("MAIN_FRAME");
			// Returns JOptionPane.YES_OPTION or NO_OPTION, or CLOSED_OPTION when the dialog is
			// dismissed.
			int answer = JOptionPane.showConfirmDialog (
					frame,
					question,
					"Question...",
					JOptionPane.YES_NO_OPTION);
			return answer;
		}
		protected void uninstallView () {
	        System.out.println("UNINSTALLING VIEW");
			JFrame frame = (JFrame)properties.getProperty("MAIN_FRAME");
			// Does nothing when no splash screen was ever built; MAIN_FRAME must be set, or this
			// dereference fails.
			if ((frame.getContentPane()!= null) && (splashScreen!=null))  {
				frame.getContentPane().remove(splashScreen);
			}
		}
		
		public Visualization buildVisualization(Graph graph) {
			// Called once per requested visualization, so the splash screen is gone before the
			// first graph view appears.
			uninstallView ();
            System.out.println("Build visualization with graph "+graph);
            VisualizationFrameDecorator frameDeco = (VisualizationFrameDecorator) properties.getProperty("VISUALIZATION_FRAME_DECORATOR");
			// Returns null when no decorator is registered, and loadFile then stores null in its
			// visualization slot.
			return (frameDeco==null)?null:frameDeco.createGraphVisualization(graph);
		}
		public synchronized JFileChooser getFileChooser() {
			if (fileChooser == null) {
				fileChooser = new JFileChooser();
			}
			return fileChooser;
		}
		public synchronized JComponent getSplashScreen() {
			if (splashScreen == null) {
				splashScreen = new SplashPanel();
			}
			return splashScreen;
		}
		/**
		 * The frame is cached on first call, so later changes to MAIN_FRAME are not seen here.
		 */
		public JFrame buildMainFrame(){
			if (mainFrame == null) {
				mainFrame = (JFrame) properties.getProperty("MAIN_FRAME");
			}
			return mainFrame;
		}
}
