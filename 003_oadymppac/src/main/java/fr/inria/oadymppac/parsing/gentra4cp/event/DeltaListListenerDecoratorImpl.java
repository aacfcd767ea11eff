package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.DeltaInfo;
import fr.inria.oadymppac.parsing.info.DeltaListInfo;
import fr.inria.oadymppac.parsing.info.DeltaListProvider;

import java.util.Iterator;

/**
 * Manage a Delta Item info and create the Delta Info List
 * <p>
 * This is the abstract class for the Manager on Delta List
 */
public abstract class DeltaListListenerDecoratorImpl  extends InfoDecoratorImpl 
    implements DeltaListListenerDecorator, DeltaListProvider  
{
    /** the Collection info field */
    protected DeltaListInfo info;
    
    /** provider Delta info and field */
    protected DeltaListProvider provider;
    
    /** constructor */
    public DeltaListListenerDecoratorImpl(DeltaListProvider provider) {
	    // The provider's list is shared when present; otherwise a new list is created and
	    // installed in the provider, so deltas added here also appear there.
	    this.provider = provider;
        if (provider.getDeltaList() == null) {
            info = new DeltaListInfo();
            provider.setDeltaList(info);
        }
        else {
            info = provider.getDeltaList();
        }
    }

    /**
     * Communicate with an info embedding.
     * @param event The Delta event
     */
    public void eventProcess(DeltaEvent event)
    {
        Event.logger.info("Delta Domain event " + event);
        try {
            // The delta stored is a clone of the event's info, so later changes to the event
            // object do not reach the list.
            add((DeltaInfo)((DeltaInfo)event.getInfo()).clone());
        } catch (CloneNotSupportedException e) {
            // Bad events, whether uncloneable or of another info type, are logged and skipped
            // rather than thrown.
            Event.logger.error("Impossible to clone the Delta", e);
        } catch (ClassCastException e) {
            Event.logger.error("Impossible to convert to a Delta", e);
        }
    }
    
    /** reset the manager */
    public void reset() {
	    super.reset();
        // Clearing in place keeps the provider's shared reference intact; it throws if the field
        // was set to null.
        info.clear();
    }
    
    /** General collection getter
     * @return The Collection info
     */
    public DeltaListInfo getInfo() {
        return info;
    }

    /** General collection setter
     * setting the Collection info.
     */
    public void setInfo(DeltaListInfo info) {
        this.info = info;
    }    
    
    /** adds a Delta to the Delta Collection Info
     * Test if the info exists, create it if not.
     * @param info the object to be added
     * @return true if the operation succeed.
     */
    public boolean add(DeltaInfo info) {
        // A list created here after a null set is kept only locally and not given to the provider.
        if (this.info == null) {
            this.info = new DeltaListInfo();
        }
        return this.info.add(info);
    }
    
    /** all the Delta Collection Info cleared */
    public void clear() {
        if (info != null) {
            info.clear();
        }
    }
    
    /** Is the Delta in the collection
     * @param info the object to test
     * @return true if the collection contains the object.
     */
    public boolean contains(DeltaInfo info) {
        return (this.info == null) ? false : this.info.contains(info);
    }
    
    /** Is the Delta Collection empty */
    public boolean isEmpty() {
        return (info == null) ? true : info.isEmpty();
    }
    
    /** iterates on the Delta collection to 
     * @return The info Iterator
     */
    public Iterator iterator() {
        // The result is null, not an empty iterator, when no list is set.
        return (info == null) ? null : info.iterator();
    }
    
    /** retrieve the number of elements in the Deltas Collection Info
     * @return The number of element.
     */
    public int size() {
        return (info == null) ? 0 : info.size();
    }
     
    // for the Delta list
    
    /** DeltaList getter.
     * @see #getInfo
     * @return The DeltaList field.
     */
    public DeltaListInfo getDeltaList() {
        return info;
    }

    /** DeltaList setter.
     * setting the DeltaList field.
     */
    public void setDeltaList(DeltaListInfo info) {
        // The provider is not updated and keeps its previous list.
        this.info = info;
    }
}
