/*
 * Adds no members to DefaultRangeEvent; only its distinct type sets it apart.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class StateVariableRangeEvent extends DefaultRangeEvent {

	public StateVariableRangeEvent() {
		super();
	}

}
