package fr.inria.oadymppac.parsing.event;

/**
 * A default implementation of a {@link EventListener}. 
 */
public abstract class EventListenerImpl
	implements EventListener {

	/*
	 * Implementation of default routine which is used
	 * as a callback listener when an event
	 * is emitted by some ComplexType event node.
	 * 
	 * @see fr.inria.oadymppac.parsing.event.EventListener#eventProcess(fr.inria.oadymppac.parsing.event.Event)
	 */
	public void eventProcess(Event e){
		// Fallback that only prints to standard output. Subclasses override it or add typed
		// eventProcess overloads, which DefaultEventListenerManager prefers.
		System.out.println("Default processing of event");
	}
		
}
