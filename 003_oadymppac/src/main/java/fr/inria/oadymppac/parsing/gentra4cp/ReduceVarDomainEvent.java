package fr.inria.oadymppac.parsing.gentra4cp;

/**
 * Intern event used when a domain is reduced.
 */
public class ReduceVarDomainEvent extends DefaultVarDomainEvent {
	// No added functionality besides a specific type
}
