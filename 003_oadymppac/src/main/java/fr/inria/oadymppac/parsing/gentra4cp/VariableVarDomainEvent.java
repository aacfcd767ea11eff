package fr.inria.oadymppac.parsing.gentra4cp;

/**
 * Specific type for an event generated when the domains of
 * the variables are specified either as an enumeration of values
 * or as a var-domain declaration.
 */
public class VariableVarDomainEvent extends DefaultVarDomainEvent {/* Nothing to add */}
