package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintInfo;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintListInfo;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintListProvider;

import java.util.Iterator;

/**
 * Manage a ChoiceConstraint Item info.
 * <p>
 * This is the abstract class for the Manager on ChoiceConstraint List
 */
public abstract class ChoiceConstraintListListenerDecoratorImpl  extends InfoDecoratorImpl 
    implements ChoiceConstraintListListenerDecorator, ChoiceConstraintListProvider  
{
    /** the Collection info field */
    protected ChoiceConstraintListInfo info;
    
    /** provider ChoiceConstraint info and field */
    protected ChoiceConstraintListProvider provider;
    
    /** constructor */
    public ChoiceConstraintListListenerDecoratorImpl(ChoiceConstraintListProvider provider) {
	    // An existing provider list is reused, otherwise a new list is created and registered with
	    // the provider, so both share one collection and additions here are visible through the
	    // provider.
	    this.provider = provider;
        if (provider.getChoiceConstraintList() == null) {
            info = new ChoiceConstraintListInfo();
            provider.setChoiceConstraintList(info);
        }
        else {
            info = provider.getChoiceConstraintList();
        }
    }

    /**
     * Communicate with an info embedding.
     * @param event The ChoiceConstraint event
     */
    public void eventProcess(ChoiceConstraintEvent event)
    {
        // A clone of the event's info is stored rather than the info itself, so the stored
        // constraint is independent of the event object.
        Event.logger.info("ChoiceConstraint Domain event " + event);
        try {
            add((ChoiceConstraintInfo)((ChoiceConstraintInfo)event.getInfo()).clone());
        } catch (CloneNotSupportedException e) {
            // Clone failures and infos of another type are only logged; the event is dropped and
            // processing carries on.
            Event.logger.error("Impossible to clone the ChoiceConstraint", e);
        } catch (ClassCastException e) {
            Event.logger.error("Impossible to convert to a ChoiceConstraint", e);
        }
    }
    
    /** reset the manager */
    public void reset() {
	    super.reset();
        // The shared list is cleared in place so the provider's reference stays valid; this throws
        // if the field was set to null through setInfo or setChoiceConstraintList.
        info.clear();
    }
    
    /** General collection getter
     * @return The Collection info
     */
    public ChoiceConstraintListInfo getInfo() {
        return info;
    }

    /** General collection setter
     * setting the Collection info.
     */
    public void setInfo(ChoiceConstraintListInfo info) {
        this.info = info;
    }    
    
    /** adds a ChoiceConstraint to the  Collection Info
     * Test if the info exists, create it if not.
     * @param info the object to be added
     * @return true if the operation succeed.
     */
    public boolean add(ChoiceConstraintInfo info) {
        // A list recreated here after a null set is not registered with the provider, so the two
        // stop sharing it.
        if (this.info == null) {
            this.info = new ChoiceConstraintListInfo();
        }
        return this.info.add(info);
    }
    
    /** all the  Collection Info cleared */
    public void clear() {
        if (info != null) {
            info.clear();
        }
    }
    
    /** Is the ChoiceConstraint in the collection
     * @param info the object to test
     * @return true if the collection contains the object.
     */
    public boolean contains(ChoiceConstraintInfo info) {
        return (this.info == null) ? false : this.info.contains(info);
    }
    
    /** Is the  Collection empty */
    public boolean isEmpty() {
        return (info == null) ? true : info.isEmpty();
    }
    
    /** iterates on the  collection to 
     * @return The info Iterator
     */
    public Iterator iterator() {
        // With no list set this returns null, not an empty iterator.
        return (info == null) ? null : info.iterator();
    }
    
    /** retrieve the number of elements in the ChoiceConstraints Collection Info
     * @return The number of element.
     */
    public int size() {
        return (info == null) ? 0 : info.size();
    }
     
    // for the ChoiceConstraint list
    
    /** ChoiceConstraintList getter.
     * @see #getInfo
     * @return The ChoiceConstraintList field.
     */
    public ChoiceConstraintListInfo getChoiceConstraintList() {
        return info;
    }

    /** ChoiceConstraintList setter.
     * setting the ChoiceConstraintList field.
     */
    public void setChoiceConstraintList(ChoiceConstraintListInfo info) {
        // This does not update the provider, which keeps the previous list.
        this.info = info;
    }
}
