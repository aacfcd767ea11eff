/*
 * Gives get and set access to a StageCommentInfo held by the implementing class.
 */
package fr.inria.oadymppac.parsing.info;

public interface StageCommentProvider {
	public StageCommentInfo getComment();
	public void setComment(StageCommentInfo comment);
}
