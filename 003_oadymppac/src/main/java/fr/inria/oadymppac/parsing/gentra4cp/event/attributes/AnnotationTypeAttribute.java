package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDAnnotationTypeAttribute;

/**
 * The tag <b><annotation></b> can have is typed.
 * <p> It has attributes:
 *     <ul>
 *     <li> optional type of annotation.
 *     </ul>
 */
public interface AnnotationTypeAttribute
     extends DTDAnnotationTypeAttribute
{
  /**
   * The none type. This one is used instead of the absence of type of annotation.
   */
  public static final short TYPE_NONE = - 1;

  /**
   * The object type. This type of annotation refers to an object.
   * For example, it can be a variable, a constraint or a node of search tree.
   */
  public static final short TYPE_OBJECT = 0;

  /**
   * The command type. This type of annotation refers to an action by engine.
   * For example, it can be "begin" (of a filtering), "end" (of a filtering).
   */
  public static final short TYPE_COMMAND = 1;
  
  /**
   * Returns the type of the annotation. Can't be empty.
   * @return the type of the annotation
   */
  public short getType ();

  /**
   * Sets the type of the annotation.
   * @param type the type of the annotation
   */
  public void setType ( final short type );

}
