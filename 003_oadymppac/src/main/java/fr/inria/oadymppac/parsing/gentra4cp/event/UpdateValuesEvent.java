package fr.inria.oadymppac.parsing.gentra4cp.event;

/**
 * Values event sent for an update.
 */
public interface UpdateValuesEvent extends ValuesEvent {}
