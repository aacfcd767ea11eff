/*
 * Range event adding nothing; all behaviour is inherited from DefaultRangeEvent.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class DefaultNewVariableRangeEvent
    extends DefaultRangeEvent {

}
