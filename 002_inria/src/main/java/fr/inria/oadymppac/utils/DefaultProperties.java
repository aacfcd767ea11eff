/*
 * Stores named values in a Hashtable created on first use and answers lookups from it first, then
 * from an optional parent Properties. Instances can form a chain in which nearer entries hide
 * inherited ones. setProperty writes only to the local table, while getProperty walks up the chain
 * until it finds a non-null value. toString prints the local entries and then the parent's own
 * toString, so the whole chain appears in one string.
 */
package fr.inria.oadymppac.utils;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

public class DefaultProperties implements Properties
{
    /**
     * Parent properties, searched when a property is not found locally
     */
    Properties parent;

    /**
     * Set of properties
     */
    Hashtable properties;

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.utils.Properties#setProperty(java.lang.String, java.lang.Object)
     */
    synchronized public void setProperty(String property,
                                         Object value)
    {
        // The table is created on the first write, so getProperty and toString must treat a null
        // table as empty.
        if (this.properties == null) {
            this.properties = new Hashtable();
        }

        // Hashtable rejects null keys and values with a NullPointerException, so a null name or
        // value is never stored.
        this.properties.put(property,
                            value);
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.utils.Properties#getProperty(java.lang.String)
     */
    synchronized public Object getProperty(String property)
    {
        Object result = this.properties == null ? null : this.properties.get(property);
        if (result != null) {
            return result;
        }
        else {
            if (this.parent != null) {
                // The parent's answer is returned as it is, null included, so the not-found
                // warning comes only from the topmost ancestor, the one with no parent.
                return this.parent.getProperty(property);
            }
            else {
                // The message is written at warn level, but only when debug is enabled on the
                // shared logger.
                if (Properties.logger.isDebugEnabled()) {
                    Properties.logger.warn(new StringBuffer(
                        "Property <").append(property).append(">").
                                           append(
                        " not found in ").append(this).toString());
                }
            }
        }
        return null;
    }

    /**
     * Return the current object in order to support recursive search of
     * properties.
     *
     * @return a Properties object.
     */
    synchronized public Properties getProperties()
    {
        return this;
    }

    /**
     * Set the inherited Properties.
     *
     */
    public void setProperties(Properties properties)
    {
        // Null removes the parent, so later lookups stop at the local table.
        this.parent = properties;
    }

    public DefaultProperties()
    {
        this(null);
    }

    public DefaultProperties(Properties properties) {
        this.setProperties(properties);
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer("PROPERTY TABLE ");

        buffer.append(this.getClass().getName());
        buffer.append("@");
        buffer.append(Integer.toHexString(this.hashCode()));
        buffer.append(" :\n");
        if (this.properties == null) {
            buffer.append("\tNo specific properties\n");
        }
        else {
            // Keys and values come from two separate views and are paired in step, and the loop
            // stops as soon as either side runs out.
            Enumeration keys = this.properties.keys();
            Collection values = this.properties.values();
            Iterator it = values == null ? null : values.iterator();
            buffer.append("\tSpecific properties:\n");
            int i = 0;
            while ((keys != null) && keys.hasMoreElements() &&
                (it != null) && it.hasNext()) {
                ++i;
                buffer.append(new StringBuffer(
                    "\t\t").append(i).append(": ").toString());
                buffer.append(keys.nextElement());
                buffer.append(" - ");
                buffer.append(it.next());
                buffer.append("\n");
            }
        }

        if (this.parent == null) {
            buffer.append("\tNo parent properties\n");
        }
        else {
            buffer.append("\tParent properties:");
            // The parent's dump follows the local one, so a chain of three tables prints three
            // sections one after another.
            buffer.append(this.parent.toString());
        }

        return buffer.toString();
    }
}
