package fr.inria.oadymppac.parsing.gentra4cp;

/**
 * Event used when a domain is reduced.
 */
public class ReduceDeltaEvent extends DefaultDeltaEvent {
}
