/*
 * Suspend-stage event with type code 38; stage and state live in StageAttributesInfo.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StageAttributes;

public class SuspendStageInfo 
	extends StageAttributesInfo 
	implements StageAttributes, Cloneable {

	public static final int	INFO_TYPE = 38;
	
	public int getInfoType() {
		return INFO_TYPE;
	}
	
	/**
	 * The cast selects the StageAttributesInfo helper, which copies the stage and clones the
	 * state.
	 */
	public Object clone() throws CloneNotSupportedException {
		super.clone();
		SuspendStageInfo clone = new SuspendStageInfo();
		clone((SuspendStageInfo)clone);
		return clone;
	}
}
