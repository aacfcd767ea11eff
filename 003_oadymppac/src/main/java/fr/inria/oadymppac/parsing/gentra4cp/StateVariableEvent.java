/*
 * Adds no members to DefaultVariableEvent; only its distinct type sets it apart.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class StateVariableEvent extends DefaultVariableEvent {

	public StateVariableEvent() {
		super();
	}

}
