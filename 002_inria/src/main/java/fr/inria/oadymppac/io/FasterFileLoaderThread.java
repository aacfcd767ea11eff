package fr.inria.oadymppac.io;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventListener;
import fr.inria.oadymppac.parsing.gentra4cp.handlers.FasterTraceContentHandler;
import fr.inria.oadymppac.utils.Properties;

import java.io.File;

/**
 *  {@link FileLoaderThread} that parses the file with a
 *  {@link FasterTraceContentHandler}.
 *
 */
public class FasterFileLoaderThread extends FileLoaderThread {
    
    /** (Inherited doc) */
    protected ContentHandler buildMainHandler() {
        // Replaces the base handler type. initMainHandler and addListener are overridden too,
        // because the base versions cast to TraceContentHandler.
        return new FasterTraceContentHandler();
    }
    
    /** (Inherited doc) */
    protected void initMainHandler() {
        // The cast holds because buildMainHandler above is what init_handlers uses to create
        // mainHandler.
        FasterTraceContentHandler handler = (FasterTraceContentHandler)mainHandler;
        
        handler.addControlListener(controlListener);
        handler.addHeadListener(headListener);
        handler.addProvidableListener(providableListener);
        handler.addProvidedListener(providedListener);
        handler.addComplementListener(complementListener);
    }
    
    /**
     * Adds a new listener on the Parser
     *  
     * @param listener The new {@link EventListener} to add.
     */
    public void addListener(EventListener listener) {
        // Builds the handlers lazily, so listeners can be added before construct runs.
        if (mainHandler == null) {init_handlers();}
        ((FasterTraceContentHandler)mainHandler).addDefaultListener(listener);
    }

    /**
     * Builds a loader for the given file.
     * 
     * @param properties The properties.
     * @param file The file to be loaded (parsed).
     */
    public FasterFileLoaderThread(Properties properties, File file) {
        // Nothing is built here. Handlers are created on the first addListener or in construct.
        super(properties, file);
    }
}
