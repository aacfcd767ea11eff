/*
 * Holds only the name constant "gentra4cp".
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDGenTra4CPElement {
	static final String GENTRA4CP = "gentra4cp";
}
