/*
 * Declares an event that carries a delta and is reported with the event type "RESTORE".
 */
package fr.inria.oadymppac.solver;

public interface
Restore
       extends SolverEventElement {

public Delta
         getDelta(      );

public void
         setDelta(
             final Delta  delta
         );

public final static String
EVENT_TYPE = "RESTORE";

public final static int
NONE = -1;

}
