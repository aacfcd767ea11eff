/*
 * Declares a value list tied to a variable and positioned by depth and chrono.
 */
package fr.inria.oadymppac.solver;

public interface
Delta
       extends ValueList,
               DepthProvider,
               ChronoProvider {

Variable
         getVariable(     );

void
         setVariable(final Variable variable);

public static final String
EVENT_TYPE = "DELTA";

}
