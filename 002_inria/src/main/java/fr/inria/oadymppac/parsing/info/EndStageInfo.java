/*
 * A stage-end record with type code 48. Its clone hands a fresh instance to the inherited
 * one-argument clone helper and returns that instance.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StageAttributes;

public class EndStageInfo
  extends StageAttributesInfo
  implements StageAttributes, Cloneable
{
  public static final int INFO_TYPE 		= 48;
  
  public int getInfoType() {
    return INFO_TYPE;
  }
  
  public Object clone() throws CloneNotSupportedException {
    super.clone();
    EndStageInfo clone = new EndStageInfo();
    clone(clone);
    return clone;
  }
}
