/*
 * Carries a constraint string and an optional state snapshot. clone fills a new instance through
 * the inherited helper and copies the constraint. It deep-clones the state only when present.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.SuspendAttributes;

public class SuspendInfo
      extends EventAttributesInfo
      implements SuspendAttributes, StateProvider, Cloneable
{
   protected String constraint;
   protected StateInfo state;

   public String getConstraint()
   {
      return constraint;
   }

   public void setConstraint(String constraint)
   {
      this.constraint = constraint;
   }
   
   public Object clone() throws CloneNotSupportedException
   {
      SuspendInfo info = new SuspendInfo();
      clone(info);
      info.setConstraint(constraint);
      // A null state stays null in the copy.
      if (state != null) info.setState((StateInfo) state.clone());
      return info;
   }

   public StateInfo getState()
   {
      return state;
   }

   public void setState(StateInfo state)
   {
      this.state = state;
   }
}
