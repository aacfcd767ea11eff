/*
 * Declares an explanation attached to a reduce and a value list, with a changeable collection of
 * causes. Constraints come through ConstraintCollection.
 */
package fr.inria.oadymppac.solver;

import java.util.Collection;

public interface
Explanation
       extends SolverElement,
               ConstraintCollection {

Reduce
getReduce( );

void
setReduce( final Reduce c);

ValueList
getValueList( );

void
      setValueList(
         final ValueList vlst
      );

Collection
getCauses( );

void
       setCauses(
            final Collection causes
);

void
       addCause(final Cause cause);

void   removeCause(final Cause cause);

int    countCause();

void
clearCause(  );

public static final String
EVENT_TYPE = "EXPLANATION";

}
