package fr.inria.oadymppac.parsing.event;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Keeps listeners per event class name in a map plus one flat list of every listener ever added.
 */
public abstract class EventListenerManagerImpl implements EventListenerManager {

	/**
	 * Lazily cached Event.class, used by the argument checks below.
	 */
	static Class eventClass;

	protected Map listenersEventMap;

	protected Collection listenersList;

	/**
	 * Returns all registered listeners.
	 * @return the listeners, never null
	 */
	public EventListener[] getListenerList() {
		Object[] listeners = listenersList == null ? null : listenersList.toArray();
		EventListener[] result = listeners == null ? null : new EventListener[listeners.length];
		if (listeners != null) {
			for (int i = 0; i < listeners.length; i++) {
				result[i] = (EventListener) listeners[i];
			}
		}
		// The shared empty array is returned instead of null, so callers may index and loop
		// safely.
		return result == null ? EventListenerManager.NULL_ARRAY : result;
	}

	/**
	 * Returns the listeners registered for the class of the specified event.
	 * @return the listeners, never null
	 */
	public EventListener[] getListeners(Event e) {
		Class t = e.getClass();
		// Lookup uses the exact runtime class name, so listeners registered for a superclass or
		// interface are not found.
		return getListeners(t.getName());
	}

	/**
	 * Returns the listeners registered for the specified event class.
	 * @return the listeners, never null
	 */
	public EventListener[] getListeners(Class e) {
		return getListeners(e.getName());
	}

	/**
	 * Returns the listeners registered for the specified event class name.
	 * @return the listeners, never null
	 */
	public EventListener[] getListeners(String e) {
		// Copied into a new array so the caller can iterate while listeners are added or removed.
		Collection listeners = listenersEventMap == null ? null : (Collection) listenersEventMap.get(e);
		EventListener[] result = listeners == null ? null : new EventListener[listeners.size()];
		Iterator it = listeners == null ? null : listeners.iterator();
		int i = 0;
		while (it != null && it.hasNext()) {
			result[i++] = (EventListener) it.next();
		}
		return result == null ? EventListenerManager.NULL_ARRAY : result;
	}

	/**
	 * Returns the count of all registered listeners.
	 * @return listener count
	 */
	public int getListenerCount() {
		return listenersList == null ? 0 : listenersList.size();
	}

	/**
	 * Returns the count of listeners registered for the class of the specified event.
	 * @return listener count
	 */
	public int getListenerCount(Event e) {
		Class t = e.getClass();
		return getListenerCount(t.getName());
	}

	/**
	 * Returns the count of listeners registered for the specified event class.
	 * @return listener count
	 */
	public int getListenerCount(Class e) {
		return getListenerCount(e.getName());
	}

	/**
	 * Returns the count of listeners registered for the specified event class name.
	 * @return listener count
	 */
	public int getListenerCount(String e) {
		Collection listeners = listenersEventMap == null ? null : (Collection) listenersEventMap.get(e);
		return listeners == null ? 0 : listeners.size();
	}

	/**
	 * Adds a new listener for the class of the event instance in parameter.
	 */
	public synchronized void addListener(Event e, EventListener l) {
		// Rejects a null event too, since isInstance(null) is false.
		if (!(eventClass!=null?eventClass:(eventClass=Event.class)).isInstance(e)) {
			throw new IllegalArgumentException(new StringBuffer("Parameter ").append(e).append(" is not an Event").toString());
		} else {
			Class t = e.getClass();
			addListener(t.getName(), l);
		}
	}

	/**
	 * Adds a new listener for the class of event in parameter. Parameter must be an Event class, and not an instance of the class.
	 */
	public synchronized void addListener(Class e, EventListener l) {
		// Passing null as the class throws NullPointerException rather than
		// IllegalArgumentException.
		if (!(eventClass!=null?eventClass:(eventClass=Event.class)).isAssignableFrom(e)) {
			throw new IllegalArgumentException(new StringBuffer("Parameter ").append(e).append(" is not an Event class").toString());
		} else {
			addListener(e.getName(), l);
		}
	}

	/**
	 * Adds a new listener for the event class name in parameter.
	 */
	public synchronized void addListener(String nativeName, EventListener l) {
		if (logger.isDebugEnabled()) {
			logger.info(new StringBuffer("Adding new Listener ").append(l).append(" of Event ").append(nativeName).toString());
		}
		// Null listeners are silently ignored.
		if (l == null) {
			return;
		}
		buildListenersMap();
		//retrieve the collection of listeners associated to the event 'e'
		Collection listeners = (Collection) listenersEventMap.get(nativeName);
		//construct it if necessary
		if (listeners == null) {
			listeners = new Vector(); //or other Collection
			listeners.add(l);
			listenersEventMap.put(nativeName, listeners);
		} else if (!listeners.contains(l)) {
			listeners.add(l);
		}
		// The flat list is not updated by removeListener, so it keeps every listener ever added.
		if (!listenersList.contains(l)) {
			listenersList.add(l);
		}
		if (logger.isDebugEnabled()) {
			logger.info(new StringBuffer("Added ").append(this.toString()).toString());
		}
	}

	/**
	 * Lazily creates the listener map and list.
	 */
	protected void buildListenersMap() {
		if (listenersEventMap == null) {
			// Hashtable and Vector are synchronized, which covers the unsynchronized readers such
			// as getListeners.
			listenersEventMap = new Hashtable(); //HashMap is not synchronized
		}
		if (listenersList == null) {
			listenersList = new Vector();
		}
	}

	/**
	 *  Removes the listener registered for the class of the event instance in parameter.
	 *  Listeners are matched with Object.equals().
	 */
	public synchronized void removeListener(Event e, EventListener l) {
		if (!(eventClass!=null?eventClass:(eventClass=Event.class)).isInstance(e)) {
			throw new IllegalArgumentException(new StringBuffer("Parameter ").append(e).append(" is not an Event").toString());
		} else {
			Class t = e.getClass();
			removeListener(t.getName(), l);
		}
	}

	/**
	 *  Removes the listener registered for the event class in parameter.
	 *  Listeners are matched with Object.equals().
	 */
	public synchronized void removeListener(Class e, EventListener l) {
		if (!(eventClass!=null?eventClass:(eventClass=Event.class)).isAssignableFrom(e)) {
			throw new IllegalArgumentException(new StringBuffer("Parameter ").append(e).append(" is not an Event class").toString());
		} else {
			removeListener(e.getName(), l);
		}
	}

	/**
	 *  Removes the listener registered for the event class name in parameter.
	 *  Listeners are matched with Object.equals().
	 */
	public synchronized void removeListener(String nativeName, EventListener l) {
		if (l == null) {
			return;
		}
		Collection listeners = listenersEventMap == null ? null : (Collection) listenersEventMap.get(nativeName);
		if (listeners != null) {
			listeners.remove(l);
		}
	}

	/**
	 * Calls all listeners registered for the class of the specified event, last registered first.
	 * @param e
	 */
	public void fireEvent(Event e) {
		EventListener[] lList = getListeners(e);
		if (logger.isDebugEnabled()) {
			logger.info(new StringBuffer("Must notify").append(lList.length).append(" ").append(lList).toString());
		}
		// Iterates backwards, so the most recently registered listener is notified first.
		for (int i = lList.length-1; i >=0; i--) {
			if (logger.isDebugEnabled()) {
				logger.info(new StringBuffer("Firing event ").append(e).append(" to listener ").append(lList[i]).toString());
			}
			lList[i].eventProcess(e);
		}

	}

}
