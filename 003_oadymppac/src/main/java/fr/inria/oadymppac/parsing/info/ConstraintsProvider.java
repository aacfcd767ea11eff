/*
 * Lets an object expose and replace its attached ConstraintsInfo record.
 */
package fr.inria.oadymppac.parsing.info;

public interface ConstraintsProvider {
	public ConstraintsInfo getConstraints();
	public void setConstraints (ConstraintsInfo constraints);
}
