/*
 * Carries an array of constraint references under type code 13. clone builds a new instance and
 * fills it with the result of the inherited one-argument clone applied to that array.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ConstraintsAttributes;

public class ConstraintsInfo extends BasicInfo
                                      implements ConstraintsAttributes, Cloneable {
  
  /* @see Info#getInfoType() */
  public static final int INFO_TYPE = 13;

  /* @see Info#getInfoType() */
  public int getInfoType() {
    return INFO_TYPE;
  }

  /**
   * Read and written through getReferences and setReferences. The setter stores the caller's array
   * without copying it.
   */
  protected String[] constraints; 


  /* @see java.lang.Object#clone() */
  public Object clone() 
    throws CloneNotSupportedException 
  {
    super.clone();
    ConstraintsInfo clone = new ConstraintsInfo();
    clone.setReferences((String[]) clone(constraints));
    return clone;
  }
  
  /**
   * @return Returns the constraint references.
   */
  public String[] getReferences() {
    return constraints;
  }

  /**
   * @param identifiers The constraint references to set.
   */
  public void setReferences(String[] identifiers) 
  {
    constraints = identifiers;
  }
}
