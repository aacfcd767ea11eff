package fr.inria.oadymppac.parsing.gentra4cp;

/**
 * Specific type for an event generated when the domains of
 * the variables are specified as an enumeration of values.
 */
public class VariableValuesEvent extends DefaultValuesEvent {/* Nothing to add */}
