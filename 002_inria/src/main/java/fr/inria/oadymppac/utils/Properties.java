package fr.inria.oadymppac.utils;

import org.apache.log4j.Logger;

/**
 * Business object that supports properties
 */
public interface Properties
{

    // Define logger
    public static Logger logger      = createLogger();

    /**
     * Looks up the interface's own class by name so that its logger is keyed on Properties.
     */
    static Logger createLogger()
    {
        Class c = null;
        try {
            c = Class.forName("fr.inria.oadymppac.utils.Properties");
        }
        catch (ClassNotFoundException e) {
            // A missing class is rethrown as an Error while the interface is initialised.
            throw new NoClassDefFoundError(e.getMessage());
        }
        return Logger.getLogger(c);
    }

    /**
     * Returns null when the property is absent along the whole search.
     */
    Object getProperty(String property);

    /**
     * Add a property object to the inner properties instance
     */
    public void setProperty(String property, Object value);

    /**
     * Return the Properties object or a collection of Properties object
     * in order to support recursive search of properties.
     * @return a Properties object.
     */
    public Properties getProperties();

    /**
     * Set the inherited Properties.
     *
     */
    public void setProperties(Properties properties);

}
