/*
 * Pairs any object with an int index and an object key so that it satisfies Indexable, for example
 * to be added to an IndexedObjectManager, which maps getKey to a position. Each constructor sets
 * only one of the two: built from an index, the key stays null; built from a key, the index stays
 * 0.
 */
package fr.inria.oadymppac.utils;

/**
 * Decorate a given object with an index
 *
 */
public class IndexableDecorator implements Indexable {

    /**
     * Index of the object
     */
    protected int index;
    /**
     * Key of the current object.<br>
     *
     */
    protected Object key;
    /**
     * Reference to the decorated object
     *
     */
    protected Object indexed;

    public IndexableDecorator(int index, Object indexed)
    {
        this.setIndex(index);
        this.setIndexed(indexed);
    }

    public IndexableDecorator(Object key, Object indexed)
    {
        this.setKey(key);
        this.setIndexed(indexed);
    }

    public int getIndex()
    {
        return this.index;
    }


    public Object getKey() {
        return this.key;
    }

    public void setKey(Object key) {
        this.key = key;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    synchronized public Object getIndexed()
    {
        return this.indexed;
    }

    synchronized public void setIndexed(Object indexed)
    {
        this.indexed = indexed;
    }

    public void reset()
    {
        // Only the index goes back to 0; the key and the decorated object are kept.
        this.index = 0;
    }

}
