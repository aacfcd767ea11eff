package fr.inria.oadymppac.parsing.info;

/**
 * Interface that provides an annotation command.
 */
public interface AnnotationCommandProvider {
  
  /**
   * Gets the annotation command.
   * @return an annotation command.
   */
  public AnnotationCommandInfo getCommand();

  /**
   * Sets the annotation command.
   * @param command an annotation command.
   */
  public void setCommand(AnnotationCommandInfo command);
}
