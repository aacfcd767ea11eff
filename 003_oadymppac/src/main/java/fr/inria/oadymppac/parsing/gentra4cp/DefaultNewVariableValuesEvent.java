/*
 * Values event adding nothing; all behaviour is inherited from DefaultValuesEvent.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class DefaultNewVariableValuesEvent
    extends DefaultValuesEvent {

}
