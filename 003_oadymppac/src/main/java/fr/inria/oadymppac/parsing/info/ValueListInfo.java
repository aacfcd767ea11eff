/*
 * Holds a domain as a collection of RangeInfo and ValuesInfo entries, kept in the order they were
 * added. Storage is a Vector created on the first add. The other methods read a null collection as
 * empty, and toString prints the entries in order.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class ValueListInfo
      extends ListInfo
      implements Info, Cloneable
{   
   protected Collection info;
   
   /**
    * The copy gets its own collection from the inherited collection clone helper, so adding to one
    * list does not change the other.
    */
   public Object clone() throws CloneNotSupportedException
   {
      ValueListInfo info = new ValueListInfo();
      info.setInfo(clone(this.info));
      return info;
   }

   public boolean add(RangeInfo info)
   {
      if (this.info == null) this.info = new Vector();
      return this.info.add(info);
   }

   public boolean add(ValuesInfo info)
   {
      if (this.info == null) this.info = new Vector();
      return this.info.add(info);
   }

   public void clear()
   {
      if (info != null) info.clear();
   }

   public boolean contains(RangeInfo info)
   {
      return this.info != null && this.info.contains(info);
   }

   public boolean contains(ValuesInfo info)
   {
      return this.info != null && this.info.contains(info);
   }
   
   public boolean isEmpty()
   {
      return info == null || info.isEmpty();
   }

   public Iterator iterator()
   {
      // Null while nothing has been added or set, so callers must check before looping.
      return info == null ? null : info.iterator();
   }

   public int size()
   {
      return info == null ? 0 : info.size();
   }

   public Collection getInfo()
   {
      return info;
   }

   public void setInfo(Collection info)
   {
      this.info = info;
   }

   /**
    * Prints each entry's toString followed by a space, between fixed markers. One ValuesInfo
    * holding 1 and 2 gives "DOMAIN:< {1,2} >". An empty or null list gives "DOMAIN:< >".
    */
   public String toString()
   {
      Iterator iterator = info == null ? null : info.iterator();
      String s = "DOMAIN:< ";
      while (iterator != null && iterator.hasNext())
         s += iterator.next().toString() + " ";
      return s + ">";
   }
}
