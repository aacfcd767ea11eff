/*
 * Routes the sections of a parsed trace to dedicated sub-handlers and attaches listeners to them.
 * addDefaultListener maps the element names "header", "provide", "packet", "breakpoint" and
 * "complement" to the head, provide, control and complement handlers, registers "gentra4cp" with
 * the NoneEvent class, and then passes the default listener on. Each add...Listener method loads
 * its event class through Class.forName on first use, keeps it in a static cache shared by all
 * instances, and registers the listener on the matching sub-handler. Most of these methods also
 * hand the listener to the control handler. The setters swap sub-handlers, so they must run before
 * addDefaultListener for the replacements to be the ones registered.
 */
package fr.inria.oadymppac.parsing.gentra4cp.handlers;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventListener;
import fr.inria.oadymppac.parsing.gentra4cp.ControlContentHandler;
import fr.inria.oadymppac.parsing.gentra4cp.HeadEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEventListener;
import fr.inria.oadymppac.parsing.info.ProvideInfo;

/**
 * Content handler responsible of handling "trace contents".
 * 
 * @see fr.inria.oadymppac.parsing.ContentHandler
 */
public class TraceContentHandler extends TopLevelContentHandler {
    /**
     * The head content handler
     */
    HeadContentHandler headHandler = new HeadContentHandler();

    /**
     * The provide content handler
     */
    ProvideContentHandler provideHandler = new ProvideContentHandler();

    /**
     * The control content handler
     */
    ControlContentHandler controlHandler = new ControlContentHandler();

    /**
     * The complement content handler
     */
    ComplementContentHandler complementHandler = new ComplementContentHandler();

