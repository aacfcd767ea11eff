package fr.inria.oadymppac.parsing.event;

import org.apache.log4j.Logger;

/**
 * Registry of listeners keyed by event class name; lookups by Event instance or by Class are
 * reduced to that name.
 */
public interface EventListenerManager {

	public static Logger logger = Logger.getLogger(EventListenerManager.class);

	/** Shared empty array returned when there are no listeners */
	public static final EventListener[] NULL_ARRAY = {
	};

	/**
	 * Returns all registered listeners.
	 * @return the listeners, never null
	 */
	public abstract EventListener[] getListenerList();

	/**
	 * Returns the listeners registered for the class of the specified event.
	 * @return the listeners, never null
	 */
	public abstract EventListener[] getListeners(Event e);

	/**
	 * Returns the listeners registered for the specified event class.
	 * @return the listeners, never null
	 */
	public abstract EventListener[] getListeners(Class e);

	/**
	 * Returns the listeners registered for the specified event class name.
	 * @return the listeners, never null
	 */
	public abstract EventListener[] getListeners(String e);

	/**
	 * Returns the count of listeners registered for the class of the specified event.
	 * @return listener count
	 */
	public abstract int getListenerCount(Event e);

	/**
	 * Returns the count of listeners registered for the specified event class.
	 * @return listener count
	 */
	public abstract int getListenerCount(Class e);

	/**
	 * Returns the count of listeners registered for the specified event class name.
	 * @return listener count
	 */
	public abstract int getListenerCount(String e);

	/**
	 * Adds a new listener for the class of the event instance in parameter.
	 */
	public abstract void addListener(fr.inria.oadymppac.parsing.event.Event _event, EventListener _listener);

	/**
	 * Adds a new listener for the class of event in parameter. Parameter must be an Event class, and not an instance of the class.
	 */
	public abstract void addListener(Class classEvent, EventListener _listener);

	/**
	 * Adds a new listener for the event class name in parameter.
	 */
	public abstract void addListener(String nativeName, EventListener _listener);

	/**
	 *  Removes the listener registered for the class of the event instance in parameter.
	 *  Listeners are matched with Object.equals().
	 */
	public abstract void removeListener(fr.inria.oadymppac.parsing.event.Event _event, EventListener _listener);

	/**
	 *  Removes the listener registered for the event class in parameter.
	 *  Listeners are matched with Object.equals().
	 */
	public abstract void removeListener(Class classEvent, EventListener _listener);

	/**
	 *  Removes the listener registered for the event class name in parameter.
	 *  Listeners are matched with Object.equals().
	 */
	public abstract void removeListener(String nativeName, EventListener _listener);

	/**
	 * Calls all custom or default listeners for the specified event.
	 * @param _event
	 */
	public abstract void fireEvent(fr.inria.oadymppac.parsing.event.Event _event);

}
