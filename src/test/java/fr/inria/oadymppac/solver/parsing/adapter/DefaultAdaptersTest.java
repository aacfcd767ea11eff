/*
 * Exercises the solver-side adapters directly on hand-built info objects, without parsing. The
 * value list adapter fails on a string element, the domain adapter fills in an absent bound, the
 * variable adapter resolves a proxy built before the declaration, and the update adapter ties each
 * update to its state. Before each test the shared index counters are reset through a throwaway
 * variable, and after each the solver is reset.
 */
package fr.inria.oadymppac.solver.parsing.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.inria.oadymppac.parsing.info.NewVariableInfo;
import fr.inria.oadymppac.parsing.info.RangeInfo;
import fr.inria.oadymppac.parsing.info.UpdateInfo;
import fr.inria.oadymppac.parsing.info.UpdateListInfo;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.ValuesInfo;
import fr.inria.oadymppac.parsing.info.VarDomainInfo;
import fr.inria.oadymppac.solver.DefaultDelta;
import fr.inria.oadymppac.solver.DefaultDomain;
import fr.inria.oadymppac.solver.DefaultSolver;
import fr.inria.oadymppac.solver.DefaultState;
import fr.inria.oadymppac.solver.DefaultVariable;
import fr.inria.oadymppac.solver.Domain;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.State;
import fr.inria.oadymppac.solver.Update;
import fr.inria.oadymppac.solver.Variable;
import fr.inria.oadymppac.solver.VariableProxy;
import fr.inria.oadymppac.utils.DefaultProperties;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Rules of the adapters under the solver listener: value lists, domain bounds, late declarations.
 */
public class DefaultAdaptersTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh solver.
     */
    private final Solver solver = new DefaultSolver(new DefaultProperties());

    @Before
    public void resetCounters() {
        // Index counters are shared by the JVM; the program resets them with the previous document.
        new DefaultVariable(solver).reset();
    }

    @After
    public void resetSolver() {
        solver.reset();
    }

    static RangeInfo range(int from, int to) {
        RangeInfo range = new RangeInfo();
        range.setFrom(from);
        range.setTo(to);
        return range;
    }

    @Test
    public void invalidValueListThrowsAndKeepsWhatWasAdded() {
        ValueListInfo list = new ValueListInfo();
        // The range 1..2 adapts, while the string "3" is neither a range nor a values info, so
        // adapt throws at the second element.
        list.setInfo(Arrays.asList(new Object[] {range(1, 2), "3"}));
        DefaultDelta delta = new DefaultDelta(solver);
        try {
            new DefaultValueListAdapter(solver).adapt(list, delta);
            fail("SolverException expected");
        } catch (SolverException e) {
            assertEquals("INVALID VALUE LIST DEFINITION", e.getMessage());
        }
        // The two values of the range stay in the delta: what was adapted before the bad element
        // is not undone.
        assertEquals(2, delta.getSize());
    }

    @Test
    public void absentDomainBoundsAreComputedFromTheValues() throws SolverException {
        DefaultDomainAdapter adapter = new DefaultDomainAdapter(solver);
        adapter.setValueListAdapter(new DefaultValueListAdapter(solver));
        ValueListInfo list = new ValueListInfo();
        ValuesInfo values = new ValuesInfo();
        values.setValues(new int[] {3, 4, 7});
        list.add(values);
        VarDomainInfo info = new VarDomainInfo();
        info.setValueList(list);
        // Only max is set. min comes from the values 3, 4, 7, giving 3, the given max 9 is kept,
        // and the size of 3 counts the listed values.
        info.setMax(9);
        Domain domain = new DefaultDomain(solver);
        adapter.adapt(info, domain);
        assertEquals(3, domain.getMin());
        assertEquals(9, domain.getMax());
        assertEquals(3, domain.getSize());
    }

    @Test
    public void variableDeclaredAfterUseResolvesItsProxy() throws Exception {
        // The proxy for v1 is registered before any declaration of v1.
        VariableProxy proxy = (VariableProxy) solver.buildProxy(1, "v1");
        NewVariableInfo info = new NewVariableInfo();
        info.setIdentifier("v1");
        info.setName("X");
        info.setExternal("- NOEXTERNAL VARIABLE -");
        info.setInternal("- NOINTERNAL VARIABLE -");
        info.setVarDomain(new VarDomainInfo());
        Variable x = new DefaultVariable(solver);
        new DefaultVariableAdapter(solver).adapt(info, x);
        // The declaration must reuse the proxy's entry instead of adding a second one, and the
        // proxy then takes the name and forwards to x.
        assertEquals(1, solver.get(1).getCount());
        assertTrue(solver.get(1, solver.get(1, "v1")) == proxy);
        assertEquals("X", proxy.getName());
        assertTrue(proxy.getProxy() == x);
    }

    @Test
    public void updatesOfAStateAreKept() throws SolverException {
        UpdateListInfo list = new UpdateListInfo();
        UpdateInfo info = new UpdateInfo();
        info.setVariable("v1");
        list.add(info);
        State state = new DefaultState(solver);
        // held as the state adapter holds it
        UpdateAdapter adapter = new DefaultUpdateAdapter(solver);
        adapter.adapt(list, state);
        assertEquals(1, state.countUpdates());
        Update update = (Update) state.getUpdates().iterator().next();
        // An adapted update points back to the state it was added to.
        assertTrue(update.getState() == state);
    }
}
