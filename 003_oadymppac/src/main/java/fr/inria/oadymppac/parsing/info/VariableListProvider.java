/*
 * Gives get and set access to the VariableListInfo held by StateInfo and similar holders.
 */
package fr.inria.oadymppac.parsing.info;

public interface VariableListProvider
{
   public VariableListInfo getVariableList();
   public void setVariableList(VariableListInfo variableList);
}
