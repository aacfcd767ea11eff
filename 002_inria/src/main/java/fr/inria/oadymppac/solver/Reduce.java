/*
 * Declares a reduction event. It records the variable and constraint involved, an algorithm name,
 * and the delta, domain and update it came from. It also holds a changeable collection of
 * explanations. The reduction size is paired with isReductionSizeAvailable, so callers can check
 * whether getReductionSize holds a value before reading it.
 */
package fr.inria.oadymppac.solver;

import java.util.Collection;

public interface
Reduce
       extends SolverEventElement {

Variable
         getVariable(    );

void
         setVariable(
             final Variable variable
         );

Constraint
         getConstraint(  );

void
         setConstraint(
             final Constraint constraint
         );

String
         getAlgorithm(   );

void
         setAlgorithm(
             final String algorithm
         );

Delta
         getDelta(       );

void
         setDelta(
              final Delta origin
         );

Domain
         getDomain(      );

void
         setDomain(
              final Domain origin
         );

Update
         getUpdate(      );

void
         setUpdate(
              final Update origin
         );

Collection
      getExplanations(    );

void
      setExplanations(
              final Collection explanations
);

void
      addExplanation(  final Explanation explain );

void
      removeExplanation(   final Explanation explain );

int    getExplanationCount( );

void
         setReductionSize(
              final int n
         );

int
         getReductionSize(
              
         );

boolean
         isReductionSizeAvailable(
              
         );

public final static String
EVENT_TYPE = "REDUCE";

public final static int
NONE = -1;

}
