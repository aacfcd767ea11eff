package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDNewStageElement;

/**
 * The tag <b><stage></b> can be unamed or named.
 * <p> It has attributes:
 *     <ul>
 *     <li> optional identifier - the internal identifier of stage,
 *     <li> optional name - the name given by user,
 *     <li> {@link ExtRefsAttribute} - external references (can be empty),
 *     <li> optional detail - the details about (reason of) the new step.
 *     </ul>
 */
public interface NewStageAttributes
     extends DTDNewStageElement
{
  /**
   * The name used instead of the absence of the name of stage.
   * Can't be empty.
   */
  public static final String NAME_NONE = "- NONAMED STAGE -";

  /**
   * The string used instead of the absence of the identifier of stage.
   * Can't be empty.
   */
  public static final String IDENTIFIER_NONE = "NONE";

  /**
   * The array of references used instead of the absence of references to
   * the constraints group. Can't be empty.
   */
  public static final String [] REFERENCES_NONE = new String [ 0 ];

  /**
   * The separator between references to constraints groups. Can't be empty.
   */
  public static final String REFERENCES_SEPARATOR = " ";

  /**
   * The string used instead of the detail of stage.
   * Can't be empty.
   */
  public static final String DETAIL_NONE = "- NO DETAIL -";

  /** Returns the identifier of the stage. Can't be empty.
   * @return the identifier of the stage
   */
  public String getIdentifier ();

  /** Returns the name of the stage. Can't be empty.
   * @return the name of the stage.
   */
  public String getName ();

  /** Returns references to the events. Can be empty.
   * @return references to the events.
   */
  public String [] getReferences ();

  /** Returns the detail about (reason of) the new step...
   *  Can't be empty.
   * @return the detail about (reason of) the new step
   */
  public String getDetail ();

  /** Sets identifier of the stage.
   * @param identifier the identifier of the stage
   */
  public void setIdentifier ( final String identifier );

  /** Sets the name of the stage.
   * @param name the name of the stage.
   */
  public void setName ( final String name );

  /** Sets references to the events.
   * @param references references to the events.
   */
  public void setReferences ( final String [] references );

  /** Sets the detail about (reason of) the new step.
   * @param detail the detail about (reason of) the new step
   */
  public void setDetail ( final String detail );
}
