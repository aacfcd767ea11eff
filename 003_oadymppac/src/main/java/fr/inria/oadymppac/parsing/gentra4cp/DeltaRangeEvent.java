/*
 * Range event distinguished by class alone, inheriting everything from DefaultRangeEvent.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class DeltaRangeEvent
    extends fr.inria.oadymppac.parsing.gentra4cp.DefaultRangeEvent {
}
