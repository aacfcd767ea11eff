/*
 * Holds the restore name plus the variable key "vident".
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDRestoreElement {
	static final String RESTORE = "restore";
	static final String VARIABLE = "vident";
}
