/*
 * Adds no members to DefaultVarDomainEvent; it only gives a distinct type.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class NewVariableVarDomainEvent extends DefaultVarDomainEvent {

}
