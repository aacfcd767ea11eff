/*
 * Gives its subclasses a TreeMap indexer, so registered keys stay sorted.
 */
package fr.inria.oadymppac.solver;

import java.util.Map;
import java.util.TreeMap;

public abstract class
OrderedManager
      extends SolverObjectManager {

protected Map
buildIndexer( ) {
   return new TreeMap();
}

}
