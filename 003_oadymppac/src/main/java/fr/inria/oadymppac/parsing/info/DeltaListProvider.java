/*
 * Lets an object expose and replace its attached DeltaListInfo record.
 */
package fr.inria.oadymppac.parsing.info;

/**
 * @see DeltaListInfo
 */
public interface DeltaListProvider {
	public DeltaListInfo getDeltaList();
	public void setDeltaList (DeltaListInfo deltaList);
}
