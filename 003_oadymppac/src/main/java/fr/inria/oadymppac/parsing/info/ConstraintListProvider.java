package fr.inria.oadymppac.parsing.info;

/**
 * Implemented by info objects that carry a ConstraintListInfo.
 */
public interface ConstraintListProvider {
	/**
	 * @return Returns the constraintList.
	 */
	public ConstraintListInfo getConstraintList();
	/**
	 * @param constraintList The constraintList to set.
	 */
	public void setConstraintList(ConstraintListInfo constraintList);
}
