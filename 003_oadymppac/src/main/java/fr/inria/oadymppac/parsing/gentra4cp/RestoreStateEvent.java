/*
 * Adds no members to DefaultStateEvent; only its distinct type sets it apart.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class RestoreStateEvent extends DefaultStateEvent {

	public RestoreStateEvent() {
		super();
	}

}
