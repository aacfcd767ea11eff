/*
 * Adds no members to DefaultUpdateEvent; only its distinct type sets it apart.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class StateUpdateEvent extends DefaultUpdateEvent {

	public StateUpdateEvent() {
		super();
	}

}
