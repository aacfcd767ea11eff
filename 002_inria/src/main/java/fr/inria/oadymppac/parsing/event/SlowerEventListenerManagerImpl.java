package fr.inria.oadymppac.parsing.event;

import java.lang.reflect.Array;

//----- public interface implemented

public abstract class SlowerEventListenerManagerImpl implements EventListenerManager {

	//-------------------------------------------------------------------------
	//----- protected attributes				------------------------------
	//-------------------------------------------------------------------------

	protected transient Object[] listenerList = NULL_ARRAY;

	//-------------------------------------------------------------------------
	//----- static attributes				------------------------------
	//-------------------------------------------------------------------------

	static Class eventListenerClass;
	/**
	 * Loaded lazily by the add and remove methods and used as the type check for every event
	 * argument.
	 */
	static Class eventClass;

	//-------------------------------------------------------------------------
	//----- public methods					------------------------------
	//-------------------------------------------------------------------------


	/**
	 * Gets the list of <code>EventListener</code>s registered to this <code>EventListenerManager</code>.
	 * Does not take into account any specific <code>EventListener</code>'s sub-classe.
	 *
	 * @see        Event
	 *
	 * @return     An array of <code>EventListener</code> registered to this <code>EventListenerManager</code>.
	 */
	public EventListener[] getListenerList(){
		// The list stores flat pairs (name at even index, listener at odd index), so half its
		// length is the listener count.
		EventListener[] result = new EventListener[listenerList.length / 2];
		int j=0;
		// Walks the pairs from last to first, so the most recently added listener comes first in
		// the result.
		for(int i = listenerList.length - 2; i >= 0; i-=2) result[j++] = (EventListener) listenerList[i + 1];
		return result;
	}

	/**
	 * Gets the listeners of the exact <code>Event</code> type of the given event.
	 *
	 * @see        Event
	 *
	 * @return     An array of <code>EventListener</code>s for the specified <code>Event</code> type.
	 */
	public EventListener[] getListeners(Event event){
		Class eventType = event.getClass();
		return getListeners(eventType.getName());
	}
	
	/**
	 * Gets the listeners of a particular <code>Event</code> class.
	 *
	 * @see        Event
	 *
	 * @return     An array of <code>EventListener</code>s for the specified <code>Event</code> type.
	 */
	public EventListener[] getListeners(Class eventClass){
		return getListeners(eventClass.getName());
	}
	
	/**
	 * Gets the listeners of a particular <code>Event</code> type.
	 *
	 * @see        Event
	 *
	 * @return     An array of <code>EventListener</code>s for the specified <code>Event</code> type.
	 */
	public EventListener[] getListeners(String eventName){
		// Counted first so the result array can be sized exactly before it is filled.
		Object[] lList = listenerList;
		int count = getListenerCount(lList, eventName);

		Class c;
		if ((c = eventListenerClass) == null) {
			try {
				c = eventListenerClass = Class.forName("fr.inria.oadymppac.parsing.event.EventListener");
			}
			catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}

		// Built through reflection so the runtime component type is the loaded EventListener
		// class.
		EventListener[] result = (EventListener[])Array.newInstance(c, count);
		int j=0;
		for(int i = lList.length - 2; i >= 0; i-=2) {
			// Names are compared by reference, then by equals, so an equal name built at run time
			// matches too.
			if(lList[i] == eventName || (eventName != null && eventName.equals(lList[i]))) result[j++] = (EventListener) lList[i + 1];
		}
		return result;
	}

	/**
	 * Gets the number of <code>EventListener</code>s registered to this <code>EventListenerManager</code>.
	 * Does not take into account any specific <code>EventListener</code>'s sub-classe.
	 *
	 * @see        Event
	 *
	 * @return     The number of <code>EventListener</code> registered to this <code>EventListenerManager</code>.
	 */
	public int getListenerCount() {
		return listenerList.length / 2;
	}

