/*
 * Values event distinguished by class alone; parsing and storage come from DefaultValuesEvent.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class DeltaValuesEvent extends fr.inria.oadymppac.parsing.gentra4cp.DefaultValuesEvent {
}
