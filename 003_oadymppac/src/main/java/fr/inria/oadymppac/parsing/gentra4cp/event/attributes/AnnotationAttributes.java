package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDAnnotationElement;

/**
 * The tag <b><annotation></b> can have is unamed.
 * <p> It has attributes:
 *     <ul>
 *     <li> optional identifier - the internal identifier of annotation,
 *     <li> optional name - the name given by user,
 *     <li> {@link ExtRefsAttribute} - external references (can be empty).
 *     </ul>
 */
public interface AnnotationAttributes
     extends DTDAnnotationElement
{
  /**
   * The name used instead of the absence of the name of annotation.
   * Can't be empty.
   */
  public static final String NAME_NONE = "- NONAMED ANNOTATION -";

  /**
   * The string used instead of the absence of the identifier of annotation.
   * Can't be empty.
   */
  public static final String IDENTIFIER_NONE = "NONE";

  /**
   * The array of references used instead of the absence of references to
   * the annotation. Can't be empty.
   */
  public static final String [] REFERENCES_NONE = new String [ 0 ];

  /**
   * The separator between references to annotations. Can't be empty.
   */
  public static final String REFERENCES_SEPARATOR = " ";

  /**
   * Returns the identifier of the annotation. Can't be empty.
   * @return the identifier of the annotation
   */
  public String getIdentifier ();

  /**
   * Returns the name of the annotation. Can't be empty.
   * @return the name of the annotation.
   */
  public String getName ();

  /** Returns references of the annotation.
   * @return references
   */
  public String [] getReferences ();

  /**
   * Sets identifier of the annotation.
   * @param identifier the identifier of the annotation
   */
  public void setIdentifier ( final String identifier );

  /**
   * Sets the name of the annotation.
   * @param name the name of the annotation.
   */
  public void setName ( final String name );

  /** Sets references of the annotation.
   * @param references the references
   */
  public void setReferences ( final String [] references );
}
