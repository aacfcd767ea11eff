/*
 * Adds nothing to DefaultUpdateEvent; only its class tells it apart.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class ConstraintUpdateEvent extends DefaultUpdateEvent {

}