	/**
	 * Gets the number of listeners of the exact <code>Event</code> type of the given event.
	 *
	 * @see        Event
	 *
	 * @return     The number of <code>EventListener</code>s for the specified <code>Event</code> type.
	 */
	public int getListenerCount(Event event) {
		Class eventType = event.getClass();
		return getListenerCount(eventType.getName());
	}
	
	/**
	 * Gets the number of listeners of a particular <code>Event</code> class.
	 *
	 * @see        Event
	 *
	 * @return     The number of <code>EventListener</code>s for the specified <code>Event</code> type.
	 */
	public int getListenerCount(Class eventClass) {
		return getListenerCount(eventClass.getName());
	}

	/**
	 * Gets the number of listeners of a particular <code>Event</code> type.
	 *
	 * @see        Event
	 *
	 * @return     The number of <code>EventListener</code>s for the specified <code>Event</code> type.
	 */
	public int getListenerCount(String eventType) {
		Object[] lList = listenerList;
		return getListenerCount(lList, eventType);
	}

	/**
	 * For internal use only.
	 *
	 * @see        Event
	 *
	 * @return     The number of <code>EventListener</code>s for the specified <code>Event</code> type.
	 */
	private int getListenerCount(Object[] list, String eventName) {
		int count = 0;
		// The step of 2 visits only the name slots. Names are compared as in getListeners.
		for(int i=0; i < list.length; i+=2)	if(eventName == list[i] || (eventName != null && eventName.equals(list[i]))) count++;
		return count;
	}

