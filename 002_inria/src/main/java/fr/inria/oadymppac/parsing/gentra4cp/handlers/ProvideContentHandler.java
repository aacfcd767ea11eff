/*
 * Pairs the element names of a "provide" XML trace with event classes for a SAX content handler,
 * using addElement inherited from ContentHandlerImpl. The constructor registers each name, taking
 * the event class from one of two static fields that resolveEventClass fills on first use and that
 * every later instance then shares. Factory methods build the element handler, the listener
 * manager and a fresh ProvideInfo, while the provide field holds whatever ProvideInfo a caller
 * sets. Character data is not kept here: when debug logging is on, it is only written to the log.
 */
package fr.inria.oadymppac.parsing.gentra4cp.handlers;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.ContentHandlerImpl;
import fr.inria.oadymppac.parsing.DefaultElementHandler;
import fr.inria.oadymppac.parsing.event.DefaultEventListenerManager;
import fr.inria.oadymppac.parsing.event.ElementEventHandler;
import fr.inria.oadymppac.parsing.event.EventListenerManager;
import fr.inria.oadymppac.parsing.info.ProvideInfo;
import fr.inria.oadymppac.parsing.info.ProvideInfoHandler;

import org.xml.sax.SAXException;

/**
 * Every instance shares the two cached event classes declared at the bottom, so a class resolved
 * by the first constructor call is reused by all later ones.
 */
public class ProvideContentHandler extends ContentHandlerImpl implements ProvideInfoHandler {


    // Constructors

    /** default constructor */
    public ProvideContentHandler() {

    // One try covers all the registrations. If addElement throws one of the three checked
    // exceptions, the remaining names are skipped and the error is logged. The constructor still
    // returns normally, with only the names registered before the failure.
    try {
        // The conditional resolves the class only while the static field is null, and it stores
        // the result in the same expression. On the first construction this line loads the class,
        // and the lines after it and every later instance reuse the cached value. Every name from
        // annotation down to vlist gets DefaultProvideElementEvent.
        this.addElement("annotation", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("awake", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("back-to", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("breakpoint", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("cause", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("choice-point", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("constraint", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("clist", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("constraints", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("end-stage", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("explanation", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("failure", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("new-constraint", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("new-stage", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("new-variable", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("post", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("range", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("reduce", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("reject", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("remove", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("restore", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("resume-stage", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("schedule", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("solution", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("solved", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("start-stage", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("state", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("suspend", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("suspend-stage", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("update", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("ulist", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("values", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("variable", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
        this.addElement("vlist", (defaultProvideElementEventClass == null) ? defaultProvideElementEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent") : defaultProvideElementEventClass);
                  // The provide element is the only name given DefaultProvideEvent, which is
                  // resolved and cached in its own field, separately from the class used by the
                  // other elements.
                  this.addElement("provide", (defaultProvideEventClass == null) ? defaultProvideEventClass = resolveEventClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideEvent") : defaultProvideEventClass);
    } catch (ClassNotFoundException e) {
        // A NoClassDefFoundError from resolveEventClass is an Error, not one of the exceptions
        // caught here, so a missing event class escapes the constructor rather than being logged.
        // This branch only handles a ClassNotFoundException thrown by addElement itself.
        ContentHandler.logger.error("Impossible to find class of Event",e);
    } catch (InstantiationException e) {
        ContentHandler.logger.error("Impossible to generate a new instance of Event",e);
    } catch (IllegalAccessException e) {
        ContentHandler.logger.error("Illegal method call to generate a new instance of Event",e);
    }
}

    /** loads an event class by name; a missing class is reported as a NoClassDefFoundError */
    static Class resolveEventClass(String name) {
        try {
            // Class.forName loads and initialises the class through the class loader of this
            // class.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turning the checked exception into an Error keeps the constructor's conditional
            // expressions free of checked exceptions. Only the message is carried over; the
            // original exception is not attached as the cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /** extension point for subclasses to provide an other application specific
        element listeners */
    public ElementEventHandler buildElementHandler() {
        // Each call builds a new DefaultElementHandler that is given this content handler. A
        // subclass overriding this method changes which handler is built, while the element
        // registrations made in the constructor stay the same.
        return new DefaultElementHandler(this);
    }

    /** Definition of the EventListenerManager kind */
    public EventListenerManager buildListenerManager() {
        // Returns a new, separate manager on every call, so a caller that needs one shared manager
        // must keep the first instance it gets.
        return new DefaultEventListenerManager();
    }

    // SAX 2.0 Content Handler
    /** parse content of SAX characters event */
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        // The superclass method is not called, so the character data is dropped. It is only
        // assembled when debug logging is enabled, which keeps the copy from costing anything
        // otherwise, and the message is then written at warn level.
        if (ContentHandler.logger.isDebugEnabled()) {
            StringBuffer b = new StringBuffer("Characters found");
            // Only the slice of length characters starting at start is copied, because SAX may
            // pass an array that holds other data. The text follows the prefix directly; for
            // example, the characters "ab" produce "Characters foundab".
            b.append(String.copyValueOf(ch, start, length));
            ContentHandler.logger.warn(b.toString());
        }
    }

    /** build a ProvideInfo object helper for Content Handler implementation */
    public ProvideInfo buildProvideInfo() {
        // Builds a fresh object on each call and does not store it. Pass the result to
        // setProvideInfo if getProvideInfo should return it.
        return new ProvideInfo();
    }
    public ProvideInfo getProvideInfo() {
        // Returns null until setProvideInfo is called, because the field has no initialiser and in
        // this class only the setter assigns it.
        return this.provide;
    }
    public void setProvideInfo(ProvideInfo provide) {
        // Stores the reference as given, so later changes made to that object are visible through
        // getProvideInfo. A null argument is accepted and clears the field.
        this.provide = provide;
    }

    /**
     * The field is protected, so subclasses can read or replace it directly without going through
     * the setter.
     */
    protected ProvideInfo provide;

    /**
     * Static cache for the event class used by every inner element. It is shared by all instances,
     * and null means the class has not been resolved yet.
     */
    static Class defaultProvideElementEventClass;
/**
 * The same lazy cache, holding the class used only for the provide element.
 */
static Class defaultProvideEventClass;
}
