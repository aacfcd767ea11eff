package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.CauseInfo;
import fr.inria.oadymppac.parsing.info.CauseListInfo;
import fr.inria.oadymppac.parsing.info.CauseListProvider;

import java.util.Iterator;

/**
 * The specification of the {@link CauseListProvider}. This provider
 * provides a {@link CauseListInfo} which consists in a list of {@link CauseInfo}
 * which can be processed at a {@link CauseEvent}.
 * 
 * This listener is mainly used to the {@link CauseEvent}s into 
 * {@link CauseInfo} or any derivated object depending on the source level
 * (application specific).
 * 
 * @see CauseListInfo
 * @see CauseInfo
 * @see CauseEvent
 * 
 */
public abstract class CauseListListenerDecoratorImpl extends InfoDecoratorImpl
	implements CauseListListenerDecorator, CauseListProvider {

	/**
	 * Local handle on the provider's list. It is refreshed from the provider on each event, so it
	 * may be stale if the provider's list is replaced between events.
	 */
	protected CauseListInfo info;
    /**
     * Owner of the real list; eventProcess reads it and writes it back through this reference.
     */
    protected CauseListProvider provider;

	/**
	 * The parameter is used to define the {@link CauseListProvider}
	 * which holds the {@link CauseListInfo}.
	 * 
	 * @param provider : the associated {@link CauseListProvider}.
	 * @see CauseListInfo
	 */
	public CauseListListenerDecoratorImpl(CauseListProvider provider) {
        super();
        this.provider = provider;
    }

	/* CauseEventListener */
    /**
     * Add a {@link CauseInfo} in the underlying {@link CauseListInfo}.
     * This method is called when an {@link CauseEvent} comes from the
     * current flow.
     * The event is clone the object before to add it to the
     * list { @link CauseListInfo}.
     * 
     * If the underlying {@link CauseListInfo} is not
     * present it creates it before procesing the {@link CauseEvent}.
     * 
     * @param ev the {@link CauseEvent}.
     * 
     * @see CauseEvent
     */
    public void eventProcess(CauseEvent ev) {
        // The list is created lazily and registered with the provider before any add, so the
        // provider and this decorator always share the same list object.
        Event.logger.info("Cause Domain event "+ev);
        if(provider.getCauseList()==null) {
            info = new CauseListInfo();
            provider.setCauseList(info);
        }else
            info = provider.getCauseList();
        // The info is cloned so that later reuse of the event object cannot change entries already
        // stored. A null info adds nothing.
        try {
            CauseInfo current = (CauseInfo) ev.getInfo();
            if(current!=null)
                this.add((CauseInfo) current.clone());
        } catch (CloneNotSupportedException e) {
            // Clone and cast failures are only logged; the event is skipped and parsing goes on.
            Event.logger.error("Impossible to clone the Cause",e);
        } catch (ClassCastException e) {
            Event.logger.error("Impossible to convert to a Cause",e);
        }
    }

    /* Implementation (non final) of useful methods */

	/**
	 * This method resets the associated {@link CauseListInfo} by calling
	 * the {@link CauseListInfo#clear()} method  for the next flow.
	 * 
	 * @see CauseListInfo#clear()
	 */
	public void reset(){
		// With no list yet there is nothing to clear, and the parent reset is skipped as well.
		if(info!=null) {
			info.clear();
			super.reset();
		}
	}

	/* CauseListInfo */

	/**
	 * Return the {@link CauseListInfo} info.
	 * 
	 * @return The {@link CauseListInfo} info.
	 */
	public CauseListInfo getInfo() {
		return info;
	}

	/**
	 * Set the  {@link CauseListInfo} info.
	 * 
	 * @param info : The {@link CauseListInfo} info to use.
	 */
	public void setInfo(CauseListInfo info) {
        this.info = info;
	}

	/* CauseListInfo implementation */

	/**
	 * Add an {@link CauseInfo} to the {@link CauseListInfo}.
	 * 
	 * @param update the {@link CauseInfo} to be added.
	 * 
	 * @see CauseListInfo#add(CauseInfo)
	 */
	public boolean add(CauseInfo update) {
		// This path creates a list but does not register it with the provider, unlike
		// eventProcess.
		if(info==null){
			info = new CauseListInfo();
		}
        return info.add(update);
	}

	/** 
	 * Remove all the {@link CauseInfo}s from the {@link CauseListInfo}.
	 * 
	 * @see CauseListInfo#clear()
	 */
	public void clear() {
		if(info!=null)
			info.clear();
	}

	/** 
	 * Check whether the {@link CauseListInfo} contains an {@link CauseInfo}.
	 * 
	 * @param o the {@link CauseInfo} to be checked.
	 * @return <code>true</code> if the {@link CauseListInfo} contains 
	 * 		the {@link CauseInfo}.
	 * 
	 * @see CauseListInfo#contains(CauseInfo)
	 */
	public boolean contains(CauseInfo o) {
		// A missing list is treated as empty, so contains is false.
		return (info==null?false:info.contains(o));
	}

	/** 
	 * Check whether the {@link CauseListInfo} is empty.
	 * 
	 * @return <code>true</code> if the {@link CauseListInfo} is null or
	 * 		empty.
	 * 
	 * @see CauseListInfo#isEmpty()
	 */
	public boolean isEmpty() {
		// A null list counts as empty.
		return (info==null?true:info.isEmpty());
	}

	/** 
	 * Get an <code>Iterator</code> for the 
	 * {@link CauseListInfo}.<br>
	 * 
	 * @return an <code>Iterator</code> for all {@link CauseInfo} of the
     * {@link CauseListInfo}, or <code>null</code> if there is none.
	 * 
	 * @see CauseListInfo#iterator()
	 */
	public Iterator iterator() {
		// Returns null rather than an empty iterator, so callers must check for null.
		return (info==null?null:info.iterator());
	}

	/** 
	 * Get the size of the {@link CauseListInfo}.<br>
	 * A <code>null</code> {@link CauseListInfo} is supposed to
	 * have a size equal to <code>0</code>.
	 * 
	 * @return the size of the {@link CauseListInfo}. 
	 * 
	 * @see CauseListInfo#size()
	 */
	public int size() {
		// A missing list reports a size of 0.
		return (info==null?0:info.size());
	}

    public CauseListInfo getCauseList() {
        return info;
    }

    /**
     * Replaces only the local reference; the provider keeps whatever list it already holds.
     */
    public void setCauseList(CauseListInfo causeList) {
        info = causeList;
    }
}
