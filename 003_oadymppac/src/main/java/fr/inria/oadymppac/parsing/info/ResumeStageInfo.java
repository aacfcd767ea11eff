/*
 * Stage-resume event record with no fields of its own; clone fills a new instance through the
 * inherited StageAttributesInfo helper.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StageAttributes;

public class ResumeStageInfo extends StageAttributesInfo implements StageAttributes, Cloneable {

	public Object clone() throws CloneNotSupportedException {
		ResumeStageInfo cloned = new ResumeStageInfo();
		clone(cloned);
		return cloned;
	}
}
