/*
 * Parses a solver trace with SAX, acting as its own content handler, so the inherited trace
 * handling and meta-propagation forwarding receive every element. Each constructor builds the XML
 * reader with external entities turned off and the DTD, entity and error callbacks left to a plain
 * DefaultHandler. It then creates a ThreadControl bound to this object. Parsing happens in run, so
 * start hands the work to that ThreadControl; interrupt, isAlive and restart act on the same
 * ThreadControl, and restart swaps in a new one. A source must be set before parse runs.
 */
package parser;

import control.ThreadControl;

import fr.inria.oadymppac.examples.parsing.SingleComplementEventListener;
import fr.inria.oadymppac.examples.parsing.SingleControlEventListener;
import fr.inria.oadymppac.examples.parsing.SingleHeadEventListener;
import fr.inria.oadymppac.examples.parsing.SingleProvideEventListener;
import fr.inria.oadymppac.examples.parsing.SingleSolverEventListener;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class PropagationSolver extends PropagationHandler
    
    implements Runnable {

    SAXParser parser;
    XMLReader reader;
    DefaultHandler defaultHandler;
    InputSource source;
    ThreadControl threadControl;

    // listeners
    SingleHeadEventListener headListener;
    SingleProvideEventListener providableListener;
    SingleProvideEventListener providedListener;
    SingleControlEventListener controlListener;
    SingleComplementEventListener complementListener;
    SingleSolverEventListener solverListener;

    /**
     * Leaves source unset, so setSource or parse(InputSource) must supply one before parsing; this
     * ThreadControl is not marked daemon.
     */
    public PropagationSolver() {
	try {
	    parser = 
		SAXParserFactory.newInstance().newSAXParser();
        defaultHandler = new DefaultHandler();
	    reader = parser.getXMLReader();
	    // external entities in the trace are not resolved
	    reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    reader.setContentHandler(this);
        reader.setDTDHandler(defaultHandler);
        reader.setEntityResolver(defaultHandler);
        // With DefaultHandler as error handler, recoverable errors and warnings are ignored and
        // only fatal errors stop the parse.
        reader.setErrorHandler(defaultHandler);
        
	    threadControl = new ThreadControl(this);
	    // source has to be set!
	}  catch (Exception e) {
	    System.out.println("Fail in parser initialization");
	    e.printStackTrace();
	}
    }

   
    public PropagationSolver(InputSource is) {
	try {
	    parser = 
		SAXParserFactory.newInstance().newSAXParser();
	    defaultHandler = new DefaultHandler();
	    reader = parser.getXMLReader();
	    // external entities in the trace are not resolved
	    reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    reader.setContentHandler(this);
	    reader.setDTDHandler(defaultHandler);
	    reader.setEntityResolver(defaultHandler);
	    reader.setErrorHandler(defaultHandler);
	    threadControl = new ThreadControl(this);
	    threadControl.setDaemon(true);

        // source has to be set!
        source = is;
	}  catch (Exception e) {
	    System.out.println("[PropagationSolver] Fail in parser initialization");
	    e.printStackTrace();
	}
    }

    public void setSource(InputSource source) {
	this.source = source;
    }

    public void setThreadControl(ThreadControl t) {
	threadControl = t;
    }

    public ThreadControl getThreadControl() {
	return threadControl;
    }


    /**
     * Any parse failure, including a missing source, is printed and swallowed, so callers only see
     * that parsing stopped.
     */
    public void parse() {
   
	try {
	    reader.parse(source);
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }  

    /**
     * Replaces the stored source, so a later run or restart parses this one.
     */
    public void parse(InputSource source) {
	this.source = source;
	parse();
    }


    public void run() {
	parse();
    }


    public void start() {
	threadControl.start();
    }

    public synchronized void interrupt() throws InterruptedException {
        System.out.println("interrupt");
	threadControl.myInterrupt();
        System.out.println("is interrupted?");
	
    }

    // Thread.isAlive() : 
    // returns false if no alive threads
    
    public boolean isAlive() {
	return threadControl.isAlive();
    }


    /**
     * Wakes one thread waiting on the old ThreadControl's monitor, then replaces that control with
     * a fresh one bound to this object and starts it.
     */
    public void restart() {
	System.out.println("Restart");
	try {
            
	    synchronized (threadControl) {
		threadControl.notify();
	    }
	    threadControl = new ThreadControl(this);
	    
	}  catch (Exception e) {
	    System.out.println("Fail in parser initialization");
	    e.printStackTrace();
	}
	start();
    }

   
    /**
     * Creates one listener per event kind and registers each through the inherited add methods;
     * the two provide listeners differ only by their HEAD and TRACE argument. The listener fields
     * stay null until this runs.
     */
    protected void init_handlers() {
	System.out.println("[PropagationSolver] init_handlers");

	headListener = new SingleHeadEventListener();
	providableListener = new SingleProvideEventListener("HEAD");
	providedListener = new SingleProvideEventListener("TRACE");
	controlListener = new SingleControlEventListener();
	complementListener = new SingleComplementEventListener();
	solverListener = new SingleSolverEventListener();

	addDefaultListener(solverListener);

	addControlListener(controlListener);

	addHeadListener(headListener);
	addProvidableListener(providableListener);
	addProvidedListener(providedListener);

	addComplementListener(complementListener);

	System.out.println("[PropagationSolver] init_handlers exit");
    }

}
