package fr.inria.oadymppac.io;

import fr.inria.oadymppac.panel.PanelFactory;
import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventListener;
import fr.inria.oadymppac.parsing.gentra4cp.handlers.DefaultValidationErrorHandler;
import fr.inria.oadymppac.parsing.gentra4cp.handlers.TraceContentHandler;
import fr.inria.oadymppac.solver.parsing.SingleComplementEventListener;
import fr.inria.oadymppac.solver.parsing.SingleControlEventListener;
import fr.inria.oadymppac.solver.parsing.SingleHeadEventListener;
import fr.inria.oadymppac.solver.parsing.SingleProvideEventListener;
import fr.inria.oadymppac.solver.parsing.SingleSolverEventListener;
import fr.inria.oadymppac.utils.DefaultProperties;
import fr.inria.oadymppac.utils.Properties;
import fr.inria.oadymppac.widget.SwingWorker;

import java.io.File;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.Collection;

import javax.swing.JFrame;
import javax.swing.ProgressMonitorInputStream;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 *  Implementation of {@link SwingWorker} to load (parse) a file.
 *
 */
public class FileLoaderThread extends SwingWorker implements Properties {
    
    /** Properties */
    protected Properties properties;
    /** File to be loaded */
    protected File file;
    /** SAX parser */
    protected SAXParser parser;
    /** SAX reader */
    protected XMLReader reader;
    /** Default content handler */
    protected DefaultHandler defaultHandler;
    /** Default error handler */
    protected ErrorHandler errorHandler;
    /** Main content handler */
    protected ContentHandler mainHandler;
    /** Header content handler */
    protected SingleHeadEventListener headListener;
    /** Provide content handler for header */
    protected SingleProvideEventListener providableListener;
    /** Provide content handler for trace */
    protected SingleProvideEventListener providedListener;
    /** Control content handler */
    protected SingleControlEventListener controlListener;
    /** Complement content handler */
    protected SingleComplementEventListener complementListener;
    /** Default solver listener for any other events */
    protected EventListener solverListener;
    /** To know if the parsing is interrupted or not. */
    protected boolean interrupted = false;
    
    
    /**
     * {@inheritDoc #construct()}
     */
    public Object construct() {
        // Both PANEL_FACTORY and MAIN_FRAME must be set. A missing frame throws at getTitle, which
        // is outside the try block and so is not caught.
        PanelFactory panelFactory = 
            (PanelFactory)properties.getProperty(
                "PANEL_FACTORY");
        
        JFrame frame = (JFrame)properties.getProperty("MAIN_FRAME");
        String title = frame.getTitle();
        
        try {
            // Cleared on every run, so a loader reused after a cancelled load reports only the
            // current run.
            setInterrupted(false);
            
    		InputSource is = new PostMortemInputSource(file);
    		InputStream pgs = is.getByteStream();
    		// When the user cancels the progress dialog, the next read throws
    		// InterruptedIOException, which is handled by the first catch below.
    		InputStream progress = new ProgressMonitorInputStream(frame,
    			"Reading " + file, pgs);
    		is.setByteStream(progress);
    		SAXParserFactory factory = SAXParserFactory.newInstance();
    		// Validation is always on. Whether its errors matter depends only on the error handler
    		// chosen below: the DefaultHandler ignores them and throws only on fatal errors.
    		factory.setValidating(true);
    		parser = factory.newSAXParser();
    		defaultHandler = new DefaultHandler();
    		reader = parser.getXMLReader();
    		// Must come before setContentHandler, since mainHandler may still be null until
    		// init_handlers runs.
    		init_handlers();
    		reader.setContentHandler(mainHandler);
    		reader.setDTDHandler(defaultHandler);
    		reader.setEntityResolver(defaultHandler);
    		
    		// Only the exact string "true" selects the collecting handler. A null value or any
    		// other value, such as "TRUE", falls back to the DefaultHandler.
    		String validation = (String)properties.getProperty("XML_VALIDATION");
    		if(validation!=null && validation.equals("true")) 
    		    errorHandler = new DefaultValidationErrorHandler();
    		else 
    		    errorHandler = defaultHandler;
    		
    		reader.setErrorHandler(errorHandler);
    		
    		reader.parse(is);
    		
    		// Manages exceptions 
            if(errorHandler  instanceof DefaultValidationErrorHandler) {
                // Validation errors are collected and parsing continues, then one summary panel is
                // shown. For example, 3 collected errors give "Parsing ended with 3 parsing
                // error(s)".
                Collection exceptions = ((DefaultValidationErrorHandler)errorHandler).getExceptions();
                if(exceptions!=null&&exceptions.size()>0) {
                    panelFactory.buildErrorPanel(new Exception("Parsing ended with "+exceptions.size()+" parsing error(s)"));
                }
            }
            
            // The file is appended to the title as it was read before parsing, for example "App"
            // followed by the file path.
            frame.setTitle(title+" "+file);
        } catch (InterruptedIOException interrupt) {
            panelFactory.buildMessagePanel("Interrupted by user!");
            // The title is still updated and the flag is set, so callers can tell a user cancel
            // apart from a completed load through isInterrupted.
            frame.setTitle(title+" "+file);
            setInterrupted(true);
        }catch (Exception e) {
            // Any other failure, including fatal SAX errors, is shown in a panel and not rethrown.
            // The solver listener is still returned.
            panelFactory.buildErrorPanel(e);
    	}
    	// Null only if no solver listener was set and the failure happened before init_handlers
    	// ran.
    	return solverListener;
    }
    
