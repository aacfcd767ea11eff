/*
 * Collection that forwards every operation to an internal Vector so it can travel as an Info. add
 * is the only method with extra behaviour: it logs each added element when debug logging is
 * enabled.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ProvideInfo implements Info, Collection, Cloneable {
    /**
     * Static and public, so a single logger serves every instance and can be configured from
     * outside.
     */
    public static Logger logger = Logger.getLogger (ProvideInfo.class);

    /**
     * Created together with the object and never reassigned by these methods, so the delegating
     * calls need no null checks. The ListInfo subclasses, by contrast, create their collection
     * lazily.
     */
    Collection provided = new Vector ();

    public boolean add (Object o) {
        if (logger.isDebugEnabled ()) {
            logger.info ("Added " + o);
        }
	    return provided.add (o);
    }

    public boolean addAll (Collection other) {
	    return provided.addAll (other);
    }

    public void clear () {
	    provided.clear ();
    }

    public boolean contains (Object o) {
	    return provided.contains (o);
    }

    public boolean containsAll (Collection other) {
        return provided.containsAll (other);
    }

    public boolean isEmpty () {
	    return provided.isEmpty ();
    }

    public Iterator iterator () {
	    return provided.iterator ();
    }

    public boolean remove (Object o) {
	    return provided.remove (o);
    }

    public boolean removeAll (Collection other) {
	    return provided.removeAll (other);
    }

    public boolean retainAll (Collection other) {
	    return provided.retainAll (other);
    }

    public int size () {
	    return provided.size ();
    }

    public Object[] toArray () {
	    return provided.toArray ();
    }

    public Object[] toArray (Object[] a) {
	    return provided.toArray (a);
    }

    public String toString () {
	    return provided.toString();
    }
}
