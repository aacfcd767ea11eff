/*
 * Parses the header section of a trace document: each header element name is mapped to an event
 * class, and the nested "provide" element is handed to a separate ProvideContentHandler. The
 * constructor does all registration, so the mapping is fixed once an instance exists. Reads,
 * writes and creation of ProvideInfo are not kept here but forwarded to the provide handler, which
 * therefore owns that state.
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

public class HeadContentHandler extends ContentHandlerImpl implements ProvideInfoHandler {

	

	

	/**
	 * Target of every ProvideInfo call below; the constructor sets it, and it must stay non-null
	 * or those calls throw NullPointerException.
	 */
	protected ProvideContentHandler provide;
	
	
	public ElementEventHandler buildElementHandler() {
		return new DefaultElementHandler(this);
	}

	public EventListenerManager buildListenerManager() {
		return new DefaultEventListenerManager();
	}
	
	
	/**
	 * Creation is left to the provide handler, so a subclass of ProvideContentHandler decides
	 * which ProvideInfo type is built.
	 */
	public ProvideInfo buildProvideInfo(){
		return provide.buildProvideInfo();
	}
	
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.ProvideInfoHandler#getProvideInfo()
	 */
	public ProvideInfo getProvideInfo() {
		return provide.getProvideInfo();
	}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.ProvideInfoHandler#setProvideInfo(fr.inria.oadymppac.parsing.info.ProvideInfo)
	 */
	public void setProvideInfo(ProvideInfo info) {
		provide.setProvideInfo(info);
	}
	
	
	/**
	 * Registers the event classes of the header elements and delegates
	 * the "provide" element to its own handler.
	 */
	public HeadContentHandler() {
		super();
		// Created before the registrations so that the "provide" delegate registered below is this
		// same object.
		provide = new ProvideContentHandler();
            
		// All registrations share one try block, so if one throws, the ones after it, including
		// the "provide" delegate, are skipped. The failure is only logged, and the handler is
		// still constructed but only partly configured.
		try {
		    
		    DefaultDateEvent dateEvent = (DefaultDateEvent) addElement("date", DefaultDateEvent.class);
		    		
			DefaultSourceEvent sourceEvent = (DefaultSourceEvent) addElement("source", DefaultSourceEvent.class);
					
			DefaultCreatorEvent creatorEvent = (DefaultCreatorEvent) addElement("creator", DefaultCreatorEvent.class);
					
			DefaultContributorEvent contributorEvent = (DefaultContributorEvent) addElement("contributor", DefaultContributorEvent.class);
					
			DefaultDescriptionEvent descriptionEvent = (DefaultDescriptionEvent) addElement("description", DefaultDescriptionEvent.class);
					
			DefaultIdentifierEvent identifierEvent = (DefaultIdentifierEvent) addElement("identifier", DefaultIdentifierEvent.class);
					
			DefaultRightsEvent rightsEvent = (DefaultRightsEvent) addElement("rights", DefaultRightsEvent.class);
					
			DefaultSolverEvent solverEvent = (DefaultSolverEvent) addElement("solver", DefaultSolverEvent.class);
					
			DefaultParametersEvent parametersEvent = (DefaultParametersEvent) addElement("parameters", DefaultParametersEvent.class);
			
			DefaultChecksumEvent checksumEvent = (DefaultChecksumEvent) addElement("checksum", DefaultChecksumEvent.class);
			
			addDelegateHandler("provide",provide);
			
			

		}
		catch (ClassNotFoundException cnfe) {
		    ContentHandler.logger.error("Impossible to find class of Event", cnfe);
		} catch (InstantiationException ie) {
		    ContentHandler.logger.error("Impossible to generate a new instance of Event", ie);
		} catch (IllegalAccessException iae) {
		    ContentHandler.logger.error("Illegal method call to generate a new instance of Event", iae);
		}

	}

	public ProvideContentHandler getProvide() {
		return provide;
	}

	/**
	 * Replacing the handler redirects the ProvideInfo methods above, but the constructor passed
	 * the earlier object to addDelegateHandler for "provide".
	 */
	public void setProvide(ProvideContentHandler provide) {
		this.provide = provide;
	}

}
