/*
 * Turns the attributes of an annotation element into an AnnotationInfo record and exposes that
 * record field by field. init makes sure the record exists, passes the attributes to the
 * superclass init, then reads the identifier, name, type and references. Each getter and setter
 * forwards to info. After reset, which writes defaults and then drops info, they throw
 * NullPointerException until buildInfo or init runs again. getInfo returns that same record.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.AnnotationEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.AnnotationAttributes;
import fr.inria.oadymppac.parsing.info.AnnotationInfo;

import java.util.StringTokenizer;

import org.xml.sax.Attributes;

public class BasicAnnotationEvent extends BasicEvent implements AnnotationEvent, Event {

	//-------------------------------------------------------------------------
	//----- Private attributes			------------------------------
	//-------------------------------------------------------------------------

	private String buffer;
	/**
	 * Scratch fields: extractType and extractReferences both overwrite buffer, so neither field
	 * holds anything meaningful between calls.
	 */
	private StringTokenizer tokenizer;

	//-------------------------------------------------------------------------
	//----- Protected attributes			------------------------------
	//-------------------------------------------------------------------------

	protected AnnotationInfo info;

	//-------------------------------------------------------------------------
	//----- Public methods				------------------------------
	//-------------------------------------------------------------------------

	public BasicAnnotationEvent() {
		// Creating the record here lets a new event be read or set before any init.
		buildInfo();
	}

	/**
	 * Returns the references in an annotation.
	 */
	protected String[] extractReferences(Attributes atts) {

		logger.info("Extracting references");

		// A missing refs attribute, or one holding only spaces, yields REFERENCES_NONE; otherwise
		// the result has one entry per token.
		buffer = atts.getValue("refs");

		if (buffer != null) {

			// StringTokenizer treats a run of spaces as one separator and skips leading and
			// trailing ones, so " r1  r2 " yields exactly r1 and r2, never an empty string.
			tokenizer = new StringTokenizer (buffer, " ");
			int i = tokenizer.countTokens();
			if(i > 0){
				String[] result = new String[i];
				// countTokens sized the array exactly; i is reused here as the write index.
				i = 0;
				while (tokenizer.hasMoreTokens()) {
					result[i++] = tokenizer.nextToken();
				}
				return(result);
			}
			else return(AnnotationAttributes.REFERENCES_NONE);
		}
		else return(AnnotationAttributes.REFERENCES_NONE);
	}

	/**
	 * Returns type of annotation.
	 */
	protected short extractType(Attributes atts) {

		logger.info("Extracting variable type");

		// attribute looked up by name
		buffer = atts.getValue("type");

		// Maps "cmd" to 1 and "obj" to 0 by case-sensitive equals; any other value, such as "CMD",
		// or an absent attribute gives -1 with a warning.
		if (buffer != null) {
			buffer = buffer.intern();
			if (buffer.equals("cmd")) {
				logger.info("Command annotation detected !");
				return(1);
			} else if (buffer.equals("obj")) {
				logger.info("Object annotation detected !");
				return(0); 
			} else {
				logger.warn("Impossible to detect variable type!");
				return(-1); 
			}
		} else {
			logger.warn("No variable type provided!");
			return(-1);
		}
	} 

	/**
	 * Getter
	 * 
	 * @see AnnotationInfo#getChrono()
	 */
	public int getChrono(){
		// Like every accessor in this class, this throws NullPointerException while info is null
		// after reset.
		return (info.getChrono());
	}

	/**
	 * Getter
	 * 
	 * @see AnnotationInfo#getContext()
	 */
	public String getContext(){  
		return (info.getContext());
	}
	
	/**
	 * Getter
	 * 
	 * @see AnnotationInfo#getDepth()
	 */
	public int getDepth(){
		return (info.getDepth());
	}

	/**
	 * Getter
	 * 
	 * @see AnnotationInfo#getFile()
	 */
	public String getFile(){
		return (info.getFile());
	}

	/** 
	 * Getter
	 * 
	 * @see AnnotationInfo#getIdentifier()
	 */
	public String getIdentifier(){
		return (info.getIdentifier());
	}

	/**
	 * Getter
	 * 
	 * @see #info
	 * @see Event#getInfo()
	 */
	public Info getInfo(){
		return((Info)info);
	}

	/**
	 * Getter
	 * 
	 * @see AnnotationInfo#getLine()
	 */
	public int getLine(){ 
		return (info.getLine());
	}
	
	/**
	 * Getter
	 * 
	 * @see AnnotationInfo#getName()
	 */
	public String getName(){
		return (info.getName());
	}

	/**
	 * Getter
	 * 
	 * @see AnnotationInfo#getReferences()
	 */
	public String[] getReferences(){
		return (info.getReferences());
	}

	/**
	 * Getter
	 * 
	 * @see AnnotationInfo#getTime()
	 */
	public long getTime() {
		return (info.getTime());
	}
	
	/**
	 * Getter
	 * 
	 * @see AnnotationInfo#getType()
	 */
	public short getType(){
		return (info.getType());
	}

	/**
	 * Initializes the generic data fields (called if Attributes exist)
	 * @see ContentHandler
	 */
	public void init(ContentHandler handler,Attributes atts) {
		// buildInfo must come first: reset leaves info null and every setter below dereferences
		// it.
		buildInfo();
		System.out.println("StartEvent");
		super.init(handler, atts);
		// The fallback strings passed here are the same literals that reset writes back.
		setIdentifier(extractString("aident",atts,"NONE"));
		setName(extractString("aname",atts,"- NONAMED ANNOTATION -"));
		// extractType may store -1, the same value reset uses.
		setType(extractType(atts));
		setReferences(extractReferences(atts));
	}

	/**
	 * Re-initializes the generic data fields.
	 * 
	 * @see #reset()
	 */
	public void reset() {
		// Everything, super.reset included, is skipped when info is already null, so a second
		// reset in a row does nothing.
		if(info!=null){
			super.reset();
			setIdentifier("NONE");
			setName("- NONAMED ANNOTATION -");
			setType((short)-1);
			setReferences(AnnotationAttributes.REFERENCES_NONE);
			// Defaults are written into the old record before it is dropped, so a caller that kept
			// it from getInfo sees them; init then builds a new record.
			info = null;
		}
	}

	/**
	 * Setter
	 * 
	 * @see AnnotationInfo#setChrono(int)
	 */
	public void setChrono(int chrono) {
		info.setChrono(chrono);
	}
	
	/**
	 * Setter
	 * 
	 * @see AnnotationInfo#setContext(String)
	 */
	public void setContext(String context){	
		info.setContext(context);
	}

	/**
	 * Setter
	 * 
	 * @see AnnotationInfo#setDepth(int)
	 */
	public void setDepth(int depth){
		info.setDepth(depth);
	}

	/**
	 * Setter
	 * 
	 * @see AnnotationInfo#setFile(String)
	 */
	public void setFile(String file){
		info.setFile(file);
	}

	/**
	 * Setter
	 * 
	 * @see AnnotationInfo#setIdentifier(String)
	 */
	public void setIdentifier(String ident) {
		info.setIdentifier(ident);
	}

	/**
	 * Setter
	 * 
	 * @see AnnotationInfo#setLine(int)
	 */
	public void setLine(int line){
		info.setLine(line);
	}
	
	/**
	 * Setter
	 * 
	 * @see AnnotationInfo#setName(String)
	 */
	public void setName(String name) {
		info.setName(name);
	}

	/**
	 * Setter
	 * 
	 * @see AnnotationInfo#setReferences(String[])
	 */
	public void setReferences(String[] references) {
		info.setReferences(references);
	}

	/**
	 * Setter
	 * 
	 * @see AnnotationInfo#setTime(long)
	 */
	public void setTime(long time) {
		info.setTime(time);
	}

	/**
	 * Setter
	 * 
	 * @see AnnotationInfo#setType(short)
	 */
	public void setType(short type) {
		info.setType(type);
	}
	
	
	//-----------------------------------------------------------------------------//
	//----- EventImpl interface implemented								-------------//
	//-----------------------------------------------------------------------------//

	/**
	 * Returns the annotation event type.
	 * @see EventImpl
	 */
	public int getEventType(){
		return AnnotationEvent.EVENT_TYPE;
	}

	//-------------------------------------------------------------------------
	//----- Protected methods implemented		------------------------------
	//-------------------------------------------------------------------------

	/**
	 * Instantiates a new <code>AnnotationInfo</code>.
	 */
	protected void buildInfo(){
		if(info == null){
			// An existing record is kept, so a second init without a reset overwrites the same
			// object rather than creating a new one.
			info = new AnnotationInfo();
		}
	}

}
