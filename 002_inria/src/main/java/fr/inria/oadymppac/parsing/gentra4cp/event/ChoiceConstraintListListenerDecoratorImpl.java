package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintInfo;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintListInfo;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintListProvider;

import java.util.Iterator;

/**
 * The specification of the {@link ChoiceConstraintListProvider}. This provider
 * provides a {@link ChoiceConstraintListInfo} which consists in a list of 
 * {@link ChoiceConstraintInfo} which can be processed at a {@link ChoiceConstraintEvent}.
 * 
 * This listener is mainly used to the {@link ChoiceConstraintEvent}s into 
 * {@link ChoiceConstraintInfo} or any derivated object depending on the source level
 * (application specific).
 * 
 * @see ChoiceConstraintListInfo
 * @see ChoiceConstraintInfo
 * @see ChoiceConstraintEvent
 * 
 */
public abstract class ChoiceConstraintListListenerDecoratorImpl extends InfoDecoratorImpl
	implements ChoiceConstraintListListenerDecorator, ChoiceConstraintListProvider {

	/**
	 * Local handle on the provider's list, reloaded from the provider on every event.
	 */
	protected ChoiceConstraintListInfo info;
    /**
     * Owner of the shared list; eventProcess reads it and writes it back through this reference.
     */
    protected ChoiceConstraintListProvider provider;

	/**
	 * The parameter is used to define the {@link ChoiceConstraintListProvider}
	 * which holds the {@link ChoiceConstraintListInfo}.
	 * 
	 * @param provider : the associated {@link ChoiceConstraintListProvider}.
	 * @see ChoiceConstraintListInfo
	 */
	public ChoiceConstraintListListenerDecoratorImpl(ChoiceConstraintListProvider provider) {
        super();
        this.provider = provider;
    }

	/* ChoiceConstraintEventListener */
    /**
     * Add a {@link ChoiceConstraintInfo} in the underlying {@link ChoiceConstraintListInfo}.
     * This method is called when an {@link ChoiceConstraintEvent} comes from the
     * current flow.
     * The event is clone the object before to add it to the
     * list { @link ChoiceConstraintListInfo}.
     * 
     * If the underlying {@link ChoiceConstraintListInfo} is not
     * present it creates it before procesing the {@link ChoiceConstraintEvent}.
     * 
     * @param ev the {@link ChoiceConstraintEvent}.
     * 
     * @see ChoiceConstraintEvent
     */
    public void eventProcess(ChoiceConstraintEvent ev) {
        // The list is created lazily and handed to the provider first, so later adds land in the
        // list the provider sees.
        Event.logger.info("ChoiceConstraint Domain event "+ev);
        if(provider.getChoiceConstraintList()==null) {
            info = new ChoiceConstraintListInfo();
            provider.setChoiceConstraintList(info);
        }else
            info = provider.getChoiceConstraintList();
        // Only a clone is stored, which keeps list entries independent of later changes to the
        // event. A null info is skipped.
        try {
            ChoiceConstraintInfo current = (ChoiceConstraintInfo) ev.getInfo();
            if(current!=null)
                this.add((ChoiceConstraintInfo) current.clone());
        } catch (CloneNotSupportedException e) {
            // Clone failures are logged and the event is skipped; no exception reaches the parser.
            Event.logger.error("Impossible to clone the ChoiceConstraint",e);
        } catch (ClassCastException e) {
            // An info of the wrong type is logged and the event is ignored.
            Event.logger.error("Impossible to convert to a ChoiceConstraint",e);
        }
    }
    /* Implementation (non final) of useful methods */

	/**
	 * This method resets the associated {@link ChoiceConstraintListInfo} by calling
	 * the {@link ChoiceConstraintListInfo#clear()} method  for the next flow.
	 * 
	 * @see ChoiceConstraintListInfo#clear()
	 */
	public void reset(){
		// Clears the shared list in place, which also empties the provider's list because it is
		// the same object. Nothing happens if no list exists yet.
		if(info!=null) {
			info.clear();
			super.reset();
		}
	}

	/* ChoiceConstraintListInfo */

	/**
	 * Return the {@link ChoiceConstraintListInfo} info.
	 * 
	 * @return The {@link ChoiceConstraintListInfo} info.
	 */
	public ChoiceConstraintListInfo getInfo() {
		return info;
	}

	/**
	 * Set the  {@link ChoiceConstraintListInfo} info.
	 * 
	 * @param info : The {@link ChoiceConstraintListInfo} info to use.
	 */
	public void setInfo(ChoiceConstraintListInfo info) {
        this.info = info;
	}

	/* ChoiceConstraintListInfo implementation */

	/**
	 * Add an {@link ChoiceConstraintInfo} to the {@link ChoiceConstraintListInfo}.
	 * 
	 * @param update the {@link ChoiceConstraintInfo} to be added.
	 * 
	 * @see ChoiceConstraintListInfo#add(ChoiceConstraintInfo)
	 */
	public boolean add(ChoiceConstraintInfo update) {
		// Creating the list here leaves the provider unaware of it; only eventProcess registers a
		// new list with the provider.
		if(info==null){
			info = new ChoiceConstraintListInfo();
		}
        return info.add(update);
	}

	/** 
	 * Remove all the {@link ChoiceConstraintInfo}s from the {@link ChoiceConstraintListInfo}.
	 * 
	 * @see ChoiceConstraintListInfo#clear()
	 */
	public void clear() {
		if(info!=null)
			info.clear();
	}

	/** 
	 * Check whether the {@link ChoiceConstraintListInfo} contains an {@link ChoiceConstraintInfo}.
	 * 
	 * @param o the {@link ChoiceConstraintInfo} to be checked.
	 * @return <code>true</code> if the {@link ChoiceConstraintListInfo} contains 
	 * 		the {@link ChoiceConstraintInfo}.
	 * 
	 * @see ChoiceConstraintListInfo#contains(ChoiceConstraintInfo)
	 */
	public boolean contains(ChoiceConstraintInfo o) {
		// A missing list contains nothing.
		return (info==null?false:info.contains(o));
	}

	/** 
	 * Check whether the {@link ChoiceConstraintListInfo} is empty.
	 * 
	 * @return <code>true</code> if the {@link ChoiceConstraintListInfo} is null or
	 * 		empty.
	 * 
	 * @see ChoiceConstraintListInfo#isEmpty()
	 */
	public boolean isEmpty() {
		// A null list counts as empty.
		return (info==null?true:info.isEmpty());
	}

	/** 
	 * Get an <code>Iterator</code> for the 
	 * {@link ChoiceConstraintListInfo}.<br>
	 * 
	 * @return an <code>Iterator</code> for all {@link ChoiceConstraintInfo} of the
     * {@link ChoiceConstraintListInfo}, or <code>null</code> if there is none.
	 * 
	 * @see ChoiceConstraintListInfo#iterator()
	 */
	public Iterator iterator() {
		// Callers get null, not an empty iterator, when no list exists.
		return (info==null?null:info.iterator());
	}

	/** 
	 * Get the size of the {@link ChoiceConstraintListInfo}.<br>
	 * A <code>null</code> {@link ChoiceConstraintListInfo} is supposed to
	 * have a size equal to <code>0</code>.
	 * 
	 * @return the size of the {@link ChoiceConstraintListInfo}. 
	 * 
	 * @see ChoiceConstraintListInfo#size()
	 */
	public int size() {
		// A null list reports a size of 0.
		return (info==null?0:info.size());
	}

    public ChoiceConstraintListInfo getChoiceConstraintList() {
        return info;
    }

    /**
     * Sets only the local reference, not the provider's list.
     */
    public void setChoiceConstraintList(ChoiceConstraintListInfo constraintList) {
        info = constraintList;
    }
}