	/**
	 * Add an <code>Event</code>'s <code>EventListener</code>.
	 *
	 * @see        Event
	 * @see        EventListener
	 */
	public synchronized void addListener(Event event, EventListener listener) {
		Class c;
		if ((c = eventClass) == null) {
			try {
				c = eventClass = Class.forName("fr.inria.oadymppac.parsing.event.Event");
			}
			catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		// A null event fails this check and gets IllegalArgumentException rather than
		// NullPointerException.
		if(!c.isInstance(event)) throw new IllegalArgumentException("Parameter "+event+" is not an Event");
		Class eventType = event.getClass();
		addListener(eventType.getName(), listener);
	}

	/**
	 * Add an <code>Event</code>'s subclass <code>EventListener</code>.
	 *
	 * @see        Event
	 * @see        EventListener
	 */
	public synchronized void addListener(Class eventClass, EventListener listener) {
		Class c;
		if ((c = this.eventClass) == null) {
			try {
				c = this.eventClass = Class.forName("fr.inria.oadymppac.parsing.event.Event");
			}
			catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		// Accepts Event itself and any subclass, but registration is under the exact class name
		// given.
		if(!c.isAssignableFrom(eventClass)) throw new IllegalArgumentException("Parameter "+eventClass+" is not an Event class");
		addListener(eventClass.getName(), listener);
	}
	
	/**
	 * Add an <code>Event</code>'s subclass <code>EventListener</code>.
	 *
	 * @see        Event
	 * @see        EventListener
	 */
	public synchronized void addListener(String eventName, EventListener listener) {

		// The check uses the debug level, but the message is logged at info level.
		if (logger.isDebugEnabled()) {
			logger.info("Adding new Listener "+listener+" of Event "+eventName);
		}

		// Null listeners are ignored, so every odd slot holds a non-null listener.
		if(listener == null) return;

		// The shared empty array is never written into. A new array is always built, so a snapshot
		// read by another thread is never changed in place.
		if(listenerList == NULL_ARRAY) listenerList = new Object[] { eventName, listener };
		else {
			int i = listenerList.length;
			// Copy-on-write grow by one pair. For example, a length of 4 becomes 6, with the new
			// pair at indexes 4 and 5.
			Object[] tmp = new Object[i + 2];
			System.arraycopy(listenerList, 0, tmp, 0, i);
			tmp[i] = eventName;
			tmp[i+1] = listener;
			listenerList = tmp;
		}

		if (logger.isDebugEnabled()) {
			logger.info("Added "+this);
		}

	}

	/**
	 * Remove an <code>Event</code>'s <code>EventListener</code>.
	 *
	 * @see        Event
	 * @see        EventListener
	 */
	public synchronized void removeListener(Event event, EventListener listener) {
		Class c;
		if ((c = eventClass) == null) {
			try {
				c = eventClass = Class.forName("fr.inria.oadymppac.parsing.event.Event");
			}
			catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		if(!c.isInstance(event)) throw new IllegalArgumentException("Parameter "+event+" is not an Event");
		Class eventType = event.getClass();
		removeListener(eventType.getName(), listener);
	}

	/**
	 * Remove an <code>Event</code>'s subclass <code>EventListener</code>.
	 *
	 * @see        Event
	 * @see        EventListener
	 */
	public synchronized void removeListener(Class eventClass, EventListener listener) {
		Class c;
		if ((c = this.eventClass) == null) {
			try {
				c = this.eventClass = Class.forName("fr.inria.oadymppac.parsing.event.Event");
			}
			catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		if(!c.isAssignableFrom(eventClass)) throw new IllegalArgumentException("Parameter "+eventClass+" is not an Event class");
		removeListener(eventClass.getName(), listener);
	}

	/**
	 * Remove an <code>Event</code>'s subclass <code>EventListener</code>.
	 *
	 * @see        Event
	 * @see        EventListener
	 */
	public synchronized void removeListener(String eventName, EventListener listener) {

		if(listener == null) return;

		int index = -1;
		// Searches from the end, so the most recently added matching pair is the one removed.
		for(int i = listenerList.length - 2; i >= 0; i-=2) {
			// The name is matched as in getListeners and the listener by equals. A null listener is
			// never stored, so calling equals here cannot fail on null.
			if((listenerList[i] == eventName || (eventName != null && eventName.equals(listenerList[i]))) && (listenerList[i+1].equals(listener))) {
				index = i;
				break;
			}
		}
		if(index != -1){
			Object[] tmp = new Object[listenerList.length - 2];
			System.arraycopy(listenerList, 0, tmp, 0, index);
			// Closes the gap. For example, with a length of 6 and index 2, the new length is 4 and
			// the 2 entries after the pair move down to index 2.
			if(index < tmp.length) System.arraycopy(listenerList, index + 2, tmp, index, tmp.length - index);
			// An emptied list returns to the shared empty array, which the identity test in
			// addListener relies on.
			listenerList = (tmp.length == 0)?NULL_ARRAY:tmp;
		}  
	}

	/**
	 * Convert to a string representing the state of the <code>EventListenerManager</code>,
	 *
	 * @see        Event
	 * @see        EventListener
	 */
	public String toString(){
		// Reads one snapshot so the loop sees a single consistent array even if listeners are
		// added or removed at the same time.
		Object[] lList = listenerList;

		String text = "\nEventListenerManager: ";
		text += (lList.length/2)+" listener(s): \n";
		text += "\tNum\tEvent Class\t\t\t\t\t\t\t\tListener\n";
		for(int i = 0; i <= lList.length-2; i+=2) {
			// Prints the raw array index, so pairs show as 0, 2, 4 and so on.
			text += "\t"+i+"\t";
			text += lList[i] + "\t\t";
			text += lList[i+1]+"\n";
		}

		return(text);
	}

	/** 
	 * Notify each of these <code>EventListener</code>s that an <code>Event</code>
	 * has occured.
	 *
	 * @see        Event
	 * @see        EventListener
	 */
	public void fireEvent(Event event){
		// Only listeners registered under the event's exact runtime class name receive it.
		// Listeners registered for a superclass do not.
		EventListener[] lList = getListeners(event);

		if (logger.isDebugEnabled()) {
			logger.info("Must notify"+lList.length+" "+lList);
		}

		// The result is already newest-first, so iterating backwards calls listeners in the order
		// they were registered.
		for(int i = lList.length-1; i >= 0 ; i-- ) {
			if (logger.isDebugEnabled()) {
				logger.info("Firing event "+event+" to listener "+lList[i]);
			}
			lList[i].eventProcess(event);
		}
	}
}
