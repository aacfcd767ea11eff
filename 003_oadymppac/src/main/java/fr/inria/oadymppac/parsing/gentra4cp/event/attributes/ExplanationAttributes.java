package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDExplanationElement;

/**
 * The child of the tag <b><constraint:origin></b>
 * keeps the text explanation of the failure.
 * <p>Parent tags are:
 *    <ul>
 *    <li>{@link ConstraintElement},<li>{@link ...:origin}
 *    </ul>
 *    Action for this tag is defined in {@link CompositeAction}.
 *    More precisely, the list of handling tags is as follows:
 *    <ul>
 *    <li> {@link explain}
 *    </ul>
 */
public interface ExplanationAttributes
     extends DTDExplanationElement
{
}
