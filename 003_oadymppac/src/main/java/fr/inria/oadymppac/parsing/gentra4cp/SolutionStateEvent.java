/*
 * Adds no members to DefaultStateEvent; only its distinct type sets it apart.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class SolutionStateEvent extends DefaultStateEvent {

	public SolutionStateEvent() {
		super();
	}

}
