package fr.inria.oadymppac.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import fr.inria.oadymppac.utils.DefaultProperties;

import org.junit.Test;

/**
 * Domain and delta arithmetic of the value lists the adapters fill.
 */
public class ValueListImplTest {

    private final Solver solver = new DefaultSolver(new DefaultProperties());

    @Test
    public void emptyListHasNoBoundsAndSettersDoNotChangeThem() {
        DefaultDelta delta = new DefaultDelta(solver);
        delta.setMin(1);
        delta.setMax(3);
        delta.setSize(3);
        // On an empty list the setters have no effect. Bounds and size come only from added
        // values, and stay Integer.MIN_VALUE while there are none.
        assertEquals(Integer.MIN_VALUE, delta.getMin());
        assertEquals(Integer.MIN_VALUE, delta.getMax());
        assertEquals(Integer.MIN_VALUE, delta.getSize());
        assertNull(delta.getValues());
    }

    @Test
    public void singleValuesMergeIntoRangesAndGapsStay() {
        // <values>1 2 3 7</values> is added value by value.
        DefaultDelta delta = new DefaultDelta(solver);
        delta.add(1, 1);
        delta.add(2, 2);
        delta.add(3, 3);
        delta.add(7, 7);
        assertEquals(1, delta.getMin());
        assertEquals(7, delta.getMax());
        // The values 1, 2 and 3 merge into 1..3, and 7 stays separate: 3 + 1 = 4.
        assertEquals(4, delta.getSize());
        // Reversed bounds count as the same range.
        delta.add(6, 4);
        // Adding 4..6 fills the gap, which gives 1..7 and a size of 7.
        assertEquals(7, delta.getSize());
    }
}
