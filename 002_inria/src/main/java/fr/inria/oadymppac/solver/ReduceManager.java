/*
 * Registers and retrieves reduces through a manager obtained by property name, keeping the TreeMap
 * order inherited from OrderedManager. Its fixed index is 8, and key lookups take a String.
 */
package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.Indexable;
import fr.inria.oadymppac.utils.ObjectManagerImpl;

public final class
ReduceManager
      extends OrderedManager
      implements Indexable {

public synchronized Reduce
get(int index){
        return (Reduce)getFromIndex(index);
}

public synchronized Reduce
  get(String key){
        return (Reduce)getFromKey(key);
}

public static ReduceManager
getReduceManager( Solver cx ) {

  // Caches the Class object after the first successful lookup; a missing class is rethrown as
  // NoClassDefFoundError.
  Class mc = cachedClass;
  if ( mc == null ) {
     try {
        mc = Class.forName( "fr.inria.oadymppac.solver.ReduceManager" );
     } catch ( ClassNotFoundException e ) {
        throw new NoClassDefFoundError( e.getMessage() );
     }
     cachedClass = mc;
  }

  return (ReduceManager)ObjectManagerImpl.getObjectManager(
                          PROPERTY_NAME,
                          mc,
                          cx );
}

public int
getIndex( ) {
return 8;
}

public Object
getKey( )  {
return PROPERTY_NAME;
}

public void
setIndex( int n) {}

/**
 * Overridden only to make insertion synchronized like the getters; the result is the one the
 * superclass returns.
 */
public
synchronized
int
add(Object o)
 {
   return super.add(o);
}

public void
reset(     ) {
   owner.setProperty( PROPERTY_NAME, null);
}

       static Class cachedClass;

private static final String PROPERTY_NAME = "REDUCE_MANAGER";

}
