/*
 * Registers and retrieves restores through a manager obtained by property name, indexed in an
 * unordered Hashtable. Its fixed index is 7, and setIndex ignores its argument.
 */
package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.Indexable;
import fr.inria.oadymppac.utils.ObjectManagerImpl;

import java.util.Hashtable;
import java.util.Map;

public final class
RestoreManager
      extends SolverObjectManager
      implements Indexable {

public synchronized Restore
get(int index){
        return (Restore)getFromIndex(index);
}

public synchronized Restore
  get(Object key){
        return (Restore)getFromKey(key);
}

public static RestoreManager
getRestoreManager( Solver cx ) {

// Caches the Class object after the first successful lookup; a missing class is rethrown as
// NoClassDefFoundError.
Class mc = cachedClass;
if ( mc == null ) {
   try {
      mc = Class.forName( "fr.inria.oadymppac.solver.RestoreManager" );
   } catch ( ClassNotFoundException e ) {
      throw new NoClassDefFoundError( e.getMessage() );
   }
   cachedClass = mc;
}
  return (RestoreManager)ObjectManagerImpl.getObjectManager(
                          PROPERTY_NAME,
                          mc,
                          cx
   );
}

/**
 * A Hashtable keeps no key order and rejects null keys and values.
 */
protected Map
buildIndexer( ) {
   return new Hashtable();
}

public int
getIndex( ) {
return 7;
}

public Object
getKey( )  {
return PROPERTY_NAME;
}

public void
setIndex( int n) {}

public void
reset() {
   owner.setProperty( PROPERTY_NAME, null);
}

       static Class cachedClass;

private static final String PROPERTY_NAME = "RESTORE_MANAGER";

}
