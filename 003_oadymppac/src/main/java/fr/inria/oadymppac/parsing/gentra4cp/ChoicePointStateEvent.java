/*
 * Adds nothing to DefaultStateEvent; only its class tells it apart.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class ChoicePointStateEvent extends DefaultStateEvent {

}
