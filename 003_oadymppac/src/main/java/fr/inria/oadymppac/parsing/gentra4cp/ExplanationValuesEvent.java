/*
 * Values event distinguished by class alone, inheriting parsing from DefaultValuesEvent.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class ExplanationValuesEvent extends fr.inria.oadymppac.parsing.gentra4cp.DefaultValuesEvent {
}
