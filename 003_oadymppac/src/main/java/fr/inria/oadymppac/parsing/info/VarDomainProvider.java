/*
 * Gives get and set access to a VarDomainInfo held by the implementing class.
 */
package fr.inria.oadymppac.parsing.info;

public interface VarDomainProvider {
	public VarDomainInfo getVarDomain();
	public void setVarDomain(VarDomainInfo value);
}
