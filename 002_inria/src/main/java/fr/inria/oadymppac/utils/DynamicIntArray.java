package fr.inria.oadymppac.utils;

/**
 * Growable int array where NONE marks an empty slot; count holds the non-NONE slots and last holds
 * the highest used index.
 */
public class DynamicIntArray implements Cloneable
{
    // ///////////////////////////////////////////////////
    // Class members
    // ///////////////////////////////////////////////////

    /**
     * Default Java system (undefined) non-data value
     */
    public static final int NONE             = Integer.MIN_VALUE;

    // default extend
    private static final int DEFAULT_EXTEND = 10;

    // ///////////////////////////////////////////////////
    // Instance members
    // ///////////////////////////////////////////////////

    /**
     * Storage, initialized to reserve
     *
     */
    private int[] values;

    /**
     * Count of defined values within the dynamic array
     *
     */
    private int count;

    /**
     * Size of the extension on fill up
     *
     */
    private int extend;

    /**
     * Current last index
     *
     */
    private int last;

    // ///////////////////////////////////////////////////
    // Constructors
    // ///////////////////////////////////////////////////

    /**
     * Construct dynamic array with default extension = 10
     *
     */
    public DynamicIntArray()
    {
        // Reserve and extension both default to 10 slots.
        this(DEFAULT_EXTEND,
             DEFAULT_EXTEND);
    }

    /**
     * Construct dynamic array with default extension = 10
     *
     * @param reserve size of the initial array
     */
    public DynamicIntArray(int reserve)
    {
        this(reserve,
             DEFAULT_EXTEND);
    }

    /**
     * Create an integer array with a reserve and an extension size
     *
     */
    public DynamicIntArray(int reserve,
                           int extend)
    {
        this.setExtend(extend);

        // A reserve of zero falls back to the extension size, so the array never starts empty.
        this.setValues(new int[reserve == 0 ? extend : reserve]);
        // Slots start as NONE, not 0, so an unset slot is not counted as data.
        this.clear(this.values);

        // Instanciates empty
        this.setCount(0);
        // last starts at 0 even with no data, so an empty array and one holding only index 0 look
        // alike by last.
        this.setLast(0);
    }

    /**
     * Create an integer array over the given values
     */
    public DynamicIntArray(int[] values)
    {
        // The array is used as given, not copied; update then derives last and count from its NONE
        // slots.
        this.setValues(values);
        this.update();
    }

    /**
     * Add an element in the array
     */
    synchronized public void add(int element)
    {
        // Appends after last; on a fresh array last is 0, so the first add lands at index 1 and
        // leaves index 0 as NONE.
        this.set(
            this.last + 1,
            element);
    }

    /**
     * Add an array of elements. For internal use
     */
    synchronized public void add(int[] elements)
    {
        this.insert(
            this.last + 1,
            elements);
    }

    /**
     * Insert array of elements. For internal use
     */
    synchronized public void insert(int index,
                                    int[] elements)
    {
        if (elements != null) {
            // shift is the index just past the inserted block, e.g. index 3 with 2 elements gives
            // 5.
            int shift = index + elements.length;
            // Capacity is checked against the highest index written, either shift or the shifted
            // last.
            this.ensureCapacity(Math.max(shift, this.last + elements.length));

            // Elements from index to last move right by elements.length to open the gap.
            if (index <= this.last) {
                System.arraycopy(
                    this.values, // source
                    index, // source position
                    this.values, // target
                    shift, // target position
                    this.last - index + 1);
            }
            System.arraycopy(
                elements, // source
                0, // source position
                this.values, // dest
                index, // dest position
                elements.length); // length
            // Increment last position
            this.last += elements.length;
            // Counts only the non-NONE inserted values, so inserting NONE entries does not raise
            // count.
            for (int i = index; i < shift; i++) {
                if (this.values[i] != NONE) {
                    ++this.count;
                }
            }
        }
    }

    /**
     * Clear all the values in the array
     */
    synchronized final public void clear()
    {
        this.clear(this.values);
        this.setCount(0);
        this.setLast(0);
    }

    /**
     * Reset the value at the given index.
     *
     * @return the previous value
     */
    synchronized public int clear(int index)
    {
        // Clearing a slot that already holds NONE still lowers count.
        int result = this.values[index];
        this.values[index] = NONE;
        // Decrement count
        this.count--;
        // If the cleared value was the last one, move last back
        if (index == this.last) {
            // last moves back by just one, even when the slot before it is also NONE.
            this.last--;
        }
        return result;
    }

    /**
     * Clear array inclusive each element.
     *
     * @param indexFrom index of the first element to reset
     * @param indexTo index of the last element to reset
     */
    synchronized public void clear(int indexFrom,
                                   int indexTo)
    {
        if (indexFrom > indexTo) {
            this.clear(indexTo,
                       indexFrom);
        }
        else {
            // When the range runs past last, it is clipped and last is pulled back before the
            // range, but not below 0.
            if (indexTo > this.last) {
                indexTo = this.last;
                this.last = Math.max(0, indexFrom - 1);
            }
            for (int i = indexFrom; (this.values != null) && (i <= indexTo); i++) {
                this.values[i] = NONE;
                this.count--;
            }
            // Walks last back over trailing NONE slots, stopping at index 0.
            while ( (this.values[this.last] == Integer.MIN_VALUE) && (this.last > 0)) {
                this.last--;
            }
        }
    }

