package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;

/**
 * Common elements of information model
 * 
 * @see fr.inria.oadymppac.parsing.event.Info
 */
public abstract class BasicInfo implements Info, Cloneable {
    /**
     * Number of elements that have been created
     */
    public static int created = 0;

    /**
     * Number of elements that have been cloned
     */
    public static int cloned = 0;

    /**
     * Create and initialize information element
     */
    public BasicInfo() {
        // Every construction is counted, including the new instances made inside subclass clone
        // methods. So one clone raises both created and cloned.
        created += 1;
    }

    /**
     * Clone a collection of <code>String</code>
     * 
     * @param attr the collection
     * @return the cloned collection
     */
    public String[] clone(String[] attr) {
        // Null and empty arrays both map to null. Callers get null, never a zero-length array, for
        // example clone(new String[0]) == null.
        if (attr == null || attr.length == 0) {
            return null;
        }

        String[] clone = new String[attr.length];
        // This is a shallow copy. The new array holds the same String references.
        System.arraycopy(attr, 0, clone, 0, attr.length);
        return clone;
    }

    /**
     * Clone a collection of <code>short</code>
     * 
     * @param attr the collection
     * @return the cloned collection
     */
    public short[] clone(short[] attr) {
        // As with the String overload, an empty or null array yields null.
        if (attr == null || attr.length == 0) {
            return null;
        }

        short[] clone = new short[attr.length];
        System.arraycopy(attr, 0, clone, 0, attr.length);
        return clone;
    }

    /**
     * Clone a collection of <code>int</code>
     * 
     * @param attr the collection
     * @return the cloned collection
     */
    public int[] clone(int[] attr) {
        // As with the String overload, an empty or null array yields null.
        if (attr == null || attr.length == 0) {
            return null;
        }

        int[] clone = new int[attr.length];
        System.arraycopy(attr, 0, clone, 0, attr.length);
        return clone;
    }

    /**
     * Count the cloning of the information element; subclasses build the
     * actual copy.
     * 
     * @return always <code>null</code>
     */
    public Object clone() throws CloneNotSupportedException {
        // This counts the call and returns null. Subclasses call it only for the count and
        // construct the actual copy themselves.
        cloned += 1;
        return null;
    }
}
