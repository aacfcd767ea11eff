package fr.inria.oadymppac.parsing.gentra4cp.handlers;

import java.util.Collection;
import java.util.Vector;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Error handler for a validating parse: the warnings and the validation
 * errors are collected and the parse goes on; a fatal error stops it.
 */
public class DefaultValidationErrorHandler implements ErrorHandler {

	/**
	 * The collection is never cleared, so reusing the handler for another parse adds to the
	 * earlier exceptions.
	 */
	protected Collection exceptions = new Vector();

	public void warning(SAXParseException exception) throws SAXException {
		exceptions.add(exception);
	}

	public void error(SAXParseException exception) throws SAXException {
		exceptions.add(exception);
	}

	public void fatalError(SAXParseException exception) throws SAXException {
		// Rethrowing stops the parse; the fatal error is not added to the collection.
		throw exception;
	}

	/**
	 * Gets the warnings and errors collected so far.
	 * 
	 * @return the collected <code>SAXParseException</code>s
	 */
	public Collection getExceptions() {
		// This is the live collection, not a copy.
		return exceptions;
	}
}