    /**
     * Add an event listener to "head", "provide", "control" and "complement"
     * contents. This methods calls <code>super</code> method and then calls
     * the corresponding methods of the hanlders. It also add a default event
     * listener for events calssified as "none".
     * 
     * @param defaultListener the listener
     */
    public void addDefaultListener(EventListener defaultListener) {
        // The delegates receive the handler fields as they are at the time of this call. A handler
        // installed later through a setter is therefore not the object given to
        // addDelegateHandler.
        addDelegateHandler("header", headHandler);
        addDelegateHandler("provide", provideHandler);
        // Packet and breakpoint elements share one control handler. That is why addControlListener
        // registers both the packet and the breakpoint event classes on it.
        addDelegateHandler("packet", controlHandler);
        addDelegateHandler("breakpoint", controlHandler);
        addDelegateHandler("complement", complementHandler);

        // The checked exceptions from addElement and addContextOffset are logged here, not thrown.
        // The listener wiring after this block still runs when a registration fails.
        try {
            // The class is loaded once and then reused. Because the cache is static, every
            // TraceContentHandler instance sees the value stored by the first successful lookup.
            Class eventClass = noneEventClassCache;
            if (eventClass == null) {
                try {
                    eventClass = Class
                        .forName("fr.inria.oadymppac.parsing.event.NoneEvent");
                } catch (ClassNotFoundException ex) {
                    // The checked exception is turned into an Error. Since the catch clauses below
                    // only catch Exception subclasses, a missing NoneEvent class escapes them and
                    // reaches the caller, aborting the method before any listener is added.
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                noneEventClassCache = eventClass;
            }

            addElement("gentra4cp", eventClass);
            addContextOffset("gentra4cp");
        } catch (ClassNotFoundException ex) {
            ContentHandler.logger.error("Impossible to find class of Event", ex);
        } catch (InstantiationException ex) {
            ContentHandler.logger.error("Impossible to generate a new instance of Event", ex);
        } catch (IllegalAccessException ex) {
            ContentHandler.logger
                .error(
                    "Illegal method call to generate a new instance of Event",
                    ex);
        } catch (Exception ex) {
            ContentHandler.logger.error("Undetermined Exception", ex);
        }

        // The superclass receives the default listener first, then the control and complement
        // handlers. The head and provide handlers are not given the default listener by this
        // method.
        super.addDefaultListener(defaultListener);
        controlHandler.addDefaultListener(defaultListener);
        complementHandler.addDefaultListener(defaultListener);
    }

    /**
     * Add a listener to the head content handler and delegate to control the
     * responsibility to find events concerning the head of a trace.
     * 
     * @param headListener the listener
     */
    public void addHeadListener(HeadEventListener headListener) {
        // A single local variable is reused for nine event classes: date, source, creator,
        // contributor, description, rights, solver, parameters and checksum. Each class has its
        // own static cache, and each is registered with the same listener on the head handler.
        Class eventClass;
        eventClass = dateEventClassCache;
        if (eventClass == null) {
            try {
                eventClass = java.lang.Class
                    .forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultDateEvent");
            } catch (ClassNotFoundException ex) {
                // A missing class stops the method at this point. Listeners already registered for
                // earlier classes stay on the head handler, and the control handler never gets the
                // listener.
                throw new NoClassDefFoundError(ex.getMessage());
            }
            dateEventClassCache = eventClass;
        }

        headHandler.addListener(eventClass, headListener);

        eventClass = sourceEventClassCache;
        if (eventClass == null) {
            try {
                eventClass = java.lang.Class
                    .forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultSourceEvent");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            sourceEventClassCache = eventClass;
        }

        headHandler.addListener(eventClass, headListener);

        eventClass = creatorEventClassCache;
        if (eventClass == null) {
            try {
                eventClass = java.lang.Class
                    .forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultCreatorEvent");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            creatorEventClassCache = eventClass;
        }

        headHandler.addListener(eventClass, headListener);

        eventClass = contributorEventClassCache;
        if (eventClass == null) {
            try {
                eventClass = java.lang.Class
                    .forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultContributorEvent");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            contributorEventClassCache = eventClass;
        }

        headHandler.addListener(eventClass, headListener);

        eventClass = descriptionEventClassCache;
        if (eventClass == null) {
            try {
                eventClass = java.lang.Class
                    .forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultDescriptionEvent");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            descriptionEventClassCache = eventClass;
        }

        headHandler.addListener(eventClass, headListener);

        eventClass = rightsEventClassCache;
        if (eventClass == null) {
            try {
                eventClass = java.lang.Class
                    .forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultRightsEvent");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            rightsEventClassCache = eventClass;
        }

        headHandler.addListener(eventClass, headListener);

        eventClass = solverEventClassCache;
        if (eventClass == null) {
            try {
                eventClass = java.lang.Class
                    .forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultSolverEvent");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            solverEventClassCache = eventClass;
        }

        headHandler.addListener(eventClass, headListener);

        eventClass = parametersEventClassCache;
        if (eventClass == null) {
            try {
                eventClass = java.lang.Class
                    .forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultParametersEvent");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            parametersEventClassCache = eventClass;
        }

        headHandler.addListener(eventClass, headListener);

        eventClass = checksumEventClassCache;
        if (eventClass == null) {
            try {
                eventClass = java.lang.Class
                    .forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultChecksumEvent");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            checksumEventClassCache = eventClass;
        }

        headHandler.addListener(eventClass, headListener);
        // The control handler is only told about the listener after all nine head event classes
        // have been registered.
        controlHandler.addHeadListener(headListener);
    }

    /**
     * Return the information about the provide tag from provide content
     * handler. This method returns the information only if head tag has been
     * triggered ie. has added a listener to provide handler at begin time.
     * 
     * @return the provide info information
     */
    public ProvideInfo getHeadProvideInfo() {
        // The result is read from whatever head handler is installed when this is called. A head
        // handler replaced through setHeadHandler answers instead of the original.
        return headHandler.getProvideInfo();
    }

    /**
     * Add a listener to the provide content handler and delegate to the control
     * content handler the responsability to find providable event concerning
     * the head of the trace
     */
    public void addProvidableListener(ProvideEventListener providableListener) {
        // The listener goes on the provide handler owned by the head handler, not on the
        // provideHandler field. addProvidedListener uses that field instead, so the two listener
        // kinds end up on different objects.
        ProvideContentHandler provide = headHandler.getProvide();
        Class eventClass;
        eventClass = provideEventClassCache;
        if (eventClass == null) {
            try {
                eventClass = java.lang.Class
                    .forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideEvent");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            provideEventClassCache = eventClass;
        }

        // Providable listeners are registered under the same DefaultProvideEvent class that
        // provided listeners use. They differ only in which provide handler receives them.
        provide.addListener(eventClass, providableListener);
        controlHandler.addProvidableListener(providableListener);
    }

    /**
     * Add a listener to the provide content handler and delegate control
     * content hanlder of controller the responsability to find provided event
     * concerning the head of the trace
     */
    public void addProvidedListener(ProvideEventListener providedListener) {
        // This method shares provideEventClassCache with addProvidableListener. Whichever of the
        // two runs first performs the class lookup.
        Class eventClass;
        eventClass = provideEventClassCache;
        if (eventClass == null) {
            try {
                eventClass = java.lang.Class
                    .forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            provideEventClassCache = eventClass;
        }

        // Unlike addProvidableListener, this registers on the top-level provide handler, which
        // addDefaultListener maps to "provide" elements.
        provideHandler.addListener(eventClass, providedListener);
        controlHandler.addProvidedListener(providedListener);
    }

    /**
     * Add a event listener to the control content handler. The listener
     * listens for breakpoint and packet tag
     * 
     * @param listener the listener
     */
    public void addControlListener(EventListener listener) {
        // The same listener is registered for both breakpoint and packet events on the one control
        // handler, matching the two element names mapped to it in addDefaultListener. This method
        // does not pass the listener anywhere else.
        Class eventClass;
        eventClass = breakPointEventClassCache;
        if (eventClass == null) {
            try {
                eventClass = java.lang.Class
                    .forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultBreakPointEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            breakPointEventClassCache = eventClass;
        }

        // If the packet class lookup below fails, the breakpoint registration made here remains in
        // place.
        controlHandler.addListener(eventClass, listener);

        eventClass = packetEventClassCache;
        if (eventClass == null) {
            try {
                eventClass = java.lang.Class
                    .forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultPacketEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            packetEventClassCache = eventClass;
        }

        controlHandler.addListener(eventClass, listener);
    }

    /**
     * Add a event listener to the complement content handler.
     * 
     * @param listener the listener
     */
    public void addComplementListener(EventListener listener) {
        // Complement events are registered on the complement handler, and the listener is then
        // passed on to the control handler as well.
        Class eventClass;
        eventClass = complementEventClassCache;
        if (eventClass == null) {
            try {
                eventClass = java.lang.Class
                    .forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultComplementEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            complementEventClassCache = eventClass;
        }

        complementHandler.addListener(eventClass, listener);
        // After this call the control handler holds the listener too, so the same listener object
        // sits on two handlers.
        controlHandler.addComplementListener(listener);
    }

    public ComplementContentHandler getComplementHandler() {
        return complementHandler;
    }

    /**
     * Replacing a handler affects only later add...Listener calls. Listeners already registered on
     * the old handler are not carried over.
     */
    public void setComplementHandler(ComplementContentHandler complementHandler) {
        this.complementHandler = complementHandler;
    }

    public ControlContentHandler getControlHandler() {
        return controlHandler;
    }

    public void setControlHandler(ControlContentHandler controlHandler) {
        this.controlHandler = controlHandler;
    }

    public HeadContentHandler getHeadHandler() {
        return headHandler;
    }

    public void setHeadHandler(HeadContentHandler headHandler) {
        this.headHandler = headHandler;
    }

    public ProvideContentHandler getProvideHandler() {
        return provideHandler;
    }

    public void setProvideHandler(ProvideContentHandler provideHandler) {
        this.provideHandler = provideHandler;
    }

    /**
     * The class caches are static and are never reset. Once set they hold for the life of the
     * class, across all instances.
     */
    static Class noneEventClassCache;

    static Class dateEventClassCache;

    static Class sourceEventClassCache;

    static Class creatorEventClassCache;

    static Class contributorEventClassCache;

    static Class descriptionEventClassCache;

    static Class rightsEventClassCache;

    static Class solverEventClassCache;

    static Class parametersEventClassCache;

    static Class checksumEventClassCache;

    static Class provideEventClassCache;

    static Class breakPointEventClassCache;

    static Class packetEventClassCache;

    static Class complementEventClassCache;
}
