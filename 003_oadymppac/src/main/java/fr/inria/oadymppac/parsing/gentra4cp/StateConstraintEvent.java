/*
 * Adds no members to DefaultConstraintEvent; only its distinct type sets it apart.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class StateConstraintEvent extends DefaultConstraintEvent {

	public StateConstraintEvent() {
		super();
	}

}
