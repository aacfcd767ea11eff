/*
 * Adds nothing to DefaultRangeEvent; only its class tells it apart.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class ConstraintUpdateRangeEvent extends DefaultRangeEvent {

}
