/*
 * Adds nothing to DefaultValuesEvent; only its class tells it apart.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class ConstraintUpdateValuesEvent extends DefaultValuesEvent {

}
