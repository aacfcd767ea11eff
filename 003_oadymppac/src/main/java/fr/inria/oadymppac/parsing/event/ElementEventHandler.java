package fr.inria.oadymppac.parsing.event;

import java.util.Collection;

/**
 * This interface defines methods used to handle events on
 * {@link ContentHandler ContentHandler} element nodes
 * basis.
 * <p>
 * 
 * The main role of an <code>EventHandler</code> is to
 * keep track of occuring events for each particular 
 * {@link ContentHandler ContentHandler} that implements it.
 * To do so, it should provide a way to register an 
 * element {@link Event event}, to trigger on 
 * a certain condition.
 * <p>
 * 
 * The fact the the {@link ElementHandler ElementHandler} configures
 * the event firing part, while the {@link ElementEventHandler ElementEventHandler}
 * does component registration, it represents a two-layered event handling scheme.
 *
 */
public interface ElementEventHandler {


	/**
	 * Increments a counter on the number of
	 * occurences of a each particular {@link ContentHandler ContentHandler}
	 * element node. Note that this really depends on the {@link ContentHandler ContentHandler}
	 * implementation.
	 */
	void count(); 
	

	/**
	 * Updates the occurence counter.
	 */
	void updateCount();
	
	
	/**
	 * @return the <code>EventHandler</code> nesting level
	 */
	int depth();

	
	/**
	 * Updates the nesting level.
	 * @param delta the delta that will be used to update the depth 	
	 */
	void updateDepth(int delta);
	
	
	/**
	 * Registers an event.
	 * 	
	 * @param e event to register
	 * @return <b>true</b> if the event is sucessfully registered, <b>false</b> otherwise.
	 */
	public abstract boolean addEvent(Event e);
	
	/**
	 * Unregisters an event.
	 * 	
	 * @param e event to unregister	
	 * @return <b>true</b> if the event is sucessfully unregistered, <b>false</b> otherwise.
	 */	
	public abstract boolean removeEvent(Event e);

	
	/**
	 * @return a {@link Collection Collection} of events.
	 */
	Collection getEvents();
}
