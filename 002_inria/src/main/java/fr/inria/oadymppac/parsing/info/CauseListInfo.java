/*
 * Stores cause children in a Collection that stays null until the first add, which then creates a
 * Vector. The query methods treat a null collection as empty, except iterator, which returns null.
 * clone passes the collection to the inherited clone(Collection) helper.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Information element about a "causelist" trace control event.
 * 
 * @see fr.inria.oadymppac.parsing.event.Info
 * @see fr.inria.oadymppac.parsing.info.ListInfo
 */
public class CauseListInfo extends ListInfo implements Info, Cloneable {
    public static final int INFO_TYPE = 7;

    /**
     * Collection of information elements for the cause children elements
     */
    protected Collection info;

    public int getInfoType() {
        return INFO_TYPE;
    }

    /**
     * Clone the information elements
     * 
     * @return the cloned information element
     */
    public Object clone() throws CloneNotSupportedException {
        super.clone();
        CauseListInfo causeListInfo = new CauseListInfo();
        causeListInfo.setInfo(clone(info));
        return causeListInfo;
    }

    public boolean add(CauseInfo o) {
        if (info == null) {
            // The Vector is created on demand. A list that never had a cause added keeps info
            // null, and clone then hands null to the helper.
            info = new Vector();
        }

        return info.add(o);
    }

    public void clear() {
        // clear keeps the existing Vector and only empties it. After a clear, iterator returns a
        // real iterator, whereas on a never-filled list it returns null.
        if (info != null) {
            info.clear();
        }
    }

    public boolean contains(CauseInfo o) {
        if (info != null && info.contains(o)) {
            return true;
        }
        return false;
    }

    public boolean isEmpty() {
        if (info == null || info.isEmpty()) {
            return true;
        }
        return false;
    }

    public Iterator iterator() {
        // Callers must check for null here. size returns 0 and isEmpty returns true in the same
        // situation.
        return info == null ? null : info.iterator();
    }

    public int size() {
        return info == null ? 0 : info.size();
    }

    public Collection getInfo() {
        return info;
    }

    public void setInfo(Collection info) {
        this.info = info;
    }
}
