package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDAnnotationElement;

/**
 * The tag <b><command></b> can have command type:
 * <p> {@link AnnotationCommandAttributes} - none, begin, end, continue.
 */
public interface AnnotationCommandAttributes
     extends DTDAnnotationElement
{
  /**
   * The command used instead of the absence of command.
   * Can't be empty.
   */
  public static final String COMMAND_NONE = "- NO ANNOTATION COMMAND -";
  
  /**
   * Returns the command for the annotation. Can't be empty.
   * @return the command for the annotation
   */
  public String getCommand ();

  /**
   * Sets the command of the annotation.
   * @param command the command for the annotation
   */
  public void setCommand ( final String command );

}
