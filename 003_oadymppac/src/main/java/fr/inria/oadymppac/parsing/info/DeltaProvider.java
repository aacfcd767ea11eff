/*
 * Lets an object expose and replace a single attached DeltaInfo record.
 */
package fr.inria.oadymppac.parsing.info;

public interface DeltaProvider {
	public DeltaInfo getDelta();
	public void setDelta (DeltaInfo deltaList);
}
