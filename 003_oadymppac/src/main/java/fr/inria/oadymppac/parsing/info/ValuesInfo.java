/*
 * Holds an explicit array of integer values. It prints them as a brace-enclosed, comma-separated
 * list, and clone copies the array through the inherited helper.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ValuesAttributes;

public class ValuesInfo extends BasicInfo implements Info, ValuesAttributes, Cloneable
{
   int values[];

   public Object clone() throws CloneNotSupportedException
   {
      ValuesInfo info = new ValuesInfo();
      info.setValues(clone(values));
      return info;
   }

   public int[] getValues()
   {
      return values;
   }

   public void setValues(int[] values)
   {
      this.values = values;
   }

   /**
    * Writes every value but the last with a trailing comma, then the last one alone. {4,7,9}
    * prints as "{4,7,9}", and a null or empty array gives "{}".
    */
   public String toString()
   {
      String s = new String("{");
      if (values != null && values.length > 0)
      {
         int i = 0;
         for (; i < values.length - 1; i++)
            s += "" + values[i] + ",";
         s += "" + values[i++];
      }
      s += "}";
      return s;
   }
}
