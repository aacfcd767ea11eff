/*
 * Builds the top-level handler for control documents: it maps "packet" and "breakpoint" elements
 * to event classes and hands "complement", "provide" and "header" elements to three delegate
 * handlers that each instance owns. addDefaultListener must run first to set up this routing, and
 * the other add methods then attach listeners to the matching delegate. The same delegate objects
 * serve both the routing and the listener registration.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.handlers.ComplementContentHandler;
import fr.inria.oadymppac.parsing.gentra4cp.handlers.HeadContentHandler;
import fr.inria.oadymppac.parsing.gentra4cp.handlers.ProvideContentHandler;
import fr.inria.oadymppac.parsing.gentra4cp.handlers.TopLevelContentHandler;

public class ControlContentHandler extends TopLevelContentHandler {

    /**
     * Each delegate is created once per instance and shared by addDefaultListener and the listener
     * methods, so listeners attach to the handler that actually parses the matching element.
     */
    protected  HeadContentHandler       headHandler       =
        new HeadContentHandler();

    protected ProvideContentHandler    provideHandler    =
        new ProvideContentHandler();

    protected  ComplementContentHandler complementHandler =
        new ComplementContentHandler();

    /**
     * Registers the packet and breakpoint events and the complement,
     * provide and header delegate handlers, then adds the default listener.
     *
     * @see fr.inria.oadymppac.parsing.ContentHandler#addDefaultListener(EventListener)
     */
    public void addDefaultListener(EventListener solverListener) {
        // All five registrations share one try, so a failure stops the ones after it. For example,
        // if "breakpoint" fails, no delegate handler is registered, yet the code below the catches
        // still runs.
        try {
            // Packet
            super.addElement(
                "packet",
                DefaultPacketEvent.class);
            // BreakPoint
            super.addElement(
                "breakpoint",
                DefaultBreakPointEvent.class);
            // register the delegate handlers
            addDelegateHandler("complement", complementHandler);
            addDelegateHandler("provide", provideHandler);

            addDelegateHandler("header", headHandler);

        } catch (ClassNotFoundException e) {
            ContentHandler.logger.error("Impossible to find class of Event", e);
        } catch (InstantiationException e) {
            ContentHandler.logger.error(
                "Impossible to generate a new instance of Event",
                e);
        } catch (IllegalAccessException e) {
            ContentHandler.logger.error(
                "Illegal method call to generate a new instance of Event",
                e);
        } catch (Exception e) {
            ContentHandler.logger.error("Undetermined Exception", e);
        }
        // This runs outside the try, so it happens even when a registration above failed.
        addContextOffset("packet");

        // Only the base handler and the complement delegate get the default listener; the header
        // and provide delegates get listeners only through the methods below.
        super.addDefaultListener(solverListener);

        complementHandler.addDefaultListener(solverListener);

    }

    public void addComplementListener(EventListener listener) {
        complementHandler.addListener(
            DefaultComplementEvent.class,
            listener);
    }

    /**
     * The one listener is registered for each of the nine header event classes, so it receives
     * every kind of header event.
     */
    public void addHeadListener(EventListener listener) {
        headHandler.addListener(
            DefaultDateEvent.class,
            listener);
        headHandler.addListener(
            DefaultSourceEvent.class,
            listener);
        headHandler.addListener(
            DefaultCreatorEvent.class,
            listener);
        headHandler.addListener(
            DefaultContributorEvent.class,
            listener);
        headHandler.addListener(
            DefaultDescriptionEvent.class,
            listener);
        headHandler.addListener(
            DefaultRightsEvent.class,
            listener);
        headHandler.addListener(
            DefaultSolverEvent.class,
            listener);
        headHandler.addListener(
            DefaultParametersEvent.class,
            listener);
        headHandler.addListener(
            DefaultChecksumEvent.class,
            listener);

    }

    public void addProvidedListener(EventListener listener) {
        provideHandler.addListener(
            DefaultProvideEvent.class,
            listener);
    }

    /**
     * This goes through the header delegate's getProvide(), not through the provideHandler field
     * that addProvidedListener uses.
     */
    public void addProvidableListener(ProvideEventListener providableListener) {
        headHandler.getProvide().addListener(
            DefaultProvideEvent.class,
            providableListener);
    }

}
