package fr.inria.oadymppac.parsing.event;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;

/** Models an event in reference with the XML simplified grammar<br>
 */
public interface Event extends Cloneable {

	/**
	 * Shared logger for all event implementations.
	 */
	public static Logger logger = Logger.getLogger(Event.class);

	/**
	 * Clears the event's state so the instance can be reused for another init.
	 */
	public abstract void reset();
	/**
	 * Builds the Event parts: start boundary, etc.
	 * @param		contentHandler
	 * @param		all			contains all information transferred by the SAX parser for any type of event
	 */
	public abstract void init(fr.inria.oadymppac.parsing.ContentHandler contentHandler, Attributes all);
	/**
	 * Builds the Event parts: contents of the enclosed event, up to here contained in the current event
	 * @param		contentHandler
	 * @param		ch
	 * @param		start
	 * @param		length
	 */
	public abstract void init(fr.inria.oadymppac.parsing.ContentHandler contentHandler, char[] ch, int start, int length);

	/**
	 * Called when construction of the event is complete, before it is fired.
	 */
	public abstract void terminate();

	/**
	 * Gets the parsing content handler of the current event
	 * @return		ContentHandler
	 */
	public abstract fr.inria.oadymppac.parsing.ContentHandler getSource();
	/**
	 * Sets the parsing content handler of the current event
	 * @param		source
	 */
	public abstract void setSource(fr.inria.oadymppac.parsing.ContentHandler source);

	/**	 
	 * @return the value of the attribute
	 */
	public abstract String getAnyValue(String attributeUID);

	/**
	 * Returns the value-added information of the event
	 * @return the information of the event
	 */
	public Info getInfo() throws CloneNotSupportedException;

	/**
	 * @return the type of the event
	 */
	public int getEventType();

}
