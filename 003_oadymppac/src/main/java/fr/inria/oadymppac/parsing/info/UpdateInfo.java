/*
 * Describes an update to one variable: its name, an array of short type codes and an optional list
 * of values. It extends BasicInfo rather than the event attribute base, and its clone copies these
 * three fields directly.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.UpdateAttributes;

public class UpdateInfo
      extends BasicInfo
      implements UpdateAttributes, ValueListProvider, Cloneable
{
   protected String variable;
   protected short type[];
   protected ValueListInfo valueList;

   public String getVariable()
   {
      return variable;
   }

   public void setVariable(String variable)
   {
      this.variable = variable;
   }

   public short[] getType()
   {
      return type;
   }

   public void setType(short[] type)
   {
      this.type = type;
   }
   
   public Object clone() throws CloneNotSupportedException
   {
      // The type array goes through the inherited array clone helper. The value list is cloned
      // only when present, so a null list stays null.
      UpdateInfo info = new UpdateInfo();
      info.setType(clone(type));
      info.setVariable(variable);
      if (valueList != null)
         info.setValueList((ValueListInfo) valueList.clone());
      return info;
   }

   public ValueListInfo getValueList()
   {
      return valueList;
   }

   public void setValueList(ValueListInfo valueList)
   {
      this.valueList = valueList;
   }
}
