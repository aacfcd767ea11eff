/*
 * Maps each tag of a provide document to the event class the parser should use for it, and handles
 * SAX character data for that document. The constructor passes 35 tag names to the inherited
 * addElement: "provide" gets DefaultProvideEvent, and the other 34 share
 * DefaultProvideElementEvent. Each class is loaded once by classForName and cached in a static
 * field, so later instances reuse the same Class objects. The build methods supply the element
 * handler, the listener manager and a fresh ProvideInfo, while the provide field holds whichever
 * ProvideInfo a caller last set. Character data between tags is not kept; it is only logged.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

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
 * As a ContentHandlerImpl it fills the tag-to-event-class table in its constructor, and its
 * ProvideInfo methods all work on the single provide field, which starts out null.
 */
public class ProvideContentHandler extends ContentHandlerImpl implements
		ProvideInfoHandler {

	/**
	 * Null until setProvideInfo is called; buildProvideInfo does not fill it, so a caller must
	 * pass the built object to setProvideInfo before getProvideInfo returns it.
	 */
	protected ProvideInfo provide;

	public ProvideContentHandler() {
		super();
		// One try block wraps every registration, so an exception from any addElement call skips
		// all later ones, including "provide", which comes last.
		try {
			// The ternary caches the class: on the first construction the static field is null, so
			// classForName loads DefaultProvideElementEvent and assigns it; the 33 element calls
			// after this one, and every later construction, find it non-null and reuse it.
			this
					.addElement(
							"annotation",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"awake",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"back-to",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"breakpoint",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"cause",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"choice-point",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"constraint",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"clist",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"constraints",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"end-stage",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"explanation",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"failure",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"new-constraint",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"new-stage",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"new-variable",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"post",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"range",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"reduce",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"reject",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"remove",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"restore",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"resume-stage",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"schedule",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"solution",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"solved",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"start-stage",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"state",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"suspend",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"suspend-stage",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"update",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"ulist",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"values",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"variable",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			this
					.addElement(
							"vlist",
							defaultProvideElementEventClass == null ? (defaultProvideElementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideElementEvent"))
									: defaultProvideElementEventClass);
			// The root tag uses a second cached field and class; it is registered after all 34
			// element tags, so it is the first to be lost if an earlier call throws.
			this
					.addElement(
							"provide",
							defaultProvideEventClass == null ? (defaultProvideEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideEvent"))
									: defaultProvideEventClass);
		} catch (ClassNotFoundException e) {
			// Each failure is logged and swallowed, so construction still succeeds but with only
			// the tags registered before the exception. These checked exceptions can come only
			// from addElement, because classForName turns its own ClassNotFoundException into
			// NoClassDefFoundError, an Error that none of these catches handle and that leaves the
			// constructor instead.
			ContentHandler.logger.error("Impossible to find class of Event", e);
		} catch (InstantiationException e) {
			ContentHandler.logger.error("Impossible to generate a new instance of Event", e);
		} catch (IllegalAccessException e) {
			ContentHandler.logger.error(
					"Illegal method call to generate a new instance of Event",
					e);
		}
	}

	/**
	 * Creates the element handler bound to this content handler.
	 * 
	 * @return an ElementEventHandler
	 */
	public ElementEventHandler buildElementHandler() {
		// Each call returns a new handler built around this instance; nothing here caches it.
		return new DefaultElementHandler(this);
	}

	/**
	 * Creates the listener manager.
	 * 
	 * @return An EventListenerManager
	 */
	public EventListenerManager buildListenerManager() {
		// The manager is built without any reference to this handler, and each call returns a
		// separate one.
		return new DefaultEventListenerManager();
	}

	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// Text between tags is dropped: it is neither stored nor forwarded, and is only logged
		// when debug logging is on, at warn level. The check also avoids building the string
		// otherwise. For ch holding "abc" with start 1 and length 2, the message is "Characters
		// foundbc".
		if (ContentHandler.logger.isDebugEnabled()) {
			ContentHandler.logger.warn("Characters found" + String.copyValueOf(ch, start, length));
		}
	}

	public ProvideInfo buildProvideInfo() {
		// Returns a new ProvideInfo on every call and leaves the provide field untouched.
		return new ProvideInfo();
	}

	public ProvideInfo getProvideInfo() {
		// Returns whatever setProvideInfo last stored, or null if it was never called.
		return this.provide;
	}

	public void setProvideInfo(ProvideInfo provide) {
		// Stores the reference as given; passing null makes getProvideInfo return null again.
		this.provide = provide;
	}

	// Loads a class by name, rethrowing a missing class as NoClassDefFoundError
	static Class classForName(String className) {
		try {
			// Class.forName also initializes the class if needed, using the loader that loaded
			// this class.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Only the message is carried over; the ClassNotFoundException is not attached as the
			// cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Shared by all instances and filled lazily by the constructor's first registration; the
	 * constructor assigns it only while it is null.
	 */
	static Class defaultProvideElementEventClass;

	/**
	 * Caches the class used only for the "provide" tag, filled the same way as the field above.
	 */
	static Class defaultProvideEventClass;
}
