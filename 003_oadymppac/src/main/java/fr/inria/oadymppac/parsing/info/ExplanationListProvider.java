package fr.inria.oadymppac.parsing.info;

/**
 * Implemented by info objects that carry an ExplanationListInfo.
 */
public interface ExplanationListProvider {
	/**
	 * @return Returns the explanationList.
	 */
	public ExplanationListInfo getExplanationList();
	/**
	 * @param explanationList The explanationList to set.
	 */
	public void setExplanationList(ExplanationListInfo explanationList);
}
