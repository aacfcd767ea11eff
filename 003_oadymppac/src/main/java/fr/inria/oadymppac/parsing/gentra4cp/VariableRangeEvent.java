package fr.inria.oadymppac.parsing.gentra4cp;

/**
 * Specific type for an event generated when the domains of
 * the variables are specified either as an interval of values
 * or as an enumeration of values or as a mixture of intervals and values.
 */
public class VariableRangeEvent extends DefaultRangeEvent {/* Nothing to add */}