    /**
     *  Intialize all event listeners
     */
    protected void init_handlers() {
        // Each field is defaulted only when still null, so listeners given through the setters
        // before construct are kept. initMainHandler runs on every call, so registration is
        // repeated each time.
        mainHandler = (mainHandler == null)?buildMainHandler():mainHandler;
        headListener = (headListener == null)?new SingleHeadEventListener():headListener;
        providableListener = (providableListener == null)?new SingleProvideEventListener(
                SingleProvideEventListener.HEAD) : providableListener;
        providedListener = (providedListener == null)? new SingleProvideEventListener(
                SingleProvideEventListener.TRACE) : providedListener;
        controlListener = (controlListener == null)?new SingleControlEventListener():controlListener;
        complementListener = (complementListener == null)?new SingleComplementEventListener():complementListener;
        // The default solver listener is created but not registered here. Only setSolverListener
        // and addListener pass it to the handler as a default listener.
        solverListener = (solverListener==null)?new SingleSolverEventListener():solverListener;
        initMainHandler();
    }

    /**
     *  Build the main handler (defined to be overriden in sub-classes)
     */
    protected ContentHandler buildMainHandler() {
        // initMainHandler and addListener cast mainHandler to TraceContentHandler, so a subclass
        // returning another type must override both.
        return new TraceContentHandler();
    }
    
    /**
     *  Intialize the main handler (defined to be overriden in sub-classes)
     */
    protected void initMainHandler() {
        TraceContentHandler handler = (TraceContentHandler)mainHandler;
        
        handler.addControlListener(controlListener);
        handler.addHeadListener(headListener);
        handler.addProvidableListener(providableListener);
        handler.addProvidedListener(providedListener);
        handler.addComplementListener(complementListener);
    }
    
    /**
     * @param complementListener the complementListener to set
     */
    public void setComplementListener(
            SingleComplementEventListener complementListener) {
        // Like the other listener setters, this takes effect the next time init_handlers runs, at
        // the latest when construct starts.
        this.complementListener = complementListener;
    }


    /**
     * @param controlListener the controlListener to set
     */
    public void setControlListener(SingleControlEventListener controlListener) {
        this.controlListener = controlListener;
    }


    /**
     * @param headListener the headListener to set
     */
    public void setHeadListener(SingleHeadEventListener headListener) {
        this.headListener = headListener;
    }


    /**
     * @param providableListener the providableListener to set
     */
    public void setProvidableListener(
            SingleProvideEventListener providableListener) {
        this.providableListener = providableListener;
    }


    /**
     * @param providedListener the providedListener to set
     */
    public void setProvidedListener(SingleProvideEventListener providedListener) {
        this.providedListener = providedListener;
    }
    
    /**
     * Sets the default listener for not supported (all others) events
     *  
     * @param solverListener The listener to be used.
     */
    public void setSolverListener(EventListener solverListener) {
        // The field is assigned first so that, if addListener has to build the handlers,
        // init_handlers keeps this listener instead of creating a SingleSolverEventListener.
        this.solverListener = solverListener;
        if(solverListener!=null)
            addListener(solverListener);
    }
    
    /**
     * Adds a new listener on the Parser
     *  
     * @param listener The new {@link EventListener} to add.
     */
    public void addListener(EventListener listener) {
        // Lazy creation lets listeners be attached before construct. Whichever of this method and
        // construct runs first builds the handler.
        if (mainHandler == null) {init_handlers();}
        ((TraceContentHandler)mainHandler).addDefaultListener(listener);
    }

    /**
     * @return Returns the properties.
     */
    public Properties getProperties() {
        return properties;
    }


    /**
     * @param properties The properties to set.
     */
    public void setProperties(Properties properties) {
        this.properties = properties;
    }
    
    /** (Inherited doc) */
    public Object getProperty(String property) {
        return properties.getProperty(property);
    }

    /** (Inherited doc) */
    public void setProperty(String property, Object value) {
        properties.setProperty(property, value);
    }

    /** 
     * Builds a loader for the given file.
     * 
     * @param properties The properties.
     * @param file The file to be loaded (parsed).
     */
    public FileLoaderThread(Properties properties, File file) {
        this.properties = new DefaultProperties(properties);
        this.file = file;
    }

    /**
     * @return Returns the interrupted.
     */
    public synchronized boolean isInterrupted() {
        // Synchronized together with the setter so a reader on another thread sees the value set
        // by construct.
        return interrupted;
    }


    /**
     * @param interrupted The interrupted to set.
     */
    public synchronized void setInterrupted(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
