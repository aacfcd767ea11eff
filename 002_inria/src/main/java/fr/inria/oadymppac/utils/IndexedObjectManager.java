package fr.inria.oadymppac.utils;

import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Object manager for objects implementing the {@link Indexable} interface.<br>
 * Provides :
 * <ul>
 * <li>An ordered list of classes implementing the {@link Indexable} interface.</li>
 * <li>A {@link Map} that associates the index of the element in the list as a key.</li>
 * </ul>
 * The single instance, i.e. each call to <code>getObjectManager</code> will returns the
 * same instance of the object manager.
 */
abstract public class IndexedObjectManager extends ObjectManagerImpl
{
    /**
     * The properties owning the content and associated index.
     *
     */
    protected Properties owner;

    /**
     * Maps the key of each indexed object to its index.
     */
    protected Map indexer;
    /**
     * The indexed objects, in insertion order.
     */
    protected Vector content = new Vector();

    public Properties getOwner() {
        return owner;
    }

    /**
     * Set the owner of the contents.
     *
     */
    public void setOwner(Properties owner) {
        this.owner = owner;
    }

    /**
     * Subclasses choose the Map type through buildIndexer, which runs inside this constructor
     * before any subclass fields are set.
     */
    protected IndexedObjectManager()
    {
        this.indexer = this.buildIndexer();
    }

    /**
     * Returns DynamicIntArray.NONE when the key is not indexed.
     */
    synchronized public int getIndex(Object key)
    {
        Integer index = (Integer)this.indexer.get(key);
        return index == null ? DynamicIntArray.NONE : index.intValue();
    }

    synchronized public Object getFromIndex(int index)
    {
        // Sanity check
        return (index == DynamicIntArray.NONE) || (index >= this.content.size()) ? null : this.content.elementAt(index);
    }

    synchronized public Object getFromKey(Object key)
    {
        // Unlike getFromIndex, an index beyond content size is not checked and throws.
        int index = this.getIndex(key);
        // Sanity check
        return index == DynamicIntArray.NONE ? null : this.content.elementAt(index);
    }


    /**
     * Add the Indexable object in the inner object properties.
     *
     * @param indexed the object to add.
     * @return the index in the map.
     */
    synchronized public int add(Object indexed)
    {
        // Throws ClassCastException for objects that are not Indexable.
        return this.add((Indexable)indexed);
    }

    /**
     * Add the Indexable object in the inner object properties.
     *
     * @param indexed the object to add.
     * @return the index in the map.
     */
    synchronized public int add(Indexable indexed)
    {
        // Adding a second object with the same key replaces its index in the map, but both objects
        // stay in content.
        this.indexer.put(
            indexed.getKey(),
            new Integer(this.content.size()));
        // Returns the object's own index rather than its position in content; Vector.add always
        // returns true.
        return this.content.add(indexed) ? indexed.getIndex() : DynamicIntArray.NONE;
    }

    /**
     * Return the count of indexed elements.
     *
     * @return the integer count of the elements.
     */
    synchronized public int getCount()
    {
        return this.content.size();
    }

    /**
     * Return an iterator on the indexed element
     *
     * @return an iterator over the ordered elements.
     */
    synchronized public Iterator iterator()
    {
        return this.content.iterator();
    }

    protected abstract Map buildIndexer();

    public String toString()
    {
        StringBuffer buffer = new StringBuffer(
            new StringBuffer("INDEXED OBJECT MANAGER:").append(
            this.getClass()).append("@").append(Integer.toHexString(this.hashCode())).append(
                "[\n").toString());
        Iterator it = this.iterator();
        Indexable id = null;

        int i = 0;
        while ( (it != null) && it.hasNext()) {
            id = (Indexable)it.next();
            buffer.append("\t");
            // A null element prints its position in place of an index.
            buffer.append(id == null ? i : id.getIndex());
            buffer.append("\t");
            buffer.append(id == null ? "-" : id.getKey());
            buffer.append("\t");
            buffer.append(
                id == null ? null :
                new StringBuffer().append(id.getClass()).append("@").append(Integer.toHexString(
                    id.hashCode())).toString());
            buffer.append("\n");
            ++i;
        }
        buffer.append(
            "]");
        return buffer.toString();
    }

}
