package fr.inria.oadymppac.parsing.event;

import fr.inria.oadymppac.parsing.ContentHandler;

import org.xml.sax.Attributes;

/**
 *
 * A default implementation for a possible {@link Event Event} lifecycle;
 * which processes an {@link Event Event} startup in the following four steps
 * (they occur sequentially, and each are optional, if not explicitly stated):
 * <br>
 * <ol>
 * 	<li> Instanciate the {@link Event Event} class.</li>
 * 	<li><i>init</i> a <code>reset</code> and set
 * 	    the {@link ContentHandler source},
 * 	    perhaps some attribute values(and also maybe character buffers
 * 	    provided in the {@link ContentHandler ContentHandler})</li>
 * 	<li>When possible, <i>terminate</i> construction, depending on the availability
 * 	    of remaining informations comming from characters occuring
 * 	     after the start tag.</li>
 * 	<li><i>Fire </i>the <code>Event</code> the associated 
 * 	{@link ContentHandler ContentHandler}.
 *      This provokes the callback which notifies each registered
 *      {@link EventListener EventListener} of this {@link Event Event}.
 * </ol>
 * <br>
 * There is also several methods that are required to be implemented,
 * providing <i>helper</i> modules/tools for <i>extracting</i> infos
 * from the {@link Attributes Attributes} set, or  <i>refining</i> the
 * setting configurations, depending on the gradual arrival and the
 * proper call of each part of the lifecycle.
 */
