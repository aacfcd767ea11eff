/*
 * Holds one control string under type code 22. clone creates a new PacketInfo that shares this
 * string, which is enough because Java strings cannot change.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.PacketAttributes;

public class PacketInfo
  extends BasicInfo 
  implements Info , PacketAttributes, Cloneable
{
  public static final int INFO_TYPE 		= 22;

  /**
   * @see Info#getInfoType()
   */
  public int getInfoType() {
    return INFO_TYPE;
  }

  protected String control;
  /**
   * @see Object#clone()
   */
  public Object clone() throws CloneNotSupportedException {
    // The copy is not taken from super.clone(), so only control is carried over.
    super.clone();
    PacketInfo clone = new PacketInfo();
    clone.setControl(control);
    return clone;
  }

  //
  // Getter / Setter
  //
  /**
   * @return the control
   */
  public String getControl()
  {
    return control;
  }

  /**
   * @param control the control to set
   */
  public void setControl(String control)
  {
    this.control = control;
  }
}
