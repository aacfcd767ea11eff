/*
 * Collects variables from events into a list shared with the provider given at construction. Each
 * VariableEvent adds a copy of its VariableInfo to that list. The collection methods delegate to
 * the list and treat a null list as empty. reset clears the list in place, so the provider sees it
 * emptied.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.VariableInfo;
import fr.inria.oadymppac.parsing.info.VariableListInfo;
import fr.inria.oadymppac.parsing.info.VariableListProvider;

import java.util.Iterator;

/**
 * Listener in charge to get the different events
 * and complete the list of variables.
 *
 * This listener keeps a VariableListInfo,
 * shared with its provider when created.
 *
 * {@link VariableInfo}
 * {@link VariableListInfo}
 */
public abstract class VariableListListenerDecoratorImpl extends InfoDecoratorImpl
                                                        implements VariableListListenerDecorator,
                                                                   VariableListProvider  {
    protected VariableListProvider provider;
    protected VariableListInfo info;

    public VariableListListenerDecoratorImpl(VariableListProvider provider) {
        this.provider = provider;

        // Check if exist
        if (provider.getVariableList()==null) {
            // No list yet, so create one and hand it to the provider so that both refer to the
            // same object.
            this.info = new VariableListInfo();
            provider.setVariableList(this.info);
        } else {
            // Reuse the provider's list so that decorators built on the same provider add to one
            // list.
            this.info = provider.getVariableList();
        }
    }

    /* VariableListener */
    /**
     * Permet de traiter les évènement.
     */
    public void eventProcess(VariableEvent event) {
        Event.logger.info("Variable Domain event "+event);
        try {
            // An info that is not a VariableInfo throws ClassCastException, which is logged below,
            // and the event then adds nothing.
            this.add((VariableInfo)((VariableInfo)event.getInfo()).clone());
        } catch (CloneNotSupportedException e) {
            Event.logger.error("Impossible to clone the Variable",e);
        } catch (ClassCastException e) {
            Event.logger.error("Impossible to convert to a Variable",e);
        }
    }

    /**
     * Permet de réinitialiser un evenement.
     */
    public void reset() {
        super.reset();
        info.clear();
    }
    /* *** */

    /*  VariableListInfo */
    public VariableListInfo getInfo() {
        return info;
    }

    /**
     * Replaces only the local reference; the provider keeps the list it already held.
     */
    public void setInfo(VariableListInfo info) {
        this.info=info;
    }

    public boolean add(VariableInfo info) {
        // Creates a list lazily when none is set, for example after setInfo(null); this new list
        // is not passed to the provider.
        if (this.info==null) this.info=new VariableListInfo();
        return this.info.add(info);
    }

    public void clear() {
        if (this.info!=null) this.info.clear();
    }

    public boolean contains(VariableInfo thing) {
        return (this.info==null)?false:this.info.contains(thing);
    }

    public boolean isEmpty() {
        return (this.info==null)?true:this.info.isEmpty();
    }

    /**
     * Returns null rather than an empty iterator when no list is set, so callers must check the
     * result.
     */
    public Iterator iterator() {
        return (this.info==null)?null:this.info.iterator();
    }

    public int size() {
        return (this.info==null)?0:this.info.size();
    }
    /* *** */

    /* VariableListProvider */
    public VariableListInfo getVariableList() {
        // Returns the local list, which differs from the provider's list after setInfo or
        // setVariableList.
        return info;
    }

    public void setVariableList(VariableListInfo info) {
        this.info=info;
    }
    /* *** */
}