public abstract class EventImpl 
implements Event {
	
	/**
	 * A reusable buffer, as a fast {@link String String} holder.
	 */
	protected String buffer;
	
	/**
	 * The scripting source that is concerned by this {@link Event Event}.
	 */
	protected ContentHandler source;
	
	/**
	 * List of all "sub-attributes" which should be resolved and added
	 * by this {@link Event Event}, with respect to values provided by the source attributes.
	 */
	protected Attributes allAttributes;	
	
	
	/**
	 * @see fr.inria.oadymppac.parsing.event.Event#getAnyValue(java.lang.String)
	 */
	public String getAnyValue(String attribut) {
		// Returns null until init has been given attributes, and again after reset.
		return this.allAttributes != null? this.allAttributes.getValue(attribut): null;
	}
	
	
	/**
	 * @see fr.inria.oadymppac.parsing.event.Event#init(fr.inria.oadymppac.parsing.ContentHandler, org.xml.sax.Attributes)
	 */
	public void init(ContentHandler source, Attributes attributes) {
		// Only the reference is kept. A SAX parser may reuse its Attributes object after
		// startElement returns, so read the values during that call.
		this.setSource(source);

		// adding all set of attributes.
		this.allAttributes = attributes;
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	public void init(ContentHandler source, char buffer[], int start, int off){
	  // Only the source is set here. The characters and their range are not kept, and
	  // allAttributes keeps its previous value.
	  this.setSource(source);
	}

	/**
	 * @see fr.inria.oadymppac.parsing.event.Event#terminate()
	 */
	public void terminate() {
		// Only logs. Subclasses that need the characters following the start tag complete their
		// construction here.
		if(logger.isDebugEnabled())
			logger.info("Terminating construction of " + this + " before firing");
	}

	/**
	 * @see fr.inria.oadymppac.parsing.event.Event#reset()
	 */
	public void reset() {
		// Clears source and attributes, so a reused event carries nothing over from the previous
		// element.
		this.setSource( null ); 
		this.setAllAttributes(null);
		logger.info("Event reset!");
	}

	/**
	 * Internally extracts an integer value from the attributes set.
	 * @param attributeName the name of the attribute
	 * @param attributes list of available attributes
	 * @param defaultValue default value to use when no number can
	 *                     be extracted.
 	 * @return the parsed value, or the <code>defaultValue</code> if 
	 *         no such attribute is provided, or if it was malfromed.
	 */
	protected int extractInt(String attributeName, Attributes attributes, int defaultValue) {
		if(logger.isDebugEnabled())
			logger.info("Extracting " + attributeName + " as integer");
		
		// attributes must not be null. Every extract method overwrites buffer with the last raw
		// value read.
		this.buffer = attributes.getValue(attributeName);	
		
		if( this.buffer != null ) {
			try {
				// No trimming is done. "12" gives 12, while " 12" and "2147483648" both give
				// defaultValue.
				return Integer.parseInt( this.buffer );
			} catch ( NumberFormatException ne ) {
				if(logger.isDebugEnabled())
					logger.warn("Invalid information provided for " + attributeName, ne);
				return defaultValue;
			}
		} else {
			if(logger.isDebugEnabled())
				logger.warn("No information provided for " + attributeName);
			return defaultValue;
		}
	}

	/**
	 * Internally extracts a long value from the attributes set.
	 * @param attributeName the name of the attribute
	 * @param attributes list of available attributes
	 * @param defaultValue default value to use when no number can
	 *                     be extracted.
 	 * @return the parsed value, or the <code>defaultValue</code> if 
	 *         no such attribute is provided, or if it was malfromed.
	 */
	protected long extractLong(String attributeName, Attributes attributes, long defaultValue) {
		if(logger.isDebugEnabled())
			logger.info("Extracting " + attributeName + " as long");			
		
		this.buffer = attributes.getValue( attributeName );	
		
		if( this.buffer != null ) {
			try {
				// A value beyond the long range, such as "9223372036854775808", gives
				// defaultValue.
				return Long.parseLong( this.buffer );
			} catch ( NumberFormatException ne ) {
				if(logger.isDebugEnabled())
					logger.warn("Invalid information provided for " + attributeName, ne);
				return defaultValue;
			}
		} else {
			if(logger.isDebugEnabled())
				logger.warn("No information provided for " + attributeName );
			return defaultValue;
		}
	}

	/**
	 * Internally extracts a short value from the attributes set.
	 * @param attributeName the name of the attribute
	 * @param attributes list of available attributes
	 * @param defaultValue default value to use when no number can
	 *                     be extracted.
 	 * @return the parsed value, or the <code>defaultValue</code> if 
	 *         no such attribute is provided, or if it was malfromed.
	 */
	protected int extractShort(String attributeName, Attributes attributes, short defaultValue) {
		if(logger.isDebugEnabled())
			logger.info("Extracting " + attributeName + " as short");			
		
		this.buffer = attributes.getValue( attributeName );	
		
		if( this.buffer != null ) {
			try {
				// Values outside -32768..32767, such as "40000", give defaultValue. The parsed
				// short is returned widened to int.
				return Short.parseShort( this.buffer );
			} catch ( NumberFormatException ne ) {
				if(logger.isDebugEnabled())
					logger.warn("Invalid information provided for " + attributeName, ne);
				return defaultValue;
			}
		} else {
			if(logger.isDebugEnabled())
				logger.warn("No information provided for " + attributeName );
			return defaultValue;
		}
	}
	
	/**
	 * Internally extracts a string value from the attributes set.
	 * @param attributeName the name of the attribute
	 * @param attributes list of available attributes
	 * @param defaultValue default value to use when no value can
	 *                     be extracted.
 	 * @return the extracted value, or the <code>defaultValue</code> if 
	 *         no such attribute is provided.
	 */
	protected String extractString(String attributeName, Attributes attributes, String defaultValue) {
		if(logger.isDebugEnabled())
			logger.info("Extracting " + attributeName + " as String");			
		
		this.buffer = attributes.getValue( attributeName );	
		
		if( this.buffer != null ) {
			// Interned, so equal values share one String instance.
			return this.buffer.intern();
		} else {
			if(logger.isDebugEnabled())
				logger.warn("No information provided for " + attributeName );
			return defaultValue;
		}
	}

	/**
	 * @see fr.inria.oadymppac.parsing.event.Event#getSource()
	 */
	public ContentHandler getSource() {
		return this.source;
	}

	/**
	 * @see fr.inria.oadymppac.parsing.event.Event#setSource(fr.inria.oadymppac.parsing.ContentHandler)
	 */
	public void setSource(ContentHandler source) {
		this.source = source;
	}

	/**
	 * @see fr.inria.oadymppac.parsing.event.Event#getAllAttributes()
	 */
	public Attributes getAllAttributes() {
		return this.allAttributes;
	}

	/**
	 * @see fr.inria.oadymppac.parsing.event.Event#setAllAttributes(org.xml.sax.Attributes)
	 */
	public void setAllAttributes(Attributes allAttributes) {
		this.allAttributes = allAttributes;
	}

}
