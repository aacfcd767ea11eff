package fr.inria.oadymppac.utils;

/**
 * This interface must be implemented by any object instance
 * that must be indexed by the {@link IndexedObjectManager}.<br>
 * The object is indexed on its index, which may be a number
 * or a string value and given by {@link Indexable#getKey()}.<br>
 * The use of the index is dependent of the application or algorithm
 * that uses it.
 * @see IndexedObjectManager
 */
public interface Indexable {

    /**
     * Key used by IndexedObjectManager to map an object to its index.
     */
    Object getKey();
    int getIndex();
    void setIndex(int index);
    /**
     * Resets the index state of the object.
     */
    void reset();
}
