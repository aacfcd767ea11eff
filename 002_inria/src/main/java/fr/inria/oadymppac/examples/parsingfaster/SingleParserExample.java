/*
 * Runs a trace file through a SAX reader whose content handler sends events to the
 * console-printing listeners of this package and to a solver listener. main opens a small window,
 * then takes the file path from the first argument or from a file chooser. ParserThread builds and
 * registers every listener in its constructor and then parses in construct(). After parsing it
 * prints the handler's provide info, asks the solver listener to show itself, and reports the
 * elapsed time in a dialog. The process then exits.
 */
package fr.inria.oadymppac.examples.parsingfaster;

import fr.inria.infovis.panel.VisualizationPanel;
import fr.inria.oadymppac.examples.parsing.SingleSolverEventListener;
import fr.inria.oadymppac.io.GenericTraceFileFilter;
import fr.inria.oadymppac.io.PostMortemInputSource;
import fr.inria.oadymppac.parsing.gentra4cp.handlers.FasterTraceContentHandler;
import fr.inria.oadymppac.utils.log.LogConfigurator;
import fr.inria.oadymppac.widget.SwingWorker;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.ProgressMonitorInputStream;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Logger;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Example program that parses a selected trace file with a
 * {@link FasterTraceContentHandler} and prints the received events.
 */
public class SingleParserExample {
	/** Logger */
	static Logger logger = Logger.getLogger(SingleParserExample.class);

	/**
	 * Resolved against the working directory, so it only exists when the program starts from a
	 * folder that holds "data".
	 */
	protected static final File DEFAULT_FOLDER = new File("data");

	static JFrame frame;
    
	public SingleParserExample() {
		logger.info("Building new instance of the application");
	}

	public static void main(String args[]) {
	    LogConfigurator.configure();
	    
	    frame = new JFrame("Parsing test");
	    frame.setSize(200,200);
	    frame.getContentPane().add(new VisualizationPanel(null));
	    frame.setVisible(true);
	    
		logger.info("Starting example program");
		SingleParserExample example = new SingleParserExample();
		logger.info("Number of arguments:" + args.length);
		// The first argument names the trace; without one, the file is picked through the
		// dialog.
		if (args.length < 1) {
			example.selectFile();
		} else {
			// construct() is called directly, so parsing runs on the main thread and returns
			// before the exit below. The path is made absolute against the working directory.
			example.new ParserThread(new File(args[0]).getAbsolutePath()).construct();
		}
		// Ends the process and closes the window. When the chooser was cancelled, this happens
		// without any parsing.
		System.exit(0);
	}

	protected void selectFile() {
		JFileChooser fileChooser = new JFileChooser();
		// Directories can be chosen too, and their path goes to the parser unchanged.
		fileChooser.setFileSelectionMode(
		    JFileChooser.FILES_AND_DIRECTORIES);
		// Falls back to the current directory when "data" is missing.
		fileChooser.setCurrentDirectory(
			DEFAULT_FOLDER.exists()?DEFAULT_FOLDER:new File("."));
		fileChooser.setFileFilter(new GenericTraceFileFilter());
		fileChooser.setDoubleBuffered(false);
		
		int ret = fileChooser.showOpenDialog(null);

		// Cancel or an error in the dialog skips parsing entirely.
		if(ret == JFileChooser.APPROVE_OPTION){
			ParserThread loader = this.new ParserThread(
			    fileChooser.getSelectedFile().getAbsolutePath());
			loader.construct();
		}    
	}


	/**
	 * Each instance handles one file. The constructor creates the content handler and all
	 * listeners, so they exist before construct() parses.
	 */
	class ParserThread extends SwingWorker {
		String filename;

		SAXParser parser;

		XMLReader reader;

		DefaultHandler defaultHandler;

        FasterTraceContentHandler mainHandler;

		SingleHeadEventListener headListener;

		SingleProvideEventListener providableListener;

		SingleProvideEventListener providedListener;

		SingleControlEventListener controlListener;

		SingleComplementEventListener complementListener;

		SingleSolverEventListener solverListener;

		/**
		 * Calling init_handlers here means mainHandler is never null when parse runs.
		 */
		public ParserThread(String file) {
			this.filename = file;
			init_handlers();
		}

		public Object construct() {
			parse(this.filename);
			return null;
		}
        
        protected void parse(String file) {
            // Start time in milliseconds, used for the elapsed time shown in the final dialog.
            long time = System.currentTimeMillis();
            
            if (logger.isDebugEnabled()) {
                logger.info("Parsing XML file:" + file);
            }
    
            try {
                InputSource is = new PostMortemInputSource(file);
                InputStream pgs = is.getByteStream();
                // Wrapping the byte stream opens a progress window, with no parent, while the
                // bytes are read.
                InputStream progress = new ProgressMonitorInputStream(null,
                        "Reading " + file, pgs);
                // Must be swapped in before parse so the reader pulls its bytes through the
                // progress monitor.
                is.setByteStream(progress);
                parser = SAXParserFactory.newInstance().newSAXParser();
                defaultHandler = new DefaultHandler();
                logger.info("New SAXParser created");
                reader = parser.getXMLReader();
                reader.setContentHandler(mainHandler);
                // DefaultHandler ignores recoverable errors and warnings and throws on fatal ones,
                // which the SAXException catch below logs.
                reader.setDTDHandler(defaultHandler);
                reader.setEntityResolver(defaultHandler);
                reader.setErrorHandler(defaultHandler);
                reader.parse(is);
                System.out.println("End of Parsing, garbaging");
                System.gc();
            } catch (SAXException e) {
                logger.error("SAX Exception", e);
            } catch (FileNotFoundException e) {
                // A missing file is only logged at debug level; otherwise execution goes on to the
                // summary below.
                if (logger.isDebugEnabled()) {
                    logger.error("FILE: " + file + " cannot be found", e);
                }
            } catch (IOException e) {
                logger.error("I/O Exception", e);
            } catch (ParserConfigurationException e) {
                logger.error("Parser Configuration Exception", e);
            } finally {
                logger.info("Finally clause"); 
            }
            // Reached whether or not one of the exceptions above was caught, so the summary and
            // dialog appear after a failed parse too.
            System.out.println("PROVIDED:" + mainHandler.getHeadProvideInfo());
            solverListener.show();
            
            JOptionPane.showMessageDialog(null, "Parsing is ended successfully in "+(System.currentTimeMillis()-time)+" ms.");
            
        }
            
		
		protected void init_handlers() {
			logger.info("Initializing default handler");

			mainHandler = new FasterTraceContentHandler();
			headListener = new SingleHeadEventListener();
			// Two provide listeners differ only in their HEAD or TRACE tag, which shows in their
			// banners to tell header definitions from trace ones.
			providableListener = new SingleProvideEventListener(
					SingleProvideEventListener.HEAD);
			providedListener = new SingleProvideEventListener(
					SingleProvideEventListener.TRACE);
			controlListener = new SingleControlEventListener();
			complementListener = new SingleComplementEventListener();
			solverListener = new SingleSolverEventListener();

			// The solver listener is the default listener. The other five are tied to their own
			// event kinds on the same handler.
			mainHandler.addDefaultListener(solverListener);
            mainHandler.addControlListener(controlListener);
            mainHandler.addHeadListener(headListener);
            mainHandler.addProvidableListener(providableListener);
            mainHandler.addProvidedListener(providedListener);
            mainHandler.addComplementListener(complementListener);
		}

		
	}
}
