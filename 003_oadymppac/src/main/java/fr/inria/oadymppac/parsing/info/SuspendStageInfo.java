/*
 * Stage attributes with no fields of their own. clone creates a new instance and relies on the
 * base helper to copy the stage string and clone the state.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StageAttributes;

public class SuspendStageInfo
      extends StageAttributesInfo
      implements StageAttributes, Cloneable
{
   public Object clone() throws CloneNotSupportedException
   {
      SuspendStageInfo info = new SuspendStageInfo();
      clone(info);
      return info;
   }
}
