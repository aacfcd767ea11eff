/*
 * Adds nothing: a distinct class that inherits all DefaultUpdateEvent behavior unchanged.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class BackToUpdateEvent extends DefaultUpdateEvent {

}
