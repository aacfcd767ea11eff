/*
 * Groups six attribute keys, chrono through time, apart from any element name.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDEventAttributes {
	static final String CHRONO = "chrono";
	static final String CONTEXT = "context";
	static final String DEPTH = "depth";
	static final String FILE = "file";
	static final String LINE = "line";
	static final String TIME = "time";
}
