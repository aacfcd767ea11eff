package fr.inria.oadymppac.parsing.event;

import java.lang.reflect.Array;

/**
 * An abstract class that provides 
 * an implementation for an {@link EventListener EventListener}
 * registration and de-registration mechanism.
 */
public abstract class EventListenerManagerImpl
	implements EventListenerManager {

	/** The list of the registered event listeners */
	protected transient Object[] listenerList = EventListenerManager.NULL_ARRAY;

	/**
	 * Cached Class objects, resolved once through class$ on first use.
	 */
	static Class class$fr$inria$oadymppac$parsing$event$EventListener;

	static Class class$fr$inria$oadymppac$parsing$event$Event;

	/**
	 * @see fr.inria.oadymppac.parsing.event.EventListenerManager#getListenerList()
	 */
	public Object[] getListenerList() {
		return this.listenerList;
	}

/** 
 * Returns all of the {@link EventListener EventListener}
 * objects currently registered.  
 */
public EventListener[] getListeners(Event e) {
		// Keyed by the exact runtime class name. Listeners registered for a superclass are not
		// returned.
		return getListeners( e.getClass().getName() );
}

/** 
 * Returns all of the {@link EventListener EventListener}
 * objects currently registered.  
 */
public EventListener[] getListeners(Class clazz) {
		return getListeners( clazz.getName() );
}

/** 
 * 
 * Returns all of the {@link EventListener EventListener}
 * objects currently registered for a given class name.
 */
public EventListener[] getListeners(String classname) {
	// The field is read once, so the count and the copy use the same array even if an add or
	// remove replaces it meanwhile.
	Object[] listenerList = this.listenerList;
	int n = getListenerCount(listenerList, classname);
	// Created as a real EventListener[] so the cast succeeds. It is sized by the count taken from
	// the same array.
	EventListener[] result = (EventListener[]) Array.newInstance((class$fr$inria$oadymppac$parsing$event$EventListener == null ? (class$fr$inria$oadymppac$parsing$event$EventListener = class$("fr.inria.oadymppac.parsing.event.EventListener")) : class$fr$inria$oadymppac$parsing$event$EventListener), n);
	int j = 0;
	// listenerList holds pairs: the class name at an even index and its listener at the next
	// index. Scanning from the end places the most recently added listener first in the result.
	for (int i = listenerList.length-2; i>=0; i -= 2) {
	    if (listenerList[i] == classname || (classname != null && classname.equals(listenerList[i]))) {
		result[j++] = (EventListener) listenerList[i+1];
	    }
	}
	return result;
}
	
/** 
 * Returns the total number of {@link EventListener EventListener}
 * objects currently registered.  
 */
public int getListenerCount() {
	// Every listener occupies two slots, so four slots mean two listeners.
	return this.listenerList.length/2;
}


/** 
 * Returns the total number of {@link EventListener EventListener}
 * objects currently registered.  
 */
public int getListenerCount(Event e) {
	return getListenerCount( e.getClass().getName() );
}

/** 
 * Returns the total number of {@link EventListener EventListener}
 * objects currently registered.  
 */
public int getListenerCount(Class clazz) {
	return getListenerCount( clazz.getName() );
}
		
/** 
 * Returns the total number of {@link EventListener EventListener} 
 * objects currently registered with a given class name.  
 */
public int getListenerCount(String classname) {
	Object[] listenerList = this.listenerList;
	return getListenerCount(listenerList, classname);
}




// counts the listeners registered under the given name
private int getListenerCount(Object[] list, String name) {
	    int count = 0;
	    for (int i = 0; i<list.length; i+=2) {
		if (name == (String)list[i] || (name != null && name.equals(list[i])))
		    count++;
	    }
	    return count;
	}

	/** 
	 * Add an {@link EventListener EventListener} 
	 * to listen for the given {@link Event event} object as
	 * an argument. 
	 * 
	 * @param event the event
	 * @param l the event listener
	 */
	public synchronized void addListener(Event event, EventListener l) {
		 // A null event fails this check and raises IllegalArgumentException.
		 if(! ((class$fr$inria$oadymppac$parsing$event$Event == null ? 
				 (class$fr$inria$oadymppac$parsing$event$Event = class$("fr.inria.oadymppac.parsing.event.Event")) : 
					 class$fr$inria$oadymppac$parsing$event$Event ).isInstance( event ) ))
			 throw new IllegalArgumentException("Parameter " + event + " is not an Event");
		 
		 addListener( event.getClass().getName(), l ); 
	}

	
	/** 
	 * Add an {@link EventListener EventListener} 
	 * to listen for the given {@link Event event} object as
	 * an argument. 
	 * 
	 * @param clazz the event class
	 * @param l the event listener
	 */
	public synchronized void addListener(Class clazz, EventListener l) {		
		 // Accepts Event itself and any class implementing it.
		 if(! ((class$fr$inria$oadymppac$parsing$event$Event == null ? 
				 (class$fr$inria$oadymppac$parsing$event$Event = class$("fr.inria.oadymppac.parsing.event.Event")) : 
					 class$fr$inria$oadymppac$parsing$event$Event ).isAssignableFrom( clazz ) ))
			 throw new IllegalArgumentException("Parameter " + clazz + " is not an Event class");
		 
		 addListener( clazz.getName(), l );  
	}
	
	
	/** 
	 * Add an {@link EventListener EventListener} 
	 * to listen for the given {@link Event event} object as
	 * an argument. 
	 * 
	 * @param classname the event class name
	 * @param l the event listener
	 */
	public synchronized void addListener(String classname, EventListener l) {
		if(logger.isDebugEnabled())
			logger.info("Adding new Listener " + l + " of Event " + classname);			
		
		// A null listener is silently ignored.
		if (l == null) 
			return;
	
		// The array is replaced rather than modified, so a snapshot already taken by getListeners
		// stays intact. Adding the same listener twice registers it twice, and it is then notified
		// twice.
		if (this.listenerList == EventListenerManager.NULL_ARRAY) {
		    // if this is the first listener added, 
		    // initialize the lists
		    this.listenerList = new Object[] { classname, l };
		} else {
		    // Otherwise copy the array and add the new listener
			int i = this.listenerList.length;
		    // Grows by one pair. For example, a length of 2 (one listener) becomes 4.
		    Object[] tmp = new Object[i+2];
		    System.arraycopy(this.listenerList, 0, tmp, 0, i);
		    tmp[i] = classname;
		    tmp[i+1] = l;
		    
		    this.listenerList = tmp;
		}
		
		if(logger.isDebugEnabled())
			logger.info("Added " + this.toString());		
	}

	/** 
	 * Remove an {@link EventListener EventListener} 
	 * to listen for the given {@link Event event} object as
	 * an argument. 
	 * 
	 * @param e the event
	 * @param l the event listener
	 */
	public synchronized void removeListener(Event e, EventListener l) {
		 if(! ((class$fr$inria$oadymppac$parsing$event$Event == null ? 
				 (class$fr$inria$oadymppac$parsing$event$Event = class$("fr.inria.oadymppac.parsing.event.Event")) : 
					 class$fr$inria$oadymppac$parsing$event$Event ).isInstance( e )))
			 throw new IllegalArgumentException("Parameter " + e + " is not an Event");
		 
		 removeListener( e.getClass().getName(), l ); 
	} 
	
	/** 
	 * Remove an {@link EventListener EventListener} 
	 * to listen for the given {@link Event event} object as
	 * an argument. 
	 * 
	 * @param clazz the event class
	 * @param l the event listener
	 */
	public synchronized void removeListener(Class clazz, EventListener l) {
		 if(! ((class$fr$inria$oadymppac$parsing$event$Event == null ? 
				 (class$fr$inria$oadymppac$parsing$event$Event = class$("fr.inria.oadymppac.parsing.event.Event")) : 
					 class$fr$inria$oadymppac$parsing$event$Event ).isAssignableFrom( clazz )))
			 throw new IllegalArgumentException("Parameter " + clazz + " is not an Event class");
		 
		 removeListener( clazz.getName(), l );  
	} 
	
	/** 
	 * Remove an {@link EventListener EventListener} 
	 * to listen for the given {@link Event event} object as
	 * an argument. 
	 * 
	 * @param classname the event class name
	 * @param l the event listener
	 */
	public synchronized void removeListener(String  classname, EventListener l) {
		if (l == null) 
		    return;
		
		int index = -1;

		// Only the most recently added matching pair is removed. A listener added twice needs two
		// removals.
		for (int i = listenerList.length-2; i>=0; i-=2) {
		    if ( (listenerList[i] == classname || (classname != null && classname.equals(listenerList[i]))) && 
		         (listenerList[i+1].equals(l) == true)) {
					  index = i;
					  break;
		    }
		}

		// if the listener was found
		if (index != -1) {
		    // For example, with length 6 and index 2, tmp has length 4. Slots 0..1 are copied,
		    // then old slots 4..5 go into tmp 2..3. An empty result reverts to NULL_ARRAY, so the
		    // next add takes the first-listener branch.
		    Object[] tmp = new Object[listenerList.length-2];
		    // Copy the list up to index
		    System.arraycopy(listenerList, 0, tmp, 0, index);
		    // Copy from two past the index, up to 
		    // the end of tmp (which is two elements 
		    // shorter than the old list)
		    if (index < tmp.length)
			System.arraycopy(listenerList, index+2, tmp, 
				         index, tmp.length - index);
		    // set the listener array to the new array 
			// or the empty array
		    listenerList = (tmp.length == 0) ? EventListenerManager.NULL_ARRAY : tmp;
		}
	}
	

	/**
	 * Returns a {@link String String}
	 * representation of this object.
	 */
	public String toString() { 
		// Read once, so a concurrent add or remove cannot change the length during the loop.
		Object[] lList = this.listenerList; 
		String s = 
		    "\nEventListenerManager: " + lList.length/2 +
		    " listener(s): \n";

		s += "\tNum\tEvent Class" +
		     "\t\t\t\t\t\t\t\tListener\n";
		for (int i = 0; i <= lList.length-2; i+=2) {
		    // The number printed is the array position (0, 2, 4…), not the listener's ordinal.
		    s += "\t" + i + "\t";
		    s += lList[i] + "\t\t";
		    s += lList[i+1] + "\n";
		}
		return s;
	}
       
	/** 
	 * This method is used to fire the {@link EventListener#eventProcess(fr.inria.oadymppac.parsing.event.Event)}
	 * methods for each registered listener. 
	 */
	public void fireEvent(Event e) {
        EventListener[] listeners = getListeners(e);
            
        if(logger.isDebugEnabled())
    		logger.info("Must notify" + listeners.length + " " + listeners);
    	// Walking backwards over the newest-first array notifies listeners in registration order.
    	for (int i = listeners.length-1; i>=0; --i) {
    		if(logger.isDebugEnabled())
    			logger.info("Firing event " + e + " to listener " + listeners[i]);

		    listeners[i].eventProcess(e);
		 }
	}


	// resolves a class by its name
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e
					.getMessage());
		}
	}
	
	
} // end class
