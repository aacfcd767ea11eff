/*
 * Adds no members to DefaultValuesEvent; only its distinct type sets it apart.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class StateConstraintValuesEvent extends DefaultValuesEvent {

	public StateConstraintValuesEvent() {
		super();
	}

}
