/*
 * Resume-stage event with type code 29; all of its fields come from StageAttributesInfo.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StageAttributes;

public class ResumeStageInfo 
	extends StageAttributesInfo 
	implements StageAttributes, Cloneable {

	public static final int	INFO_TYPE = 29;
	
	public int getInfoType() {
		return INFO_TYPE;
	}
	
	/**
	 * Copying of stage and state is delegated to StageAttributesInfo's clone helper.
	 */
	public Object clone() throws CloneNotSupportedException {
		super.clone();
		ResumeStageInfo clone = new ResumeStageInfo();
		clone((ResumeStageInfo)clone);
		return clone;
	}
}
