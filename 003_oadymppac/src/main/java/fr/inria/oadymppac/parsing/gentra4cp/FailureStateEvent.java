/*
 * State event distinguished by class alone, inheriting everything from DefaultStateEvent.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class FailureStateEvent
    extends fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent {
}
