/*
 * Concrete subclass of BasicVariablesEvent that adds no members or behaviour.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class DefaultVariablesEvent extends fr.inria.oadymppac.parsing.gentra4cp.BasicVariablesEvent {
}
