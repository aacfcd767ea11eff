package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.CauseInfo;
import fr.inria.oadymppac.parsing.info.CauseListInfo;
import fr.inria.oadymppac.parsing.info.CauseListProvider;

import java.util.Iterator;

/**
 * Manage a Cause List Item info.
 * <p>
 * This is the abstract class for the Manager on Cause List
 */
public abstract class CauseListListenerDecoratorImpl  extends InfoDecoratorImpl 
    implements CauseListListenerDecorator, CauseListProvider  
{
    /** the CauseList info field */
    protected CauseListInfo info;
    
    /** provider Cause info and field */
    protected CauseListProvider provider;
    
    /** constructor */
    public CauseListListenerDecoratorImpl(CauseListProvider provider) {
	    // The provider and this decorator end up sharing one list: an existing list is adopted,
	    // otherwise a new one is created and handed to the provider, so causes added here are
	    // visible through the provider.
	    this.provider = provider;
        if (provider.getCauseList() == null) {
            info = new CauseListInfo();
            provider.setCauseList(info);
        }
        else {
            info = provider.getCauseList();
        }
    }

    /**
     * Communicate with an info embedding.
     * @param event The Cause event
     */
    public void eventProcess(CauseEvent event)
    {
        // The event's info is copied before it is stored, so later changes to the event's object
        // do not alter the stored cause.
        Event.logger.info("Cause Domain event " + event);
        try {
            add((CauseInfo)((CauseInfo)event.getInfo()).clone());
        } catch (CloneNotSupportedException e) {
            // A failed clone or a non-cause info is logged and skipped, so one bad event never
            // stops the event processing.
            Event.logger.error("Impossible to clone the Cause", e);
        } catch (ClassCastException e) {
            Event.logger.error("Impossible to convert to a Cause", e);
        }
    }
    
    /** reset the manager */
    public void reset() {
	    super.reset();
        // The shared list is emptied in place rather than replaced, so the provider keeps seeing
        // the same, now empty, list; this fails if setInfo or setCauseList has set the field to
        // null.
        info.clear();
    }
    
    /** General collection getter
     * @return The Collection info
     */
    public CauseListInfo getInfo() {
        return info;
    }

    /** General collection setter
     * setting the Collection info.
     */
    public void setInfo(CauseListInfo info) {
        this.info = info;
    }    
    
    /** adds a Cause to the Cause Collection Info
     * Test if the info exists, create it if not.
     * @param info the object to be added
     * @return true if the operation succeed.
     */
    public boolean add(CauseInfo info) {
        // After setInfo(null) the list is recreated on demand, but the new list is not handed back
        // to the provider.
        if (this.info == null) {
            this.info = new CauseListInfo();
        }
        return this.info.add(info);
    }
    
    /** all the Cause Collection Info cleared */
    public void clear() {
        if (info != null) {
            info.clear();
        }
    }
    
    /** Is the Cause in the collection
     * @param info the object to test
     * @return true if the collection contains the object.
     */
    public boolean contains(CauseInfo info) {
        return (this.info == null) ? false : this.info.contains(info);
    }
    
    /** Is the Cause Collection empty */
    public boolean isEmpty() {
        return (info == null) ? true : info.isEmpty();
    }
    
    /** iterates on the Cause collection to 
     * @return The info Iterator
     */
    public Iterator iterator() {
        // This returns null rather than an empty iterator when no list is set, so callers must
        // check for null.
        return (info == null) ? null : info.iterator();
    }
    
    /** retrieve the number of elements in the Causes Collection Info
     * @return The number of element.
     */
    public int size() {
        return (info == null) ? 0 : info.size();
    }
     
    // for the Cause list
    
    /** CauseList getter.
     * @see #getInfo
     * @return The CauseList field.
     */
    public CauseListInfo getCauseList() {
        return info;
    }

    /** CauseList setter.
     * setting the CauseList field.
     */
    public void setCauseList(CauseListInfo info) {
        // Only the local field changes; the provider keeps its earlier list.
        this.info = info;
    }
}