    /**
     * Clear array. All values are initialise to default non-value.
     *
     * @param array the array to update.
     */
    synchronized protected void clear(int[] array)
    {
        int i = 0;
        while (i < array.length) {
            // Fills every slot with NONE.
            array[i++] = NONE;
        }
    }

    /**
     * Clone current object.<br>
     * Arrays are cloned.
     *
     */
    final public Object clone() throws CloneNotSupportedException
    {
        // The storage is copied, so the clone and the original do not share values.
        int[] clonedValues = new int[this.values.length];

        System.arraycopy(
            this.values,
            0,
            clonedValues,
            0,
            this.values.length);

        DynamicIntArray clone = new DynamicIntArray(
            clonedValues);

        // Count, last and extend are copied over the ones the constructor derived from the values.
        clone.setCount(this.count);
        clone.setLast(this.last);
        clone.setExtend(this.extend);

        return clone;
    }

    /**
     * Return the count of items within the array.<br>
     * The count is the number of non-undefined elements.
     *
     */
    final synchronized public int count()
    {
        return this.count;
    }

    /**
     * Ensure that there is enough capacity for
     * updating the value at the given index.
     */
    synchronized protected void ensureCapacity(int index)
    {
        // An absent or zero-length array counts as capacity 0.
        int current = this.values == null || this.values.length == 0 ? 0 : this.values.length;

        // Grows only when the index is at or past the current length.
        if (index >= current) {
            // Growth adds whole extensions until the index fits, e.g. length 10 with extend 10
            // becomes 20.
            int ext = this.extend > 0 ? this.extend : DEFAULT_EXTEND;
            int capacity = current + ((index - current) / ext + 1) * ext;

            // Create new array
            int[] newvalues = new int[capacity];
            // Initialize array
            this.clear(newvalues);

            // Old values go to the front of the new array; the rest stay NONE.
            if (current > 0) {
                // Copy existing values.
                System.arraycopy(
                    this.values,
                    0,
                    newvalues,
                    0,
                    current);
            }

            // Override old array
            this.values = newvalues;
        }
    }

    /**
     * Return the element within the array
     */
    synchronized final public int get(int index)
    {
        // Only the upper bound is checked against last; a negative index reaches the array bounds
        // check.
        if (index > this.last) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        else {
            // May return NONE for a cleared slot at or below last.
            return this.values[index];
        }
    }

    /**
     * Return the size of array extension
     *
     */
    synchronized final public int getExtend()
    {
        return this.extend;
    }

    /**
     * @return Returns the last index of the array.
     */
    synchronized public int last()
    {
        return this.last;
    }

    /**
     * Remove the given value.
     *
     * @param element value to remove.
     */
    synchronized public void remove(int element)
    {
        // Removes every slot equal to the value, not just the first one.
        if ( (this.values != null) && (this.values.length > 0)) {
            for (int i = 0; i <= this.last; i++) {
                if (this.values[i] == element) {
                    this.values[i] = NONE;
                    this.count--;
                }
            }
            // Trims trailing NONE slots so last points at the highest remaining data, or 0.
            while ( (this.values[this.last] == Integer.MIN_VALUE) && (this.last > 0)) {
                this.last--;
            }
        }
    }

    /**
     * Remove interval of values.
     *
     * @param indexFrom index of first interval's value
     * @param indexTo index of last interval's value
     */
    synchronized public void remove(int indexFrom,
                                    int indexTo)
    {
        // Invert second and first values.
        if (indexFrom > indexTo) {
            this.remove(indexTo,
                        indexFrom);
        }
        else {
            if ( (this.values != null) && (this.values.length > 0)) {
                // size is the number of slots in the range, e.g. 2..4 gives 3.
                int size = indexTo - indexFrom + 1;
                if (indexFrom < this.values.length - 1) {
                    // Moves the tail after indexTo down to indexFrom, then fills the freed end
                    // slots with NONE.
                    System.arraycopy(this.values,
                                     indexTo + 1,
                                     this.values,
                                     indexFrom,
                                     this.values.length - 1 - indexTo);
                    for (int i = this.values.length - size; i < this.values.length; i++) {
                        this.values[i] = NONE;
                    }
                } else {
                    this.values[indexFrom] = NONE;
                    size = 1;
                }
                // count and last both drop by size, whether or not the removed slots held data.
                this.count -= size;
                this.last -= size;
            }
        }
    }

    /**
     * Remove value at a position.
     *
     * @param index index of value to remove.
     */
    synchronized public void removeAt(int index)
    {
        // With equal bounds the shifted path lowers count and last by size 1.
        this.remove(
            index,
            index);
    }

