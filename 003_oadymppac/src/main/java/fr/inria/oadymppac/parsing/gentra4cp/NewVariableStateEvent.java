/*
 * Adds no members to DefaultStateEvent; it only gives a distinct type.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class NewVariableStateEvent extends DefaultStateEvent {

}
