/*
 * Exercises the solver's per-type managers. Elements added under a type number get consecutive
 * indexes and are found by key, then by index. Proxies register under their identifier, and reset
 * empties the managers. The @Before method resets the index counters and the @After method resets
 * the solver, so each test starts at index 0.
 */
package fr.inria.oadymppac.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.inria.oadymppac.utils.DefaultProperties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The solver's managers: add and get by key and by index, proxies, reset.
 */
public class DefaultSolverTest {

    private final Solver solver = new DefaultSolver(new DefaultProperties());

    @Before
    public void resetCounters() {
        // Index counters are shared by the JVM; the program resets them with the previous document.
        new DefaultVariable(solver).reset();
        new DefaultConstraint(solver).reset();
        new DefaultReduce(solver).reset();
    }

    @After
    public void resetSolver() {
        solver.reset();
    }

    @Test
    public void elementsAreFoundByKeyThenByIndex() {
        Variable x = new DefaultVariable(solver);
        x.setIdentifier("v1");
        Variable y = new DefaultVariable(solver);
        y.setIdentifier("v2");
        // add returns the index given within type 1: the first variable gets 0 and the next one
        // gets 1.
        assertEquals(0, solver.add(1, x));
        assertEquals(1, solver.add(1, y));
        assertEquals(1, solver.get(1, "v2"));
        assertSame(y, solver.get(1, solver.get(1, "v2")));
        // An identifier that was never added yields Integer.MIN_VALUE rather than an exception.
        assertEquals(Integer.MIN_VALUE, solver.get(1, "v3"));

        // Events are keyed by their chrono.
        Reduce reduce = new DefaultReduce(solver);
        reduce.setChrono(8);
        solver.add(8, reduce);
        assertSame(reduce, solver.get(8, solver.get(8, ReduceManager.key(8))));

        // A type without a manager adds and finds nothing.
        assertEquals(Integer.MIN_VALUE, solver.add(18, x));
        assertNull(solver.get(18, 0));
        assertEquals(Integer.MIN_VALUE, solver.get(18, "v1"));
    }

    @Test
    public void proxyIsRegisteredUnderTheIdentifier() {
        SolverMainElement proxy = solver.buildProxy(2, "c9");
        assertTrue(proxy instanceof ConstraintProxy);
        assertSame(proxy, solver.get(2, solver.get(2, "c9")));
        // Type 3 builds no proxy, so buildProxy returns null.
        assertNull(solver.buildProxy(3, "p1"));
    }

    @Test
    public void resetClearsTheManagersAndRestartsIndexes() {
        Variable x = new DefaultVariable(solver);
        x.setIdentifier("v1");
        solver.add(1, x);
        solver.reset();
        assertNull(solver.get(1));
        // After reset a new variable gets index 0 again, which shows the shared counter restarted.
        assertEquals(0, new DefaultVariable(solver).getIndex());
    }
}
