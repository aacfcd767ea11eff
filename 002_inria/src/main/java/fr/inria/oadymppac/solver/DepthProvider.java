/*
 * Declares read and write access to an integer depth, the value DepthComparator sorts on.
 */
package fr.inria.oadymppac.solver;

public interface
DepthProvider {

public int
getDepth(        );

public void
setDepth( int p  );

}
