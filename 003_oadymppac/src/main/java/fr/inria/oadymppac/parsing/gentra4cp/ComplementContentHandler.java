/*
 * Registers the DefaultComplementEvent class for "complement" elements, marks "complement" as a
 * context offset, and then lets the parent handler attach the listener. The event class is loaded
 * by name on first use and cached in a static field shared by all instances.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventListener;

public class ComplementContentHandler extends TopLevelContentHandler {

    static Class defaultComplementEventClass;

    public ComplementContentHandler() {
        super();
    }

    public void addDefaultListener(EventListener listener) {
        try {
            // Loads the class only when the cache is empty and stores it in the same expression;
            // later calls reuse the cached Class.
            this.addElement("complement", defaultComplementEventClass == null ? defaultComplementEventClass = classForName("fr.inria.oadymppac.parsing.gentra4cp.DefaultComplementEvent") : defaultComplementEventClass);

            // Done before super.addDefaultListener so the element and offset are in place when the
            // parent attaches the listener.
            this.addContextOffset("complement");

            super.addDefaultListener(listener);
        } catch (ClassNotFoundException e) {
            ContentHandler.logger.error("Impossible to find class of Event", e);
        } catch (InstantiationException e) {
            ContentHandler.logger.error("Impossible to generate a new instance of Event", e);
        } catch (IllegalAccessException e) {
            ContentHandler.logger.error("Illegal method call to generate a new instance of Event", e);
        }
    }

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     * 
     * @param className
     * @return the loaded class
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
