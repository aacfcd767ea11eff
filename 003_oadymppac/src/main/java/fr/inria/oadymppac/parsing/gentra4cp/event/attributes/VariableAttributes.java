package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDVariableElement;

/**
 * The tag <b><variable></b> is used to define variable attributes -
 * name, identifier, external and internal forms, its type.
 * These information is used to register this variable in tool state.
 * <p> It is merges several basic interfaces:
 *     <ul>
 *     <li> {@link VarAttributes},
 *     <li> {@link VariableTypeAttribute},
 *     </ul>
 */
public interface VariableAttributes
     extends DTDVariableElement,
             VarAttributes,
             VariableTypeAttribute
{
}
