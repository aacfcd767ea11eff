/*
 * Holds the schedule name with the constraint key "cident" and an "actions" key.
 */
package fr.inria.oadymppac.parsing.gentra4cp.dtd;

public interface DTDScheduleElement {
	static final String SCHEDULE = "schedule";
	static final String CONSTRAINT = "cident";
	static final String ACTIONS = "actions";
}
