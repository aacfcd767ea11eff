package fr.inria.oadymppac.parsing.gentra4cp.event;

/**
 * Range event sent for an update.
 */
public interface UpdateRangeEvent extends RangeEvent {}
