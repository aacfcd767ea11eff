/*
 * Stage attributes with no fields of their own. clone makes a new instance and lets the base
 * helper copy the stage and state.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StageAttributes;

public class StartStageInfo
	extends StageAttributesInfo
	implements StageAttributes, Cloneable
{
	public Object clone() throws CloneNotSupportedException
	{
		StartStageInfo info = new StartStageInfo();
		clone(info);
		return info;
	}
}
