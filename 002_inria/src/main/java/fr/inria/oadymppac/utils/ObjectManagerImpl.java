package fr.inria.oadymppac.utils;

import java.util.Iterator;

/**
 * This class implements the {@link ObjectManager} interface.<br>
 * The single instance, i.e. each call to <code>getObjectManager</code> will returns the
 * same instance of the object manager.
 */
abstract public class ObjectManagerImpl implements ObjectManager
{

    /**
     * The properties owning the content and associated index.
     *
     */
    protected Properties owner;

    /**
     * Return the owner of the contents.
     *
     */
    public Properties getOwner() {
        return this.owner;
    }

    /**
     * Set the owner of the contents.
     *
     */
    public void setOwner(Properties owner) {
        this.owner = owner;
    }

    /**
     * Returns the count of objects within the current Object manager.
     */
    abstract public int getCount();

    /**
     * Return an iterator on the indexed element
     *
     * @return an iterator over the ordered elements.
     */
    abstract public Iterator iterator();

    /**
     * Return the object manager stored in the owner under the given property,
     * creating an instance of class <code>c</code> and storing it if absent.
     *
     * @param property name of the owner's property holding the manager
     * @param c the class of the manager to create
     * @param owner the properties holding the manager
     * @return the manager, or null if it could not be created
     */
    protected static ObjectManagerImpl getObjectManager(String property, Class c, Properties owner)
    {
        // Get the singleton referencing the matching context by name
        Object o = owner.getProperty(property);
        // An existing value is cast without checks, so a foreign object under the name throws
        // ClassCastException.
        if (o != null) {
            // Singleton for the context exists,
            // Return result
            return (ObjectManagerImpl)o;
        }
        // Needs a public no-argument constructor in c; its failures are printed and give null.
        try {
            // Create the object
            ObjectManagerImpl mgr = (ObjectManagerImpl)c.newInstance();
            // The owner is set before storing, so the manager is complete when other lookups find
            // it.
            mgr.setOwner(owner);
            // Provide owner with the new manager under the context name
            owner.setProperty(property,
                              mgr);
            return mgr;
        }
        catch (InstantiationException e) {
            e.printStackTrace();
        }
        catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Only reached when creation failed.
        return null;
    }

    abstract public Object getFromIndex(int index);

    abstract public int getIndex(Object key);

    abstract public Object getFromKey(Object key);

}
