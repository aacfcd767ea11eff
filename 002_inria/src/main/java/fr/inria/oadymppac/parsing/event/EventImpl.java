/*
 * Base event that keeps the SAX attributes and the content handler that built it. The two init
 * variants record the source and raise the shared ContentHandlerImpl.initiated counter, and reset
 * clears both fields and raises ContentHandlerImpl.reset. The extract helpers turn named attribute
 * values into typed fields, falling back to a caller default.
 */
package fr.inria.oadymppac.parsing.event;

import fr.inria.oadymppac.parsing.ContentHandlerImpl;

import org.xml.sax.Attributes;

public abstract class EventImpl implements Event {

	/**
	 * Set by init(source, Attributes) and read by getAnyValue and getAllAttributes. It is null
	 * before init, after reset, and for events built only from character content.
	 */
	protected Attributes allAttributes;

	/**
	 * Scratch holder for the last raw attribute string read by an extract method; each call
	 * overwrites it.
	 */
	protected String buffer;
	protected fr.inria.oadymppac.parsing.ContentHandler source;

	/**
	 * Builds the Event parts: start boundary
	 */
	protected void buildInfo() {
	}

	/**
	 * Returns null both when no attributes were recorded and when the named attribute is absent.
	 */
	public String getAnyValue(String attributeUID) {
		return allAttributes != null ? allAttributes.getValue(attributeUID) : null;
	}

	/**
	 * Builds the Event parts: start boundary
	 * @param		source
	 * @param		all
	 */
	public void init(fr.inria.oadymppac.parsing.ContentHandler source, Attributes all) {
		this.setSource(source);
		allAttributes = all;
		ContentHandlerImpl.initiated++;
	}

	/**
	 * Builds the Event parts: contents of the enclosed event, up to here contained in the current event
	 * @param		source
	 */
	public void init(fr.inria.oadymppac.parsing.ContentHandler source, char[] ch, int start, int len) {
		// The character arguments are not stored by this implementation; only the source and the
		// counter change.
		this.setSource(source);
		ContentHandlerImpl.initiated++;
	}

	public void terminate() {
		if (logger.isDebugEnabled()) {
			logger.info(new StringBuffer("Terminating construction of ").append(this).append(" before firing").toString());
		}
	}

	public void reset() {
		// Clears the handler and attribute references, so a reset event keeps nothing from its
		// previous parse.
		this.setSource(null);
		this.setAllAttributes(null);
		logger.info("Event reset!");
		ContentHandlerImpl.reset++;
	}

	/**
	 * Returns the parsed value or the default. For example, "42" gives 42, while "4x" or a missing
	 * attribute gives defaultValue. datas must be non-null. Failures are logged only at debug
	 * level.
	 */
	protected int extractInt(String param, Attributes datas, int defaultValue) {
		if (logger.isDebugEnabled())
			logger.info(new StringBuffer("Extracting ").append(param).append(" as integer").toString());
		buffer = datas.getValue(param);
		if (buffer != null) {
			try {
				defaultValue = Integer.parseInt(buffer);
			} catch (NumberFormatException ex) {
				if (logger.isDebugEnabled())
					logger.warn(new StringBuffer("Invalid information provided for ").append(param).toString(), ex);
			}
		} else {
			if (logger.isDebugEnabled())
				logger.warn(new StringBuffer("No information provided for ").append(param).toString());
		}
		return defaultValue;
	}

	protected long extractLong(String paramName, Attributes datas, long defaultValue) {
		if (logger.isDebugEnabled())
			logger.info(new StringBuffer("Extracting ").append(paramName).append(" as long").toString());
		buffer = datas.getValue(paramName);
		if (buffer != null) {
			try {
				defaultValue = Long.parseLong(buffer);
			} catch (NumberFormatException ex) {
				if (logger.isDebugEnabled())
					logger.warn(new StringBuffer("Invalid information provided for ").append(paramName).toString(), ex);
			}
		} else {
			if (logger.isDebugEnabled())
				logger.warn(new StringBuffer("No information provided for ").append(paramName).toString());
		}
		return defaultValue;
	}

	/**
	 * Parses with Short.parseShort but returns an int. A value outside the short range, such as
	 * "40000", throws NumberFormatException and yields the default.
	 */
	protected int extractShort(String paramName, Attributes datas, short defaultValue) {
		if (logger.isDebugEnabled())
			logger.info(new StringBuffer("Extracting ").append(paramName).append(" as short").toString());
		buffer = datas.getValue(paramName);
		if (buffer != null) {
			try {
				defaultValue = Short.parseShort(buffer);
			} catch (NumberFormatException ex) {
				if (logger.isDebugEnabled())
					logger.warn(new StringBuffer("Invalid information provided for ").append(paramName).toString(), ex);
			}
		} else {
			if (logger.isDebugEnabled())
				logger.warn(new StringBuffer("No information provided for ").append(paramName).toString());
		}
		return defaultValue;
	}

	/**
	 * A present value is interned, so equal strings share one instance and can be compared with
	 * ==. A missing attribute returns defaultValue unchanged.
	 */
	protected String extractString(String paramName, Attributes datas, String defaultValue) {
		if (logger.isDebugEnabled())
			logger.info(new StringBuffer("Extracting ").append(paramName).append(" as String").toString());
		buffer = datas.getValue(paramName);
		if (buffer != null) {
			defaultValue = buffer.intern();
		} else {
			if (logger.isDebugEnabled())
				logger.warn(new StringBuffer("No information provided for ").append(paramName).toString());
		}
		return defaultValue;
	}

	/**
	 * Gets the parsing content handler
	 * @return		ContentHandler
	 */
	public fr.inria.oadymppac.parsing.ContentHandler getSource() {
		return source;
	}

	/**
	 * @param		source
	 */
	public void setSource(fr.inria.oadymppac.parsing.ContentHandler source) {
		this.source = source;
	}

	/**
	 * @return the SAX attributes of the event
	 */
	public Attributes getAllAttributes() {
		return allAttributes;
	}

	/**
	 * @param allAttributes
	 */
	public void setAllAttributes(Attributes allAttributes) {
		this.allAttributes = allAttributes;
	}

}
