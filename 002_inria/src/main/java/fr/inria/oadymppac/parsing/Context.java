/*
 * Joins a context and an element name with a colon into an interned key, so "doc" and "item" give
 * "doc:item", which can be compared with ==.
 */
package fr.inria.oadymppac.parsing;

public abstract class Context {

    public static final String SEPARATOR = ":";
    
    public static String compose(String current, String element) {
        String result = new StringBuffer(current.intern())
                        .append(SEPARATOR)
                        .append(element.intern())
                        .toString();
        return result.intern();
    }
}
