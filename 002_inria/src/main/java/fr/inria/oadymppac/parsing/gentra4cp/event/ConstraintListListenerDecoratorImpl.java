package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.ConstraintInfo;
import fr.inria.oadymppac.parsing.info.ConstraintListInfo;
import fr.inria.oadymppac.parsing.info.ConstraintListProvider;

import java.util.Iterator;

/**
 * The specification of the {@link ConstraintListProvider}. This provider
 * provides a {@link ConstraintListInfo} which consists in a list of 
 * {@link ConstraintInfo} which can be processed at a {@link ConstraintEvent}.
 * 
 * This listener is mainly used to the {@link ConstraintEvent}s into 
 * {@link ConstraintInfo} or any derivated object depending on the source level
 * (application specific).
 * 
 * @see ConstraintListInfo
 * @see ConstraintInfo
 * @see ConstraintEvent
 * 
 */
public abstract class ConstraintListListenerDecoratorImpl extends InfoDecoratorImpl
	implements ConstraintListListenerDecorator, ConstraintListProvider {

	/**
	 * Local handle on the provider's list, resynchronised with the provider at each event.
	 */
	protected ConstraintListInfo info;
    /**
     * Owner of the shared list; eventProcess reads it and writes it back through this reference.
     */
    protected ConstraintListProvider provider;

	/**
	 * The parameter is used to define the {@link ConstraintListProvider}
	 * which holds the {@link ConstraintListInfo}.
	 * 
	 * @param provider : the associated {@link ConstraintListProvider}.
	 * @see ConstraintListInfo
	 */
	public ConstraintListListenerDecoratorImpl(ConstraintListProvider provider) {
        super();
        this.provider = provider;
    }

	/* ConstraintEventListener */
    /**
     * Add a {@link ConstraintInfo} in the underlying {@link ConstraintListInfo}.
     * This method is called when an {@link ConstraintEvent} comes from the
     * current flow.
     * The event is clone the object before to add it to the
     * list { @link ConstraintListInfo}.
     * 
     * If the underlying {@link ConstraintListInfo} is not
     * present it creates it before procesing the {@link ConstraintEvent}.
     * 
     * @param ev the {@link ConstraintEvent}.
     * 
     * @see ConstraintEvent
     */
    public void eventProcess(ConstraintEvent ev) {
        Event.logger.info("Constraint Domain event "+ev);
        // The list is created on the first event and registered with the provider before anything
        // is added, so both sides share one list.
        if(provider.getConstraintList()==null) {
            info = new ConstraintListInfo();
            provider.setConstraintList(info);
        }else
            info = provider.getConstraintList();
        // Entries are clones, so later changes to the event's info do not alter stored
        // constraints. A null info adds nothing.
        try {
            ConstraintInfo current = (ConstraintInfo) ev.getInfo();
            if(current!=null)
                this.add((ConstraintInfo) current.clone());
        } catch (CloneNotSupportedException e) {
            // The failure is logged and the event skipped; parsing continues.
            Event.logger.error("Impossible to clone the Constraint",e);
        } catch (ClassCastException e) {
            // An info of the wrong type is logged and the event is ignored.
            Event.logger.error("Impossible to convert to a Constraint",e);
        }
    }
    /* Implementation (non final) of useful methods */

	/**
	 * This method resets the associated {@link ConstraintListInfo} by calling
	 * the {@link ConstraintListInfo#clear()} method  for the next flow.
	 * 
	 * @see ConstraintListInfo#clear()
	 */
	public void reset(){
		// Empties the shared list in place; when no list exists yet, nothing happens, not even the
		// parent reset.
		if(info!=null) {
			info.clear();
			super.reset();
		}
	}

	/* ConstraintListInfo */

	/**
	 * Return the {@link ConstraintListInfo} info.
	 * 
	 * @return The {@link ConstraintListInfo} info.
	 */
	public ConstraintListInfo getInfo() {
		return info;
	}

	/**
	 * Set the  {@link ConstraintListInfo} info.
	 * 
	 * @param info : The {@link ConstraintListInfo} info to use.
	 */
	public void setInfo(ConstraintListInfo info) {
        this.info = info;
	}

	/* ConstraintListInfo implementation */

	/**
	 * Add an {@link ConstraintInfo} to the {@link ConstraintListInfo}.
	 * 
	 * @param update the {@link ConstraintInfo} to be added.
	 * 
	 * @see ConstraintListInfo#add(ConstraintInfo)
	 */
	public boolean add(ConstraintInfo update) {
		// A list made here is not given to the provider.
		if(info==null){
			info = new ConstraintListInfo();
		}
        return info.add(update);
	}

	/** 
	 * Remove all the {@link ConstraintInfo}s from the {@link ConstraintListInfo}.
	 * 
	 * @see ConstraintListInfo#clear()
	 */
	public void clear() {
		if(info!=null)
			info.clear();
	}

	/** 
	 * Check whether the {@link ConstraintListInfo} contains an {@link ConstraintInfo}.
	 * 
	 * @param o the {@link ConstraintInfo} to be checked.
	 * @return <code>true</code> if the {@link ConstraintListInfo} contains 
	 * 		the {@link ConstraintInfo}.
	 * 
	 * @see ConstraintListInfo#contains(ConstraintInfo)
	 */
	public boolean contains(ConstraintInfo o) {
		// A missing list contains nothing.
		return (info==null?false:info.contains(o));
	}

	/** 
	 * Check whether the {@link ConstraintListInfo} is empty.
	 * 
	 * @return <code>true</code> if the {@link ConstraintListInfo} is null or
	 * 		empty.
	 * 
	 * @see ConstraintListInfo#isEmpty()
	 */
	public boolean isEmpty() {
		// A null list counts as empty.
		return (info==null?true:info.isEmpty());
	}

	/** 
	 * Get an <code>Iterator</code> for the 
	 * {@link ConstraintListInfo}.<br>
	 * 
	 * @return an <code>Iterator</code> for all {@link ConstraintInfo} of the
     * {@link ConstraintListInfo}, or <code>null</code> if there is none.
	 * 
	 * @see ConstraintListInfo#iterator()
	 */
	public Iterator iterator() {
		// Returns null when there is no list, so callers must check for null.
		return (info==null?null:info.iterator());
	}

	/** 
	 * Get the size of the {@link ConstraintListInfo}.<br>
	 * A <code>null</code> {@link ConstraintListInfo} is supposed to
	 * have a size equal to <code>0</code>.
	 * 
	 * @return the size of the {@link ConstraintListInfo}. 
	 * 
	 * @see ConstraintListInfo#size()
	 */
	public int size() {
		// A null list reports a size of 0.
		return (info==null?0:info.size());
	}

    public ConstraintListInfo getConstraintList() {
        return info;
    }

    /**
     * Changes only the local reference; the provider keeps its own list.
     */
    public void setConstraintList(ConstraintListInfo constraintList) {
        info = constraintList;
    }
}
