package fr.inria.oadymppac.parsing.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * A default implementation for a default {@link EventListener EventListener}
 * management.
 * 
 * <p>
 * 
 * The default implementation looks for the 
 * <code>eventProcess</code> method accessible (i.e. public)
 * in the registered {@link EventListener EventListener}s.
 * For example, to handle a {@link Event Event} spawned
 * by a certain {@link ContentHandler ContentHandler}
 * node,  <code>eventProcess(MyEvent evt) </code>
 * is targeted, instead of <code>eventProcess(Event evt) </code>.
 * <p>
  * If such method exists, it is called with the
 * appropriate parameter (an instance of {@link Event Event})
 * otherwise, the shared <code>eventProcess</code> method
 * is called.
 */
public class DefaultEventListenerManager
	extends EventListenerManagerImpl {

	/**
	 * Cached Event class, resolved once through class$ on first use.
	 */
	static Class class$fr$inria$oadymppac$parsing$event$Event;

	/** 
	 * This method is used to fire the {@link EventListener#eventProcess(fr.inria.oadymppac.parsing.event.Event)}
	 * methods for each registered listener. 
	 * 
	 * @see fr.inria.oadymppac.parsing.event.EventListenerManager#fireEvent(fr.inria.oadymppac.parsing.event.Event)
	 */
	public void fireEvent(Event e) {
		  // Only listeners registered under the event's exact class name are notified.
		  EventListener[] listeners = getListeners(e);
          e.getClass();
          Object[] eventParam = new Object[1];
          eventParam[0] = e;
        
          if (logger.isDebugEnabled())
      		  logger.info("Must notify" + listeners.length + " " + listeners);
      	  
      	  // getListeners puts the most recently added listener first, so walking the array
      	  // backwards notifies listeners in registration order.
      	  for (int i = listeners.length-1; i>=0; --i) {
      		  Method[] methods = null;
      		  Class[] params = null;
      		  boolean processed = false;
      		  
      		  if (logger.isDebugEnabled())
      			  logger.info("Firing event " + e + " to listener#" + i + " " + listeners[i]);
      			 
      		  methods = listeners[i].getClass().getMethods();
      		  
        	  // At most one specific eventProcess runs per listener. The search stops as soon as
        	  // one succeeds.
        	  for(int j = (methods.length - 1); (j >= 0) && (! processed ); j--) {        	
        		  if("eventProcess".equals( methods[j].getName() ) &&
        		     Modifier.isPublic( methods[j].getModifiers() ) ) {
        			  
        			  if (logger.isDebugEnabled())
        				  logger.warn("Method " + j + " is an EventProcess and is accessible");
        			  
        			  // now check that the parameters verify: 
        			  	// 1. only one. 
        			  	// 2. it is derived of Event.
        			  	// with respect to T in eventProcess(T t)
        			  params = methods[j].getParameterTypes();
        			  if(logger.isDebugEnabled())         				
        				  logger.warn("Method " + j + " Parameters(" + params.length + "):" + 
        				  		params[0] + " assignable:" +
        					    	(params[0].isInstance(e)));        				        		
        			  // A method qualifies only if it has exactly one parameter, that parameter is
        			  // not Event itself, and it accepts e. The plain eventProcess(Event) is left
        			  // for the fallback below.
        			  if( (params.length == 1) && 			  
        			  	params[0] != (class$fr$inria$oadymppac$parsing$event$Event == null ? 
        			  			(class$fr$inria$oadymppac$parsing$event$Event = class$("fr.inria.oadymppac.parsing.event.Event")) : 
        			  				class$fr$inria$oadymppac$parsing$event$Event ) &&
        			  				params[0].isInstance(e) ) {
        				if(logger.isDebugEnabled())         				
              				  logger.info("Invoking Method " + methods[j] + " with listener:" + 
              				  		listeners[i] + " and event " +
              				    	eventParam);
        				  	
        				  // If an invocation fails, the error is logged and processed stays false.
        				  // The search then continues, and the fallback may still run.
        				  try {						
						    methods[j].invoke(listeners[i], eventParam);
						    processed = true; 
						     // when processed, break the inner cycle.
						    // done with event.
						  } catch (IllegalArgumentException e1) {
						    logger.error("Event listener does not listen this class of event ",
						    	e1);
						    
						  } catch (IllegalAccessException e1) {
						    logger.error("Listener is not publically handling this event ",
						    	e1);
						  }  catch (InvocationTargetException e1) {
						    logger.error("Target listener is inaccessible ",
						    	e1);
						  } 
        			  }        			  
        		  }
        	  }
        	  
        	  
        	  // the rule is:
        	  // if no custom 'eventProcess' was called, then
        	  // the standard 'eventProcess' must be called.
        	 if(! processed) {
	        	  // Also reached when the listener declares no matching typed overload.
	        	  listeners[i].eventProcess(e);
        	 }
		}
		logger.info("All listeners fired");      	  
	}


	// resolves a class by its name
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// The checked ClassNotFoundException is turned into an unchecked NoClassDefFoundError.
			throw new NoClassDefFoundError(e
					.getMessage());
		}
	}

}
