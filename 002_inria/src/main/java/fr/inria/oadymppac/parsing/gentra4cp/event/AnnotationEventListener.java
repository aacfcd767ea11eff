package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * The specification of the {@link AnnotationEventListener}. This listener
 * displays the methods to be called when an {@link AnnotationEvent} comes.
 * 
 * This listener is mainly used in the {@link AnnotationEventDecoratorImpl}
 * to declare the object as a new listener of the corresponding
 * {@link AnnotationEvent}s.
 * 
 * @see AnnotationEvent
 * 
 */
public interface AnnotationEventListener extends EventListener {
	
	/**
	 * Method called when receiving an {@link AnnotationEvent}
	 * current flow.
	 * This method is implemented by the object implementing this interface.
	 * 
	 * @param ev the {@link AnnotationEvent}
	 */
	public void eventProcess(AnnotationEvent ev);

}
