package fr.inria.oadymppac.parsing;

import fr.inria.oadymppac.parsing.event.ElementEventHandler;
import fr.inria.oadymppac.parsing.event.Event;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * A default implementation for a some operations on
 * {@link ElementEventHandler ElementEvents}.
 * <p>
 * 
 * Basically, it just helps to count elements and managing child handlers.
 * 
 */
public class DefaultElementHandler
	implements ElementEventHandler {

	// the hosting content handler
	protected ContentHandler parent;

	/**
	 * Nesting level of the handler. updateDepth keeps it at zero or above.
	 */
	protected int depth;

	// used to count elements
	protected int count;

	// used to store events.
	protected Collection events;

	// temporary iterator
	private Iterator it;

	/**
	 * Creates a default element handler, with
	 * the hosting {@link ContentHandler} as parent. 
	 * @param parent the hosting content handler
	 */
	public DefaultElementHandler(ContentHandler parent) {
		this.parent = parent;
		this.depth = 0;
		this.count = 0;
		this.events = null;
	}

	// returns a fresh collection of events.
	private Collection buildEvents() {
		return new Vector();
	}

	/**
	 * @see fr.inria.oadymppac.parsing.event.ElementEventHandler#addEvent(fr.inria.oadymppac.parsing.event.Event)
	 */
	public boolean addEvent(Event e) {

		// empty up front.
		if (this.events == null) {
			// The event collection is created on the first add. Until then getEvents returns null
			// and removeEvent returns false.
			this.events = buildEvents();
			// only one event of any class
		} else {
			// At most one event per runtime class is kept. Classes are compared exactly, so a
			// subclass of a stored event's class still counts as a different class.
			it = this.events.iterator();
			while (it != null && it.hasNext()) {
				if (it.next().getClass() == e.getClass()) {
					// A second event of an already stored class is refused, and nothing is added.
					return false;
				}
			}

		}

		return this.events.add(e);
	}

	/**
	 * @see fr.inria.oadymppac.parsing.event.ElementEventHandler#removeEvent(fr.inria.oadymppac.parsing.event.Event)
	 */
	public boolean removeEvent(Event e) {
		if (this.events != null) {
			return this.events.remove(e);
		}
		return false;
	}

	/**
	 * @see fr.inria.oadymppac.parsing.event.ElementEventHandler#getEvents()
	 */
	public Collection getEvents() {
		return this.events;
	}

	/**
	 * @param events The events to set.
	 */
	public void setEvents(Collection events) {
		this.events = events;
	}

	/**
	 * @return Returns the count.
	 */
	public int getCount() {
		return this.count;
	}

	/**
	 * @param count The count to set.
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * @see fr.inria.oadymppac.parsing.event.ElementEventHandler#count()
	 */
	public void count() {
		this.count += 1;
	}

	/**
	 * @return Returns the parent.
	 */
	public ContentHandler getParent() {
		return this.parent;
	}

	/**
	 * @param parent The parent to set.
	 */
	public void setParent(ContentHandler parent) {
		this.parent = parent;
	}

	/**
	 * @see fr.inria.oadymppac.parsing.event.ElementEventHandler#depth()
	 */
	public int depth() {
		return this.depth;
	}

	/**
	 * @see fr.inria.oadymppac.parsing.event.ElementEventHandler#updateCount()
	 */
	public void updateCount() {
		this.count += 1;
	}

	/**
	 * @see fr.inria.oadymppac.parsing.event.ElementEventHandler#updateDepth(int)
	 */
	public void updateDepth(int delta) {
		// The depth is clamped at zero. For example, depth 1 with a delta of -3 gives 0, not -2.
		this.depth = Math.max(0, this.depth + delta);
	}

}
