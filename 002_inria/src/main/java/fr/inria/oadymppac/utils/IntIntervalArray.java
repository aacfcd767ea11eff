package fr.inria.oadymppac.utils;

import org.apache.log4j.Logger;

/**
 * Sorted, disjoint closed integer intervals stored as pairs [from, to] at even/odd slots of a
 * DynamicIntArray, tracking min, max and total size.
 */
public class IntIntervalArray
{

    public static final Logger logger = Logger.getLogger(IntIntervalArray.class);

    // ///////////////////////////////////////////////////
    // General Constants
    // ///////////////////////////////////////////////////

    /**
     * Default Java system (undefined) non-data value
     */
    public final static int NONE = DynamicIntArray.NONE;

    protected int minimum = 0;
    protected int maximum = 0;
    protected int size = 0;

    protected DynamicIntArray intervals;

    /**
     * Scratch pair reused for inserts; insert copies it into storage, so reuse is fine within one
     * call.
     */
    private int[] temp = new int[2];

    /**
     * Add an interval to the array.
     * Update intervals set.
     */
    synchronized public void add(int from,
                                 int to)
    {
        // Reversed bounds are swapped, so add(5, 2) acts as add(2, 5).
        if (from > to) {
            this.add(to,
                     from);
        } else {
            if (intervals == null) {
                intervals = new DynamicIntArray();
                // The first interval occupies slots 0 and 1; size counts members inclusively, e.g.
                // [2, 5] gives 4.
                this.intervals.set(0, from);
                this.intervals.set(1, to);
                this.setMin(from);
                this.setMax(to);
                this.setSize(to - from + 1);
            } else {
                // last 0 is taken as holding no pair, so the whole set is replaced by this
                // interval.
                if (this.intervals.last() == 0) {
                    intervals.set(0, from);
                    intervals.set(1, to);
                    this.setMin(from);
                    this.setMax(to);
                    this.setSize(to - from + 1);
                } else {
                    this.addInsert(from,
                                   to);
                }
            }
        }
    }


    /**
     * Insert the interval.
     */
    synchronized protected void addInsert(int from,
                                          int to)
    {
        int last = intervals.last();

        // after is the first interval that touches or lies after from; adjacency counts, so 6
        // touches [2, 5].
        int after = this.findIntervalAfter(0,
                                           from);
        // before is searched backwards from the last pair; the start argument is ignored.
        int before = this.findIntervalBefore(after == -1 ? 0 : after,
                                             to);

        // A -1 search falls back to the first or last pair, so these bounds are always read from a
        // real slot.
        int minAfter = (intervals.get(after == -1 ? 0 : after));
        int maxAfter = (intervals.get(after == -1 ? 1 : after + 1));
        int minBefore = (intervals.get(before == -1 ? last - 1 : before));
        int maxBefore = (intervals.get(before == -1 ? last : before + 1));

        // A new interval covering the whole current range replaces every stored pair.
        if ((from <= minimum) && (to >= maximum)) {
            after = after == -1 ? 0 : after;
            before = before == -1 ? 0 : before;
            // Swap index to clear all over-flows.
            if (after < before) {
                this.swap(after,
                          before);
            }
            // Clear all over-flows
            intervals.clear(after,
                            before + 1);
            // Set first interval
            intervals.set(after,
                          from);
            // Set last
            intervals.set(after + 1,
                          to);

            // minimum is lower than previous minimum
            this.setMin(from);
            // maximum is bigger than previous maximum
            this.setMax(to);

            // Size is similar to maximum - minimum
            this.setSize(to - from + 1);
        } else if ( (before == -1) && (after != -1) && (to <= minAfter - 1)) {
            // Disjoint and entirely before interval after: the pair is inserted at that slot and
            // becomes the new minimum.
            temp[0] = from;
            temp[1] = to;
            intervals.insert(after,
                             temp);
            incSize(to - from + 1);
            this.setMin(from);

        } else if ( (after == -1) && (before != -1) && (from >= maxBefore + 1)) {

            // Disjoint and entirely past the last interval: it is appended and becomes the new
            // maximum.
            temp[0] = from;
            temp[1] = to;
            intervals.add(temp);
            incSize(to - from + 1);

            this.setMax(to);

        } else if ( (before != -1) &&
                   (after != -1)) {

            // The new interval lies strictly in a gap of at least one value on each side, so it is
            // inserted without merging.
            if ((from > maxAfter + 1) && (to < minBefore - 1) && (after < before)) {
                temp[0] = from;
                temp[1] = to;
                intervals.insert(before,
                                 temp);
                incSize(to - from + 1);
            } else if ((from > maxBefore + 1) && (to < minAfter - 1) && (after > before)) {
                temp[0] = from;
                temp[1] = to;
                intervals.insert(after,
                                 temp);
                incSize(to - from + 1);

            } else if ( ( (from >= minAfter) && (from <= maxAfter + 1)) &&
                       ( (to >= minBefore - 1) && (to <= maxBefore))) {
                // Intervals overlap
                // Merge intervals after to before.
                intervals.clear(after + 1,
                                before + 1);
                // Set last
                intervals.set(after + 1,
                              maxBefore);

                // After a merge, size is recomputed from all pairs rather than adjusted.
                this.setSize(0);
                this.updateSize(0,
                                intervals.last());

            } else if ( ( (from >= minAfter) && (from <= maxAfter + 1)) &&
                       (to >= maxBefore)) {

                // Intervals overlap
                // Merge intervals after to before.
                intervals.clear(after + 1,
                          before + 1);
                // Set last
                intervals.set(after + 1, to);
                // Uddate size
                this.setSize(0);
                this.updateSize(0,
                                intervals.last());

                // Keeps the larger of the old maximum and to.
                this.setMax( (this.maximum > to ? this.maximum : to));

            } else if ( (from <= maxAfter) &&
                       (to >= minBefore - 1) && (after <= before)) {

                // Intervals overlap, or the new interval encloses them
                // Merge intervals after to before.
                intervals.clear(after,
                                before + 1);
                // Set first and last
                intervals.set(after,
                              from);
                intervals.set(after + 1,
                              (to > maxBefore ? to : maxBefore));

                this.setSize(0);
                this.updateSize(0,
                                intervals.last());

                // Keeps the smaller of the old minimum and from, and the larger of the old maximum
                // and to.
                this.setMin( (this.minimum < from ? this.minimum : from));
                this.setMax( (this.maximum > to ? this.maximum : to));

            }
        }
    }