    /**
     * Set the element in the array
     */
    synchronized public int set(int index,
                                int element)
    {
        // Apply update
        this.ensureCapacity(index);
        // The previous value is returned so callers can tell an overwrite from a fresh set.
        int result = this.values[index];

        this.values[index] = element;
        // count rises only when NONE becomes data; writing NONE over data leaves count as it was.
        if ( (element != NONE) && (result == NONE)) {
            this.count++;
        }

        // Update last index
        this.last = index < this.last ? this.last : index;

        return result;
    }

    /**
     * Set the counter of data elements.
     *
     * @param count number of data elements.
     */
    synchronized protected void setCount(int count)
    {
        // Negative counts are stored as 0.
        this.count = count <= 0 ? 0 : count;
    }

    /**
     * Set the size of the array extension
     */
    synchronized final public void setExtend(int extend) {
        // A zero or negative extension falls back to 10 so that growth always adds at least one
        // slot.
        this.extend = extend <= 0 ? DEFAULT_EXTEND : extend;
    }

    /**
     * Update last index value.
     *
     * @param last value
     */
    synchronized protected void setLast(int last)
    {
        this.last = last;
    }

    /**
     * Replace the values array and return the previous one
     */
    synchronized protected int[] setValues(int[] values)
    {
        int[] result = this.values;
        this.values = values;
        // Replacing storage recomputes last and count from the new array.
        this.update();

        return result;
    }

    /**
     * Export the values up to the last index as an array.
     *
     * @return values array
     */
    synchronized final public int[] toArray() {
        if (this.values == null) {
            return null;
        } else {
            // Returns indices 0..last, e.g. last 4 gives 5 slots, some of which may be NONE.
            int[] result = new int[this.last + 1];
            this.clear(result);
            System.arraycopy(
                this.values, /* src */
                0, /* srcPos */
                result, /* dest */
                0, /* destPos */
                this.last + 1); /* length */
            return result;
        }
    }

    /**
     * Print the content of the dynamic array
     */
    synchronized public String toString()
    {
        StringBuffer buffer = new StringBuffer("DynamicIntArray@");
        buffer.append(Integer.toHexString(this.hashCode()));
        buffer.append("(");
        buffer.append("count=");
        buffer.append(this.count);
        buffer.append(",");
        buffer.append("last=");
        buffer.append(this.last);
        buffer.append(",");
        buffer.append("length=");
        // Reads values.length without a null check, unlike toStringContent.
        buffer.append(this.values.length);
        buffer.append("):");
        buffer.append(this.toStringContent());
        return buffer.toString();
    }

    /**
     * @return print the content of the int array.<br />
     * The index of the last element od the array
     * is marked by the char '|'.
     *
     */
    synchronized public String toStringContent()
    {
        StringBuffer buffer = new StringBuffer("[");
        boolean separator = false;

        if ( (this.values != null) && (this.values.length > 0)) {
            for (int i = 0; i < this.values.length; i++) {
                // NONE is printed as X; the separator '|' follows the slot at last.
                buffer.append(
                    this.values[i] == NONE ? "X" : new StringBuffer().append(
                    this.values[i]).toString());
                if ( (i == this.last) && !separator) {
                    buffer.append("|");
                    separator = true;
                }
                else {
                    buffer.append(" ");
                }
            }
        }
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * Update last index and count.
     */
    final synchronized protected void update()
    {
        if ( (this.values != null) && (this.values.length != 0)) {
            // l stays -1 for an all-NONE array, so last becomes -1 here but 0 in the constructors
            // and clear.
            int l = -1;
            int c = 0;
            // Compute last element
            // Compute count of non NONE elements
            // Search for last in reverse order
            for (int i = this.values.length - 1; i >= 0; i--) {
                if (this.values[i] != NONE) {
                    ++c;
                    // Scanning backwards, the first non-NONE index found is the highest one.
                    l = l == -1 ? i : l;
                }
            }
            this.setLast(l);
            this.setCount(c);
        }
        else {
            // last is left as it was when the array is null or empty.
            this.setCount(0);
        }
    }

    /**
     * Reduce the count of empty slots.
     *
     */
    public void shrink()
    {
        // Compacts the data up to last by closing runs of NONE slots, keeping order; not
        // synchronized.
        int start = -1;

        for (int i = 0; i <= this.last; i++) {
            if (this.values[i] == NONE) {
                if (start == -1) { // start search
                    start = i;
                }
            } else {
                if ( (this.values[i] != NONE) && (start != -1)) {
                    // Shift from i to start data
                    System.arraycopy(
                        this.values, /* src */
                        i, /* srcPos */
                        this.values, /* dest */
                        start, /* destPos */
                        this.last - i + 1); /* length */
                    // Clear trailing empty values; count holds no NONE slot, so it stays
                    for (int k = this.last - (i - start) + 1; k <= this.last; k++) {
                        this.values[k] = NONE;
                    }
                    // Decrement last
                    this.last -= (i - start);

                    // Goes on after start, since the shifted data now begins there.
                    i = start;
                    start = -1;
                }
            }
        }
    }

    /**
     * Returns the live storage, not a copy; writes through it bypass count and last.
     */
    synchronized public int[] getValues() {
        return this.values;
    }

}
