/*
 * Registers and retrieves posts through a manager obtained by property name. Entries are indexed
 * in a Hashtable rather than the sorted map that the ordered managers use. Its fixed index is 3,
 * and setIndex ignores its argument.
 */
package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.Indexable;
import fr.inria.oadymppac.utils.ObjectManagerImpl;

import java.util.Hashtable;
import java.util.Map;

public final class
PostManager
       extends SolverObjectManager
        implements Indexable {

public synchronized Post
get(int index){
        return (Post)getFromIndex(index);
}

public synchronized Post
  get(Object key){
        return (Post)getFromKey(key);
}

public static PostManager
getPostManager( Solver cx ) {
  // Caches the Class object after the first successful lookup; a missing class is rethrown as
  // NoClassDefFoundError.
  Class mc = cachedClass;
  if ( mc == null ) {
     try {
        mc = Class.forName( "fr.inria.oadymppac.solver.PostManager" );
     } catch ( ClassNotFoundException e ) {
        throw new NoClassDefFoundError( e.getMessage() );
     }
     cachedClass = mc;
  }
  return (PostManager)ObjectManagerImpl.getObjectManager( 
                      PROPERTY_NAME, 
                      mc,
                      cx );
}

/**
 * A Hashtable keeps no key order and rejects null keys and values with NullPointerException.
 */
protected Map
buildIndexer( ) {
   return new Hashtable();
}

public int
getIndex( ) {
return 3;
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

private static final String PROPERTY_NAME = "POST_MANAGER";

}