    /**
     * Remove the interval [from, to] from the Intervals.
     *
     */
    synchronized public void remove(int from, int to)
    {
        // Reversed bounds are swapped, as in add.
        if (from > to) {
            this.remove(to,
                        from);
        } else {
            // Nothing is removed from an empty or single-slot set.
            if ( (this.intervals != null) && (this.intervals.last() != 0)) {
                this.removeInside(from,
                                  to);
            }
        }
    }


    /**
     * removeInside intervals
     */
    synchronized protected void removeInside(int from,
                                             int to)
    {
        // Only intervals overlapping the set are removed
        if ( (from <= this.maximum) && (to >= this.minimum)) {
            int last = intervals.last();

            // Both ends are searched forward here, unlike addInsert: after is the first interval
            // ending at or past from, before the first ending past to (-1 if none does).
            int after = this.findIntervalAfter(0,
                                               from + 1);
            int before = this.findIntervalAfter(after == -1 ? 0 : after,
                                                to + 2);

            int minAfter = (intervals.get(after == -1 ? 0 : after));
            int maxAfter = (intervals.get(after == -1 ? 1 : after + 1));
            int minBefore = (intervals.get(before == -1 ? last - 1 : before));
            int maxBefore = (intervals.get(before == -1 ? last : before + 1));

            // Last slot of the intervals that lie entirely between after and before.
            int end = (before == -1 ? last : before - 1);
            // Sanity Check
            if (after != -1) {
                // Over-lapping interval to decide

                if ( ( (from > minAfter) &&
                      (from <= maxAfter)) && ( (to >= minBefore) &&
                                              (to < maxBefore)) &&
                    (before != after)) {
                    // The range spans two intervals: the first is cut to end at from - 1 and the
                    // second to start at to + 1.
                    intervals.clear(after + 1,
                                    before);
                    // Set first interval's last value
                    intervals.set(after + 1,
                                  from - 1);
                    // Set last interval's first value
                    intervals.set(before,
                                  to + 1);

                    this.setSize(0);
                    this.updateSize(0,
                                    intervals.last());

                } else if ( ( (from > minAfter) &&
                             (from < maxAfter)) && ( (to > minBefore) &&
                                                    (to < maxBefore)) &&
                    (before == after)) {

                    // The range falls strictly inside one interval, which is split in two by
                    // inserting the new inner bounds.
                    temp[0] = from - 1;
                    temp[1] = to + 1;
                    intervals.insert(after + 1,
                                     temp);

                    this.setSize(0);
                    this.updateSize(0,
                                    intervals.last());

                } else if (from <= minAfter) {
                    // Remove any interval between after and before.
                    if (end > after) {
                        intervals.clear(after,
                                        end);
                    }
                    // Set before interval's first value when the range reaches into it.
                    if ( (before != -1) && (to >= minBefore)) {
                        intervals.set(before,
                                      to + 1);
                    }

                    this.setSize(0);
                    this.updateSize(0,
                                    intervals.last());

                } else {
                    // The range starts inside after and ends before the before interval: after is
                    // cut to end at from - 1 and the intervals up to before are removed.
                    intervals.set(after + 1,
                                  from - 1);
                    if (end > after + 1) {
                        intervals.clear(after + 2,
                                        end);
                    }

                    this.setSize(0);
                    this.updateSize(0,
                                    intervals.last());

                }
                // Removing the low or high end moves the minimum or maximum to what is left (NONE
                // when nothing is).
                if (from <= this.minimum) {
                    this.setMin(intervals.get(before == -1 ? 0 : before));
                }
                if (to >= this.maximum) {
                    this.setMax(intervals.get(intervals.last()));
                }
            }
        }
    }

