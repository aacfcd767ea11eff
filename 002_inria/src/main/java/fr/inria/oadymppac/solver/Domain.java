/*
 * Declares a value list tied to a variable and positioned by depth and chrono, which also reports
 * its computed minimum, maximum and size.
 */
package fr.inria.oadymppac.solver;

public interface
Domain
       extends ValueList,
               DepthProvider,
               ChronoProvider {

public Variable
getVariable(     );

public void
setVariable( final Variable variable);

int
getComputedMin();

int
getComputedMax();

int
getComputedSize();

public static final String
EVENT_TYPE = "DOMAIN";

}
