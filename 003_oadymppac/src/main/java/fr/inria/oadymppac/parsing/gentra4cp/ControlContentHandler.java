/*
 * Routes control elements of the trace. It registers event classes for "packet" and "breakpoint"
 * and hands the "complement", "provide" and "header" elements to three sub-handlers it owns.
 * Listeners reach those sub-handlers through the add*Listener methods, each of which keys the
 * listener by a default event class. Event classes are loaded by name once and cached in static
 * fields shared by every instance.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEventListener;

/**
 * Permet la propagation d'événements :
 * Complements, 
 * Provide, 
 * Header (Date, Source, Creator, Contributor, Rights, Solver, Checksum, Parameters).
 */
public class ControlContentHandler extends TopLevelContentHandler {
    
    /**
     * One sub-handler per delegated element, created with this handler; addDefaultListener and the
     * add*Listener methods wire listeners into them.
     */
    protected HeadContentHandler headHandler = new HeadContentHandler();
    protected ProvideContentHandler provideHandler = new ProvideContentHandler();
    protected ComplementContentHandler complementHandler = new ComplementContentHandler();
    
    /**
     * Lazily filled class caches, separate from the same-named field in ComplementContentHandler;
     * once set they are reused by all instances.
     */
    static Class defaultPacketEventClass;
    static Class defaultBreakPointEventClass;
    static Class defaultComplementEventClass;
    static Class defaultDateEventClass;
    static Class defaultSourceEventClass; 
    static Class defaultCreatorEventClass;
    static Class defaultContributorEventClass;
    static Class defaultDescriptionEventClass;
    static Class defaultRightsEventClass;
    static Class defaultSolverEventClass;
    static Class defaultParametersEventClass;
    static Class defaultChecksumEventClass;
    static Class defaultProvideEventClass;
    
    public ControlContentHandler() {
        super();
    }
    
    public void addDefaultListener(EventListener listener) {
        
        try {    
            this.addElement("packet", defaultPacketEventClass == null ? defaultPacketEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultPacketEvent") : defaultPacketEventClass);
            this.addElement("breakpoint", defaultBreakPointEventClass == null ? defaultBreakPointEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultBreakPointEvent") : defaultBreakPointEventClass);
        
            // Element names map to sub-handlers, so the contents of these elements are processed
            // by them rather than here.
            this.addDelegateHandler("complement", complementHandler);
            this.addDelegateHandler("provide", provideHandler);
            this.addDelegateHandler("header", headHandler);            
        
        } catch (ClassNotFoundException e) {
            ContentHandler.logger.error("Impossible to find class of Event",e);
        } catch (InstantiationException e) {
            ContentHandler.logger.error("Impossible to generate a new instance of Event",e);
        } catch(IllegalAccessException e) {
            ContentHandler.logger.error("Illegal method call to generate a new instance of Event",e);
        } catch (Exception e) {
            ContentHandler.logger.error("Undetermined Exception",e);
        }

            // Runs whether or not the registrations above succeeded.
            this.addContextOffset("packet");

            super.addDefaultListener(listener);
            
            // Also registers the listener on the complement sub-handler, which sets up its own
            // "complement" element before passing the listener to its parent.
            complementHandler.addDefaultListener(listener);
        }
    
    public void addComplementListener(EventListener listener){
        // Sits outside any try, so a missing class surfaces to the caller as the
        // NoClassDefFoundError thrown by classForName.
        complementHandler.addListener(defaultComplementEventClass == null ? defaultComplementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultComplementEvent") : defaultComplementEventClass, listener);
    }
    
    public void addHeadListener(EventListener listener){
        // Subscribes the same listener to all nine header event classes on the header sub-handler,
        // one addListener call each.
        headHandler.addListener(defaultDateEventClass == null ? defaultDateEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultDateEvent") : defaultDateEventClass, listener);
        headHandler.addListener(defaultSourceEventClass == null ? defaultSourceEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultSourceEvent") : defaultSourceEventClass, listener);
        headHandler.addListener(defaultCreatorEventClass == null ? defaultCreatorEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultCreatorEvent") : defaultCreatorEventClass, listener);
        headHandler.addListener(defaultContributorEventClass == null ? defaultContributorEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultContributorEvent") : defaultContributorEventClass, listener);
        headHandler.addListener(defaultDescriptionEventClass == null ? defaultDescriptionEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultDescriptionEvent") : defaultDescriptionEventClass, listener);
        headHandler.addListener(defaultRightsEventClass == null ? defaultRightsEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultRightsEvent") : defaultRightsEventClass, listener);
        headHandler.addListener(defaultSolverEventClass == null ? defaultSolverEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultSolverEvent") : defaultSolverEventClass, listener);
        headHandler.addListener(defaultParametersEventClass == null ? defaultParametersEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultParametersEvent") : defaultParametersEventClass, listener);
        headHandler.addListener(defaultChecksumEventClass == null ? defaultChecksumEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultChecksumEvent") : defaultChecksumEventClass, listener);
    }
    
    public void addProvidedListener(EventListener listener){
        // Targets the provide sub-handler owned here, keyed by DefaultProvideEvent.
        provideHandler.addListener(defaultProvideEventClass == null ? defaultProvideEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideEvent") : defaultProvideEventClass, listener);
    }
    
    public void addProvidableListener(ProvideEventListener listener){
        // Unlike addProvidedListener, attaches to the provide handler returned by the header
        // sub-handler; both use the same cached DefaultProvideEvent class.
        headHandler.getProvide().addListener(defaultProvideEventClass == null ? defaultProvideEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideEvent") : defaultProvideEventClass, listener);
    }
    
    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     * @param className
     * @return the loaded class
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