    private void swap(int v1,
                      int v2)
    {
        // Exchanges only the local copies, so the caller's values do not change.
        v1 = (v1 + v2) - (v2 = v1);
    }

    /**
     * Find the index of the value from or after a given index.
     *
     * @param start search after this index
     * @param value the value to search for
     *
     * @return index of the interval after or enclosing this value, -1 if not found
     */
    protected int findIntervalAfter(int start,
                                    int value)
    {
        int last = intervals.last();
        // Steps through pairs; slots holding NONE are skipped for overlap.
        for (int result = start; result <= last; result += 2) {
            int inf = intervals.get(result);
            int sup = intervals.get(result + 1);
            // Matches an interval that overlaps or is adjacent, e.g. value 6 with [2, 5].
            if ( (inf != NONE) && (sup != NONE) && ( (inf - 1) <= value) &&
                (sup + 1 >= value)) {
                return result;
            } else if ( (inf != NONE) && (value <= inf - 1)) {
                // A value below an interval returns that interval as the one after it.
                return result;
            }
        }
        return -1;
    }

    /**
     * Find the index of the interval enclosing or before a value,
     * searching from the last interval backwards.
     *
     * @param start not used by the search
     * @param value the value to search for
     *
     * @return index of the interval before or enclosing this value, -1 if not found
     */
    protected int findIntervalBefore(int start,
                                     int value)
    {
        int last = intervals.last();

        // last - 1 is the start of the last pair when last is odd.
        for (int result = last - 1; result >= 0; result -= 2) {
            int inf = intervals.get(result);
            int sup = intervals.get(result + 1);
            if ( (inf != NONE) && (sup != NONE) && ( (inf - 1) <= value) &&
                (sup + 1 >= value)) {
                return result;
            } else if ( (sup != NONE) && (sup < value)) {
                // Returns the first interval from the end whose upper bound is below the value.
                return result;
            }
        }
        return -1;
    }

    /**
     * @return Returns the intervals.
     */
    synchronized public DynamicIntArray getIntervals()
    {
        return this.intervals;
    }

    synchronized public void setIntervals(DynamicIntArray intervals)
    {
        this.intervals = intervals;
    }

    synchronized public int getMax()
    {
        return this.maximum;
    }

    synchronized public void setMax(int max)
    {
        this.maximum = max;
    }

    synchronized public int getMin() {
        return this.minimum;
    }

    synchronized public void setMin(int min)
    {
        this.minimum = min;
    }

    synchronized public int getSize()
    {
        return this.size;
    }

    synchronized public void setSize(int size)
    {
        this.size = size;
    }

    synchronized protected void incSize(int sz)
    {
        this.size += sz;
    }

    /**
     * @return String representation of the current object
     */
    public String toString()
    {
        if (this.intervals == null) {
            return "EMPTY";
        } else {

            StringBuffer buffer = new StringBuffer("IntIntervalArray@");
            buffer.append(Integer.toHexString(this.hashCode()));
            buffer.append(new StringBuffer("< min=").append(this.minimum).toString());
            buffer.append(new StringBuffer(", max=").append(this.maximum).toString());
            buffer.append(new StringBuffer(", size=").append(this.size).toString());
            buffer.append(new StringBuffer(", last=").append(this.intervals.last()).toString());
            buffer.append(new StringBuffer(", count=").append(this.intervals.count()).
                          toString());
            buffer.append(", ");
            buffer.append(this.intervals.toStringContent());
            buffer.append(">");
            return buffer.toString();
        }
    }

    /**
     * Clear the current object
     */
    public void clear()
    {
        if (this.intervals != null) {
            this.intervals.clear();
        }
        // The bounds become NONE, but add with last 0 resets them on the next insert.
        this.setMin(NONE);
        this.setMax(NONE);
        this.setSize(0);
    }

    protected void updateSize(int start,
                              int end)
    {
        // Sums inclusive lengths of complete pairs in start..end; pairs holding NONE add nothing.
        for (int i = start; i < end; i = i + 2) {
            int from = intervals.get(i);
            int to = intervals.get(i + 1);
            if ( (from != NONE) &&
                (to != NONE)) {
                this.incSize(to - from + 1);
            }
        }
    }

    /**
     * Export the intervals as an int array.
     *
     * @return values array
     */
    public int[] toArray() {
        // Throws when no interval was ever added, since intervals is still null.
        return this.intervals.toArray();
    }

    /**
     * Clone current object.<br>
     * The values array is copied.
     *
     */
    public final Object clone() throws CloneNotSupportedException
    {
        IntIntervalArray clone = new IntIntervalArray();
        // Storage is cloned, then last and count are rebuilt from the NONE slots.
        if (this.intervals != null) {
            DynamicIntArray clonedValues = new DynamicIntArray((int[]) this.intervals.getValues().clone());
            clone.setIntervals(clonedValues);
        }
        clone.setMin(this.minimum);
        clone.setMax(this.maximum);
        clone.setSize(this.size);
        return clone;
    }

    /**
     * Return the underlying values array of the intervals.
     *
     * @return values array
     */
    public int[] getValues() {
        // Returns the live storage, shared with this object.
        return this.intervals.getValues();
    }

}
