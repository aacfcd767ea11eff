/*
 * Holds the comment text of a new stage and reports info type 33. clone returns a new instance
 * carrying the same comment string, set through setComment.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StageCommentAttributes;

/**
 * Comment of a new stage.
 */
public class StageCommentInfo 
	extends BasicInfo
	implements Info, StageCommentAttributes, Cloneable {

	public static final int	INFO_TYPE = 33;
	
	public int getInfoType() {
		return INFO_TYPE;
	}
	
	public Object clone() throws CloneNotSupportedException {
		super.clone();
		StageCommentInfo clone = new StageCommentInfo();
		clone.setComment(comment);
		return clone;
	}

	/**
	 * Null until setComment is called; clone passes a null comment on as it is.
	 */
	protected String comment;

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
}
