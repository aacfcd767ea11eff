/*
 * Registers and retrieves deltas through a manager that ObjectManagerImpl.getObjectManager
 * supplies for a property name, class and owner. Entries are indexed in a TreeMap. The static
 * getter caches the Class object, so Class.forName runs only until one lookup succeeds.
 */
package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.Indexable;
import fr.inria.oadymppac.utils.ObjectManagerImpl;

import java.util.Map;
import java.util.TreeMap;

public final class
DeltaManager
      extends OrderedManager
      implements Indexable {

       static Class cachedClass;

public synchronized Delta
get(int index) {
        return (Delta) getFromIndex(index);
}

public synchronized Delta
  get(Object key) {
        return (Delta) getFromKey(key);
}

public static DeltaManager
   getDeltaManager( Solver cx ) {
   Class mc = cachedClass;
   if ( mc == null ) {
      try {
         mc = Class.forName( "fr.inria.oadymppac.solver.DeltaManager" );
      } catch ( ClassNotFoundException e ) {
         // A missing class is rethrown as an error rather than as a checked exception.
         throw new NoClassDefFoundError( e.getMessage() );
      }
      cachedClass = mc;
   }
    return (DeltaManager)ObjectManagerImpl.getObjectManager(
                      PROPERTY_NAME,
                      mc,
                      cx );
}

/**
 * A TreeMap keeps its keys sorted, so every key added must be comparable with the others.
 */
protected Map
buildIndexer( ) {
       return new TreeMap();
}

/**
 * Fixed at 20, the number DefaultVariable.addDelta passes to solver.add; setIndex ignores its
 * argument, so the value cannot change.
 */
public int
       getIndex(){
       return 20;
}

public Object
       getKey(){
       return PROPERTY_NAME;
}

public void
       setIndex( int n) {}

/**
 * Clears only the owner's property entry; the deltas already indexed stay in this instance.
 */
public void
       reset() {
   owner.setProperty( PROPERTY_NAME, null);
}

private static final String PROPERTY_NAME = "DELTA_MANAGER";

}
