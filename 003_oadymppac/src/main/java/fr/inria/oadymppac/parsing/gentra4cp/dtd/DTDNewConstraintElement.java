/*
 * Holds only the name constant "new-constraint".
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDNewConstraintElement {
	static final String NEWCONSTRAINT = "new-constraint";
}
