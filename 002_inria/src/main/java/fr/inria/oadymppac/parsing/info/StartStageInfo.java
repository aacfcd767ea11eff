/*
 * Start-stage event with type code 34; stage and state are handled by StageAttributesInfo.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StageAttributes;

public class StartStageInfo 
	extends StageAttributesInfo 
	implements StageAttributes, Cloneable {

	public static final int	INFO_TYPE = 34;
	
	public int getInfoType() {
		return INFO_TYPE;
	}
	
	/**
	 * The base helper copies the stage and deep-clones the state when it is non-null.
	 */
	public Object clone() throws CloneNotSupportedException {
		super.clone();
		StartStageInfo clone = new StartStageInfo();
		clone((StartStageInfo)clone);
		return clone;
	}
}
