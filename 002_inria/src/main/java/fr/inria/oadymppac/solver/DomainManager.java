/*
 * Registers and retrieves domains through a manager that ObjectManagerImpl.getObjectManager
 * supplies for a property name, class and Properties owner. Entries are indexed in a TreeMap. It
 * mirrors DeltaManager, but its fixed index is 19, the number DefaultVariable.addDomain passes to
 * solver.add.
 */
package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.Indexable;
import fr.inria.oadymppac.utils.ObjectManagerImpl;
import fr.inria.oadymppac.utils.Properties;

import java.util.Map;
import java.util.TreeMap;

public final class
DomainManager
      extends OrderedManager
      implements Indexable {

    static Class cachedClass;

    public synchronized Domain
    get(int index) {
        return (Domain) getFromIndex(index);
    }

    public synchronized Domain
    get(Object key) {
        return (Domain) getFromKey(key);
    }

    public static DomainManager
    getDomainManager(Properties cx) {
        // The Class object is cached in a static field after the first successful lookup; a
        // missing class is rethrown as NoClassDefFoundError.
        Class mc = cachedClass;
        if ( mc == null ) {
            try {
                mc = Class.forName( "fr.inria.oadymppac.solver.DomainManager" );
            } catch ( ClassNotFoundException e ) {
                throw new NoClassDefFoundError( e.getMessage() );
            }
            cachedClass = mc;
        }

        return (DomainManager)ObjectManagerImpl.getObjectManager(
                          PROPERTY_NAME, 
                          mc, 
                          cx);
    }

    /**
     * This is the same TreeMap that OrderedManager builds, so keys must be comparable with one
     * another.
     */
    protected Map
    buildIndexer( ) {
        return new TreeMap();
    }

    public int
    getIndex( ) {
        return 19;
    }

    public Object
    getKey( ) {
        return PROPERTY_NAME;
    }

    public void
    setIndex( int n) {
    }

    /**
     * Clears only the owner's property entry; the domains already indexed stay in this instance.
     */
    public void
    reset(     ) {
        owner.setProperty( PROPERTY_NAME, null);
    }

    private static final String PROPERTY_NAME = "DOMAIN_MANAGER";

}
