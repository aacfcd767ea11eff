/*
 * Wraps a collection of UpdateInfo entries behind add, contains, size and iteration methods. The
 * collection is created as a Vector on the first add. Every method treats a null collection as
 * empty, so size gives 0 and contains gives false.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class UpdateListInfo
      extends ListInfo
      implements Info, Cloneable
{
   protected Collection info;
   
   public Object clone() throws CloneNotSupportedException
   {
      UpdateListInfo info = new UpdateListInfo();
      info.setInfo(clone(this.info));
      return info;
   }

   public boolean add(UpdateInfo info)
   {
      if (this.info == null) this.info = new Vector();
      return this.info.add(info);
   }

   /**
    * Empties the collection but keeps it, so later adds reuse the same one.
    */
   public void clear()
   {
      if (info != null) info.clear();
   }

   public boolean contains(UpdateInfo info)
   {
      return this.info != null && this.info.contains(info);
   }

   public boolean isEmpty()
   {
      return info == null || info.isEmpty();
   }

   /**
    * Returns null rather than an empty iterator while nothing has been added or set. Callers must
    * check for null before looping.
    */
   public Iterator iterator()
   {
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
}
