package fr.inria.oadymppac.solver;

import java.util.Collection;

/**
 * A <code>UpdateCollection</code> is a collection of <code>Update</code>s.
 *
 * @see Update
 * @see UpdateCollectionImpl
 *
 */

public interface UpdateCollection {
    /**
     * Adds a <code>Update</code> to <i>this</i> if it is different from <code>null</code>,
     * not yet added and not currently removed (in order to prevent cycles).
     * Future men will consider that all the effects it implies are true.
     *
     * @param st A non-<code>null</code> and not yet added <code>Update</code>.
     */
    public void addUpdate(Update st);

    /**
     * Removes <i>this</i> from the given <code>Update</code> if it is different from <code>null</code>,
     * not yet removed and not just added (in order to prevent cycles). If <i>this</i> co-operates
     * with the given <code>Update</code>, men will not consider anymore that the state of <i>this</i>
     * implies the changes involved by <i>this</i>.
     *
     * @param st An <i>active</i> <code>Update</code>.
     */
    public void removeUpdate(Update st);

    /**
     * Returns a collection of all the <code>Update</code>s of <i>this</i>.
     *
     * @return all the updates.
     */
    public Collection getUpdates();

    /**
     * Changes the <code>Updates</code>s of <i>this</i>.
     *
     * @param sts the updates collection.
     */
    public void setUpdates(Collection sts);

    /**
     * Returns the number of <code>Update</code>s of <i>this</i>.
     *
     * @return the number of updates.
     */
    public int countUpdates();

    /**
     * Clean <i>this</i> from all its <code>Update</code>s, marking them as removed.
     */
    public void clearUpdates();
}
