package fr.inria.oadymppac.utils;

import java.util.Iterator;

/**
 * Interface for a class that manages an indexed set of {@link Object} refereced by a key.<br>
 * The set is referenced by a key and representated by dynamic array.<br>
 * The implementation acts as a Singleton inside the given context, i.e. each
 * call to <code>getObjectManager</code> will return the same object for a given key.
 * But multiple Singletons can coexist on the same context using different keys.
 *
 */
public interface ObjectManager {
    /**
     * Value returned when an object or index is not found.
     */
    int INVALID = Integer.MIN_VALUE;


    /**
     * Reference to the object that contains a property
     * that references the current singleton instance.
     *
     */
    Properties getOwner();
    /**
     * Sets the properties object that holds this manager.
     */
    void setOwner(Properties owner);
    int getCount();
    Iterator iterator();
    /**
     * Returns the object's index, or INVALID when it cannot be added.
     */
    int add(Object indexed);
    Object getFromIndex(int index);
    /**
     * Returns INVALID when the key is not indexed; this equals DynamicIntArray.NONE.
     */
    int getIndex(Object key);
    Object getFromKey(Object key);

}
