package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDUpdateTypeAttribute;

/**
 * The tag <b><update></b> tells about spurious change of variable that
 * causes current constraint propagation;
 * it can define the type of variable variable domain that was changed.
 * <p> It has attribyte:
 *     <ul>
 *     <li> optional type.
 *     </ul> 
 */
public interface UpdateTypeAttribute
     extends DTDUpdateTypeAttribute
{
  /**
   * The none type. This one is used instead of the absence of type of variable.
   */
  public static final short [] TYPE_NONE = new short [] {};

  /**
   * The ground type. This type (of variable domain) means that it is reduced to
   * a single value that is a root for the propagation of its constraints.
   */
  public static final short TYPE_GROUND = 0;
  
  /**
   * The min type. This type (of variable domain) means that its minimum value
   * is a root for the propagation of its constraints.
   */
  public static final short TYPE_MIN = 1;
  
  /**
   * The max type. This type (of variable domain) means that its maximum value
   * is a root for the propagation of its constraints.
   */
  public static final short TYPE_MAX = 2;
  
  /**
   * The minmax type. This type (of variable domain) means that its minimum
   * and maximum value are a root for the propagation of its constraints.
   */
  public static final short TYPE_MINMAX = 3;
  
  /**
   * The value type. This type (of variables domain) means that its value
   * is a root for the propagation of its constraints. The value type is not
   * included into others (beside ground) types:
   * instead of reducing one of roots the domain either has non-empty value,
   * that is an "opposite" to current value of variable.
   */
  public static final short TYPE_VALUE = 4;
  
  /**
   * The any type. This type (of variables domain) means that any changes
   * of its domain are roots for the propagation of its constraints.
   * The any type is not intended to be restricted according to its domain:
   * instead of full variable domain it can be restricted to split of it,  
   * for example to remove of single value or its maximum.
   */
  public static final short TYPE_ANY = 5;
  
  /**
   * The empty type. This type (of variable domain) means that it was
   * reduced to empty (the tag is used when the finally reduced variable
   * is the reason of failure of search).
   */
  public static final short TYPE_EMPTY = 6;
  
  /**
   * The nothing type. This type (of variable domain) means that is not
   * reduced and ti is a root for the propagation of its constraints.
   */
  public static final short TYPE_NOTHING = 7;
  
  /**
   * Returns type of variable. Can't be empty.
   * @return the type of variable
   */
  public short [] getType ();

  /**
   * Sets the type of variable.
   * @param type the type of variable
   */
  public void setType ( final short [] type );

}
