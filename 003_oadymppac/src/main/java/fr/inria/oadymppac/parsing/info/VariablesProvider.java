/*
 * Gives get and set access to a VariablesInfo held by the implementing class.
 */
package fr.inria.oadymppac.parsing.info;

public interface VariablesProvider {
	public VariablesInfo getVariables();
	public void setVariables(VariablesInfo value);
}
