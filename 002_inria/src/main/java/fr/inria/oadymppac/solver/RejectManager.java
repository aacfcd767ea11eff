/*
 * Registers and retrieves rejects through a manager obtained by property name, indexed in an
 * unordered Hashtable. Its fixed index is 11, and setIndex ignores its argument.
 */
package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.Indexable;
import fr.inria.oadymppac.utils.ObjectManagerImpl;

import java.util.Hashtable;
import java.util.Map;

public final class
RejectManager
       extends SolverObjectManager
       implements Indexable {

public synchronized Reject
get(int index){
        return (Reject)getFromIndex(index);
}

public synchronized Reject
  get(Object key){
        return (Reject)getFromKey(key);
}

public static RejectManager
getRejectManager( Solver cx ) {
// Caches the Class object after the first successful lookup; a missing class is rethrown as
// NoClassDefFoundError.
Class mc = cachedClass;
if ( mc == null ) {
   try {
      mc = Class.forName( "fr.inria.oadymppac.solver.RejectManager" );
   } catch ( ClassNotFoundException e ) {
      throw new NoClassDefFoundError( e.getMessage() );
   }
   cachedClass = mc;
}
   return (RejectManager)ObjectManagerImpl.getObjectManager(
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
return 11;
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

private static final String PROPERTY_NAME = "REJECT_MANAGER";

}
