/*
 * Get/set contract for a from/to pair of doubles, each with -1 as its not-given marker.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

public interface RealRangeAttributes {
    // TODO: check -1 are not real values !
    static final double REAL_FROM_NONE = -1;
    static final double REAL_TO_NONE = -1;
    double getFrom();
    void setFrom(double from);
    double getTo();
    void setTo(double to);
}
