/*
 * Lets the user pick a trace file and loads it into a fresh solver. selectFile shows a chooser
 * that is built once and then reused. loadFile clears the previous document, then wires a new
 * DefaultSolver to a FasterFileLoaderThread. It attaches one graph listener and visualization for
 * each analyser label picked in JListDialog, runs the loader, and publishes the solver as
 * CURRENT_DOCUMENT. All shared state goes through the Properties object, which must already hold
 * PANEL_FACTORY (when an analyser is picked) and VISUALIZATION_FRAME_DECORATOR before loadFile or
 * reset is called.
 */
package fr.inria.oadymppac.io;

import fr.inria.infovis.temporizer.AbstractTemporizer;
import fr.inria.oadymppac.panel.ApplicationPanelFactory;
import fr.inria.oadymppac.panel.JListDialog;
import fr.inria.oadymppac.panel.VisualizationFrameDecorator;
import fr.inria.oadymppac.solver.DefaultSolver;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.analyser.AbstractGraphAnalyser;
import fr.inria.oadymppac.solver.parsing.ConstraintConstraintManagerEventListener;
import fr.inria.oadymppac.solver.parsing.SolverManagerEventListener;
import fr.inria.oadymppac.solver.parsing.VariableConstraintManagerEventListener;
import fr.inria.oadymppac.utils.Properties;

import infovis.Visualization;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

public class GenericTraceFileManager implements FileManager {
	Properties  properties;
	/**
	 * The chooser and the filter are created on the first selectFile call and kept, so later
	 * dialogs reopen in the last directory the user visited.
	 */
	JFileChooser fileChooser = null;
	GenericTraceFileFilter filter = null;
	
	public GenericTraceFileManager(Properties application) {
		super();
		properties =application;
	}

	public File selectFile() {
		if (filter == null) {
			filter = new GenericTraceFileFilter();
		}
		if (fileChooser == null) {
			fileChooser = new JFileChooser();
			fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
			// Falls back to the working directory when the default folder does not exist on this
			// machine.
			fileChooser.setCurrentDirectory((FileManager.DEFAULT_FOLDER.exists()) ? FileManager.DEFAULT_FOLDER : new File("."));
			fileChooser.setFileFilter(filter);
			fileChooser.setDoubleBuffered(false);
			
		}
		// Modal dialog with no parent; cancel, close or error all return null to the caller.
		int ret = fileChooser.showOpenDialog(null);
		if (ret == JFileChooser.APPROVE_OPTION) {
			return fileChooser.getSelectedFile();
		}
		return null;
	}

	public void loadFile(File file) {
		// Reset runs before anything is built, so the old solver is reset and the analyse menu
		// stays disabled while loading.
		reset();
		System.out.println("File Loading started");
        long time = System.currentTimeMillis();
        ApplicationPanelFactory  panelFactory =  (ApplicationPanelFactory)properties.getProperty("PANEL_FACTORY");
        
        Solver solver = new DefaultSolver(properties);
        SolverManagerEventListener solverManager = new SolverManagerEventListener(solver);
        ConstraintConstraintManagerEventListener constraintManager = null;
        VariableConstraintManagerEventListener variableManager = null;

        JFrame frame = (JFrame)properties.getProperty("MAIN_FRAME");
        
        // When the selection is null, visualizations stays null and the loop is skipped, so only
        // the solver listener receives events.
        Object[] analysers = JListDialog.getSelection();
        Visualization[] visualizations = (analysers==null)? null : new Visualization[analysers.length];

        FasterFileLoaderThread loader = new FasterFileLoaderThread(properties,file);
        loader.setSolverListener(solverManager);
        AbstractGraphAnalyser analyser = null;
     	AbstractTemporizer temporizer =null;
        
        
        // Each matching branch builds its graph listener, puts the graph's visualization in slot
        // i, and points the analyser's temporizer, if any, at that visualization before
        // registering the listener with the loader.
        for (int i=0; analysers!=null && i < analysers.length; i++) {
	        if (analysers[i] == "Constraint-Constraint") {
		        constraintManager = new ConstraintConstraintManagerEventListener(solver);
		        visualizations[i] = panelFactory.buildVisualization(constraintManager.getGraph());
	         	analyser = constraintManager.getAnalyser();
		        temporizer = (analyser==null)? null : analyser.getTemporizer();
		        if (temporizer!=null) temporizer.setVisualization(visualizations[i]);
		        loader.addListener(constraintManager);
		      	// Cleared so the next branch cannot reuse the previous graph's analyser or
		      	// temporizer.
		      	analyser = null;
		    	temporizer = null;
	        }
	        if (analysers[i] == "Variable-Constraint") {
	            variableManager = new VariableConstraintManagerEventListener(solver);
		        visualizations[i] = panelFactory.buildVisualization(variableManager.getGraph());
	         	analyser = variableManager.getAnalyser();
		        temporizer = (analyser==null)? null : analyser.getTemporizer();
		        if (temporizer!=null) temporizer.setVisualization(visualizations[i]);
		        loader.addListener(variableManager);
		      	analyser = null;
		    	temporizer = null;
	        }
        }
        
        // construct runs the load and returns the solver listener, which replaces the local one
        // created above.
        solverManager = (SolverManagerEventListener)loader.construct();        
        for (int i=0; i<10; i++) System.gc();
        // On interruption, processEnd is called on each listener that was actually created, so
        // partial traces are still closed out.
        if (loader.isInterrupted()) { 
        	if (solverManager!=null) solverManager.processEnd();
        	if (constraintManager!=null) constraintManager.processEnd();
        	if (variableManager!=null) variableManager.processEnd();
        }
        // The solver is published even after an interrupted load.
        properties.setProperty("CURRENT_DOCUMENT",solver);
        
        VisualizationFrameDecorator decorator = (VisualizationFrameDecorator) properties.getProperty("VISUALIZATION_FRAME_DECORATOR");
        // Re-enables the menu that reset disabled.
        decorator.enableAnalyseMenu();
        
		System.out.println("File Loading terminated:"+(System.currentTimeMillis()-time)+" ms");
	}

	/**
	 * Saving is a no-op for trace files.
	 */
	public void saveFile(File file) { }
	/**
	 * Resets and replaces the stored solver only when one exists; the decorator lookup is
	 * unconditional, so it must be registered even on the first load.
	 */
	protected void reset () {
		Solver doc = (Solver)properties.getProperty("CURRENT_DOCUMENT");
	 	if (doc!=null) {
			doc.reset();
            properties.setProperty("CURRENT_DOCUMENT",new DefaultSolver(properties));
	 	}
	 	VisualizationFrameDecorator decorator = (VisualizationFrameDecorator) 
			    properties.getProperty("VISUALIZATION_FRAME_DECORATOR");
	 	decorator.disableAnalyseMenu();
	}
}
