package fr.inria.oadymppac.examples.parsing;

import fr.inria.oadymppac.io.GenericTraceFileFilter;
import fr.inria.oadymppac.io.PostMortemInputSource;
import fr.inria.oadymppac.parsing.gentra4cp.handlers.TraceContentHandler;
import fr.inria.oadymppac.utils.log.LogConfigurator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Logger;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The Class SingleParserExample.
 */
public class SingleParserExample {

	/** The log4j logger. */
	static Logger logger = Logger
			.getLogger(fr.inria.oadymppac.examples.parsing.SingleParserExample.class);

	/** The Constant DEFAULT_FOLDER. */
	protected static final File DEFAULT_FOLDER = new File("data");

	/** The parser. */
	SAXParser parser;

	/** The reader. */
	XMLReader reader;

	/** The default handler. */
	DefaultHandler defaultHandler;

	/** The main handler. */
	TraceContentHandler mainHandler;

	/** The head event listener. */
	SingleHeadEventListener headListener;

	/** The providable event listener. */
	SingleProvideEventListener providableListener;

	/** The provided event listener. */
	SingleProvideEventListener providedListener;

	/** The control event listener. */
	SingleControlEventListener controlListener;

	/** The complement event listener. */
	SingleComplementEventListener complementListener;

	/** The solver event listener. */
	SingleSolverEventListener solverListener;

	/**
	 * Instantiates a new single parser example.
	 */
	public SingleParserExample() {
		logger.info("Building new instance of the application");
		// Handlers and listeners are built once, before any parse; every parse call reuses the
		// same mainHandler and listeners.
		init_handlers();
	}

	/**
	 * The main method.
	 * 
	 * @param args
	 *            the arguments
	 */
	public static void main(String[] args) {
		LogConfigurator.configure();
		logger.info("Starting example program");
		SingleParserExample p = new SingleParserExample();
		logger.info("Number of arguments:" + args.length);

		if (args.length < 1) {
			// With no argument the user picks the trace in a file chooser.
			p.selectFile();
		} else {
			// Only the last argument is used; earlier ones are ignored.
			p.parse(args[args.length - 1]);
		}
	}

	/**
	 * Select file.
	 */
	protected void selectFile() {
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		// Falls back to the working directory when no "data" folder exists.
		fileChooser.setCurrentDirectory((DEFAULT_FOLDER
				.exists() ? DEFAULT_FOLDER : new File(".")));
		fileChooser.setFileFilter(new GenericTraceFileFilter());
		fileChooser.setDoubleBuffered(false);
		int ret;
		ret = fileChooser.showOpenDialog(null);
		if (ret == JFileChooser.APPROVE_OPTION) {
			// A cancelled dialog parses nothing.
			parse(fileChooser.getSelectedFile().getAbsolutePath());
		}

	}

	/**
	 * This method runs the standard SAX Parser on a valid input xml file.
	 * 
	 * Also logs info, debug & errors messages to provide tracing.
	 * 
	 * 
	 * @param filename
	 *            The input filename we'd like to parse.
	 */
	protected void parse(String filename) {
		if (logger.isDebugEnabled()) {
			// Logged at info level but only when debug is enabled.
			logger.info("Parsing XML file:" + filename);
		}
		
		boolean parsed = false;
		try {
			InputSource is = new PostMortemInputSource(filename);
			// Intstanciation
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// external entities are not resolved
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// An unsupported feature makes setFeature throw a SAXException subclass, handled by
			// the first catch below.
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// A new parser and reader are created on every call.
			parser = factory.newSAXParser();
			defaultHandler = new DefaultHandler();
			logger.info("New SAXParser created");
			reader = parser.getXMLReader();
			/* Set Handlers */
			reader.setContentHandler(mainHandler);
			// DefaultHandler does nothing for DTD events, resolves no entities itself, and ignores
			// warnings and recoverable errors; only fatal errors stop the parse.
			reader.setDTDHandler(defaultHandler);
			reader.setEntityResolver(defaultHandler);
			reader.setErrorHandler(defaultHandler);
			// To start the Parse process
			reader.parse(is);
			parsed = true;
			System.out.println("End of Parsing");
		} catch (SAXException e) {
			logger.error("SAX Exception", e);
		} catch (FileNotFoundException e) {
			logger.error("FILE: " + filename + " cannot be found", e);
		} catch (IOException e) {
			logger.error("I/O Exception", e);
		} catch (ParserConfigurationException e) {
			logger.error("Parser Configuration Exception", e);
		} finally {
			logger.info("Finally clause");
		}

		// Runs after every attempt, including a failed one, so the summary reflects whatever the
		// handlers gathered; the dialog tells whether the parse ended.
		System.out.println("PROVIDED:" + mainHandler.getHeadProvideInfo());
		solverListener.show();

		JOptionPane.showMessageDialog(null, parsed ? "Parsing is ended successfully"
				: "Parsing of " + filename + " failed, see the log");
	}

	/**
	 * Inits the handlers.
	 */
	protected void init_handlers() {
		logger.info("Initializing default handler");
		// Instantiation of data handlers
		mainHandler = new TraceContentHandler();
		headListener = new SingleHeadEventListener();
		providableListener = new SingleProvideEventListener(
				SingleProvideEventListener.HEAD);
		providedListener = new SingleProvideEventListener(
				SingleProvideEventListener.TRACE);
		controlListener = new SingleControlEventListener();
		complementListener = new SingleComplementEventListener();
		solverListener = new SingleSolverEventListener();
		// Initialization of the mainHandler
		
		mainHandler.addDefaultListener(solverListener);
		mainHandler.addControlListener(controlListener);
		mainHandler.addHeadListener(headListener);
		// The two provide listeners differ only by their label: HEAD for providable definitions,
		// TRACE for provided ones.
		mainHandler.addProvidableListener(providableListener);
		mainHandler.addProvidedListener(providedListener);
		mainHandler.addComplementListener(complementListener);
	}

}
