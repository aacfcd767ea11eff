package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDConstraintsElement;

/**
 * The tag <b><constraints></b> is applied in the singular
 * <b><constraint></b> instances at the same step.
 * The matter is: some constraints are applied in several
 * xml elements, conformed the DTD. They may have reference
 * to their group.
 * <p> It has unique attribute referense - string that identifies
 *     the reference, that conforms the references of attributes
 *     in <b><constraint></b>.
 */
public interface ConstraintsAttributes
     extends DTDConstraintsElement
{
  /**
   * The array of references used instead of the absence of references to
   * the constraints group. Can't be empty.
   */
  public static final String [] REFERENCES_NONE = new String [ 0 ];

  /**
   * The separator between references to constraints groups. Can't be empty.
   */
  public static final String REFERENCES_SEPARATOR = " ";

  /** Returns set of references to other constraints groups
   * registered in other sets of tags <b><constraints></b>.
   * Can't be empty.
   * @return the set of references to other constraints groups
   */
  public String [] getReferences ();

  /** Sets set of references to other constraints groups
   * registered in other sets of tags <b><constraints></b>.
   * @param references the set of references to other constraints groups
   */
  public void setReferences ( final String [] references );
}
