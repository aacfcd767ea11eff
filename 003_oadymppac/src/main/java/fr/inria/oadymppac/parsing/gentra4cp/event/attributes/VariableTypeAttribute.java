package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDVariableTypeAttribute;

/**
 * The tag <b><variable></b> can have is typed.
 * <p> It has:
 *     <ul>
 *     <li> optional attribute - type.
 *     </ul>
 */
public interface VariableTypeAttribute
     extends DTDVariableTypeAttribute
{
  /**
   * The none type. This type is used instead of the absence of type of variable.
   */
  public final static short TYPE_NONE  = - 1;

  /**
   * The int type. This type means that the variable has an integer type.
   */
  public final static short TYPE_INT   = 0;
  
  /**
   * The rat type. This type means that the variable has a rat type.
   */
  public final static short TYPE_RAT   = 1;

  /**
   * The real type. This type means that the variable has a real type.
   */
  public final static short TYPE_REAL  = 2;
  
  /**
   * The enum type. This type means that the variable has an enumerated type.
   */
  public final static short TYPE_ENUM  = 3;

  /**
   * The string type. This type means that the variable has a string type.
   */
  public final static short TYPE_STRING = 4;
  
  /**
   * Returns type of variable. Can't be empty.
   * @return the type of variable
   */
  public short getType ();

  /**
   * Sets the type of variable.
   * @param type the type of variable
   */
  public void setType ( final short type );
}
