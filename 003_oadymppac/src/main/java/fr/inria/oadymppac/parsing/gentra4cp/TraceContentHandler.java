/*
 * Routes the parsing of a gentra4cp trace to four sub-handlers: header, provide, control and
 * complement. It also wires listeners into them. addDefaultListener maps element names to those
 * sub-handlers, declares the gentra4cp root element, and then passes the listener to the parent
 * and to the control and complement handlers. Each other add...Listener method registers the
 * listener on a sub-handler for specific event classes, and most of them also forward it to the
 * control handler. Event classes are resolved by name on first use and cached in static fields
 * shared by all instances.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEventListener;
import fr.inria.oadymppac.parsing.info.ProvideInfo;

public class TraceContentHandler extends TopLevelContentHandler {

    HeadContentHandler headHandler;
    ProvideContentHandler provideHandler;
    ControlContentHandler controlHandler;
    ComplementContentHandler complementHandler;

    public TraceContentHandler() {
	headHandler = new HeadContentHandler();
	provideHandler = new ProvideContentHandler();
	controlHandler = new ControlContentHandler();
	complementHandler = new ComplementContentHandler();
    }

    /**
     * Sets up routing and the root element as well as registering the listener. Both packet and
     * breakpoint elements go to the same control handler.
     */
    public void addDefaultListener(EventListener listener) {
	// Add external handlers to this contentHandler
	addDelegateHandler("header", headHandler);
	addDelegateHandler("provide", provideHandler);
	addDelegateHandler("packet", controlHandler);
	addDelegateHandler("breakpoint", controlHandler);
	addDelegateHandler("complement", complementHandler);
	// Add an EventConfig for the top-level event from a gentra4cp file
	try {
	    // The root element is tied to NoneEvent. If that class is missing, classForName throws
	    // NoClassDefFoundError, an Error that escapes every catch below. The catches only cover
	    // exceptions raised by addElement and addContextOffset.
	    this.addElement(
		"gentra4cp", 
		noneEventClass == null ? (noneEventClass = classForName("fr.inria.oadymppac.parsing.event.NoneEvent")) : noneEventClass);
	    this.addContextOffset("gentra4cp");
	}
	catch (ClassNotFoundException ex) {
	    ContentHandler.logger.error("Impossible to find class of Event", ex);
	}
	catch (InstantiationException ex) {
	    ContentHandler.logger.error("Impossible to generate a new instance of Event", ex);
	}
	catch (IllegalAccessException ex) {
	    ContentHandler.logger.error("Illegal method call to generate a new instance of Event", ex);
	}
	catch (Exception ex) {
	    ContentHandler.logger.error("Undetermined Exception", ex);
	}
	// Reached even when the root-element setup failed and was only logged, so the listener is
	// still registered.
	super.addDefaultListener(listener);
	controlHandler.addDefaultListener(listener);
	complementHandler.addDefaultListener(listener);
    }

    /**
     * Registers the listener for the nine header event kinds on the header handler, then hands it
     * to the control handler as well.
     */
    public void addHeadListener(HeadEventListener listener) {
	// Each argument loads its class on the first call and stores it. For example, the first call
	// stores DefaultDateEvent in defaultDateEventClass, and later calls just read that field.
	headHandler.addListener(defaultDateEventClass == null ? (defaultDateEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultDateEvent")) : defaultDateEventClass, listener);
	headHandler.addListener(defaultSourceEventClass == null ? (defaultSourceEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultSourceEvent")) : defaultSourceEventClass, listener);
	headHandler.addListener(defaultCreatorEventClass == null ? (defaultCreatorEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultCreatorEvent")) : defaultCreatorEventClass, listener);
	headHandler.addListener(defaultContributorEventClass == null ? (defaultContributorEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultContributorEvent")) : defaultContributorEventClass, listener);
	headHandler.addListener(defaultDescriptionEventClass == null ? (defaultDescriptionEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultDescriptionEvent")) : defaultDescriptionEventClass, listener);
	headHandler.addListener(defaultRightsEventClass == null ? (defaultRightsEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultRightsEvent")) : defaultRightsEventClass, listener);
	headHandler.addListener(defaultSolverEventClass == null ? (defaultSolverEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultSolverEvent")) : defaultSolverEventClass, listener);
	headHandler.addListener(defaultParametersEventClass == null ? (defaultParametersEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultParametersEvent")) : defaultParametersEventClass, listener);
	headHandler.addListener(defaultChecksumEventClass == null ? (defaultChecksumEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultChecksumEvent")) : defaultChecksumEventClass, listener);

	controlHandler.addHeadListener(listener);
    }

    public ProvideInfo getHeadProvideInfo() {
	return headHandler.getProvideInfo();
    }

    public void addProvidableListener(ProvideEventListener listener) {
	// Targets the provide handler nested inside the header, not the top-level provide handler used
	// by addProvidedListener. Both methods share the defaultProvideEventClass cache.
	headHandler.getProvide().addListener(defaultProvideEventClass == null ? (defaultProvideEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideEvent")) : defaultProvideEventClass, listener);
	controlHandler.addProvidableListener(listener);
    }

    public void addProvidedListener(ProvideEventListener listener) {
	provideHandler.addListener(defaultProvideEventClass == null ? (defaultProvideEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideEvent")) : defaultProvideEventClass, listener);
	controlHandler.addProvidedListener(listener);
    }

    public void addControlListener(EventListener listener) {
	// Registers for breakpoint and packet events, the two elements that addDefaultListener routes
	// to this handler.
	controlHandler.addListener(defaultBreakPointEventClass == null ? (defaultBreakPointEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultBreakPointEvent")) : defaultBreakPointEventClass, listener);
	controlHandler.addListener(defaultPacketEventClass == null ? (defaultPacketEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultPacketEvent")) : defaultPacketEventClass, listener);
    }

    public void addComplementListener(EventListener listener) {
	complementHandler.addListener(defaultComplementEventClass == null ? (defaultComplementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultComplementEvent")) : defaultComplementEventClass, listener);
	controlHandler.addComplementListener(listener);
    }

    public ComplementContentHandler getComplementHandler() {
	return complementHandler;
    }

    /**
     * Only replaces the field. Any handler already passed to addDelegateHandler by
     * addDefaultListener is not registered again by this call.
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
     * Converts ClassNotFoundException into NoClassDefFoundError with the same message, so the
     * lookup fits inside the caching expressions above.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException ex) {
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }

    /**
     * A null value means the class has not been looked up yet. Because the fields are static, one
     * lookup serves every TraceContentHandler.
     */
    static Class noneEventClass;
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
    static Class defaultBreakPointEventClass;
    static Class defaultPacketEventClass;
    static Class defaultComplementEventClass;

}
