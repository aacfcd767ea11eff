package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.ConstraintInfo;
import fr.inria.oadymppac.parsing.info.ConstraintListInfo;
import fr.inria.oadymppac.parsing.info.ConstraintListProvider;

import java.util.Iterator;

/**
 * Manage a Constraint Item info.
 * <p>
 * This is the abstract class for the Manager on Constraint List
 */
public abstract class ConstraintListListenerDecoratorImpl  extends InfoDecoratorImpl 
    implements ConstraintListListenerDecorator, ConstraintListProvider  
{
    /** the Collection info field */
    protected ConstraintListInfo info;
    
    /** provider Constraint info and field */
    protected ConstraintListProvider provider;
    
    /** constructor */
    public ConstraintListListenerDecoratorImpl(ConstraintListProvider provider) {
	    // This adopts the provider's list or creates and registers a new one, so the provider and
	    // this decorator share one list and every addition is seen by both.
	    this.provider = provider;
        if (provider.getConstraintList() == null) {
            info = new ConstraintListInfo();
            provider.setConstraintList(info);
        }
        else {
            info = provider.getConstraintList();
        }
    }

    /**
     * Communicate with an info embedding.
     * @param event The Constraint event
     */
    public void eventProcess(ConstraintEvent event)
    {
        // The stored constraint is a clone of the event's info, isolated from later changes to the
        // event.
        Event.logger.info("Constraint Domain event " + event);
        try {
            add((ConstraintInfo)((ConstraintInfo)event.getInfo()).clone());
        } catch (CloneNotSupportedException e) {
            // A clone failure or a wrong info type is logged and the event ignored, without
            // propagating an exception.
            Event.logger.error("Impossible to clone the Constraint", e);
        } catch (ClassCastException e) {
            Event.logger.error("Impossible to convert to a Constraint", e);
        }
    }
    
    /** reset the manager */
    public void reset() {
	    super.reset();
        // The list is cleared in place so the provider keeps the same, now empty, list; a null
        // field here throws.
        info.clear();
    }
    
    /** General collection getter
     * @return The Collection info
     */
    public ConstraintListInfo getInfo() {
        return info;
    }

    /** General collection setter
     * setting the Collection info.
     */
    public void setInfo(ConstraintListInfo info) {
        this.info = info;
    }    
    
    /** adds a Constraint to the  Collection Info
     * Test if the info exists, create it if not.
     * @param info the object to be added
     * @return true if the operation succeed.
     */
    public boolean add(ConstraintInfo info) {
        // A list recreated lazily here is not passed back to the provider.
        if (this.info == null) {
            this.info = new ConstraintListInfo();
        }
        return this.info.add(info);
    }
    
    /** all the  Collection Info cleared */
    public void clear() {
        if (info != null) {
            info.clear();
        }
    }
    
    /** Is the Constraint in the collection
     * @param info the object to test
     * @return true if the collection contains the object.
     */
    public boolean contains(ConstraintInfo info) {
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
        // This returns null when no list is set, so callers must test for it.
        return (info == null) ? null : info.iterator();
    }
    
    /** retrieve the number of elements in the Constraints Collection Info
     * @return The number of element.
     */
    public int size() {
        return (info == null) ? 0 : info.size();
    }
     
    // for the Constraint list
    
    /** ConstraintList getter.
     * @see #getInfo
     * @return The ConstraintList field.
     */
    public ConstraintListInfo getConstraintList() {
        return info;
    }

    /** ConstraintList setter.
     * setting the ConstraintList field.
     */
    public void setConstraintList(ConstraintListInfo info) {
        // Only this decorator's field is replaced; the provider is untouched.
        this.info = info;
    }
}
