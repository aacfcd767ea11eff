/*
 * Concrete subclass of BasicStateMiscEvent that adds no members or behaviour.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class DefaultStateMiscEvent extends fr.inria.oadymppac.parsing.gentra4cp.BasicStateMiscEvent {
}
