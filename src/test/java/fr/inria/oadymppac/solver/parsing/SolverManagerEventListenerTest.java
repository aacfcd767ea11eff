/*
 * Parses the sample trace into a DefaultSolver through a SAX content handler and then checks the
 * model the solver built. The model covers variables, constraints, domains, event counts, search
 * nodes, chrono bounds and the footer's last message. Before each test, the model classes' shared
 * counters are reset. The test builds the handler chain before parsing and asserts only after
 * parse returns. Afterwards, the solver is reset.
 */
package fr.inria.oadymppac.solver.parsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.inria.oadymppac.io.PostMortemInputSource;
import fr.inria.oadymppac.panel.MainFrameDecorator;
import fr.inria.oadymppac.parsing.gentra4cp.handlers.FasterTraceContentHandler;
import fr.inria.oadymppac.solver.Constraint;
import fr.inria.oadymppac.solver.DefaultAwake;
import fr.inria.oadymppac.solver.DefaultConstraint;
import fr.inria.oadymppac.solver.DefaultFailure;
import fr.inria.oadymppac.solver.DefaultPost;
import fr.inria.oadymppac.solver.DefaultReduce;
import fr.inria.oadymppac.solver.DefaultSolver;
import fr.inria.oadymppac.solver.DefaultVariable;
import fr.inria.oadymppac.solver.Domain;
import fr.inria.oadymppac.solver.Failure;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.Variable;
import fr.inria.oadymppac.utils.DefaultProperties;
import fr.inria.oadymppac.utils.Properties;

import java.io.File;

import javax.xml.parsers.SAXParserFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses the sample trace into a DefaultSolver with the handler chain that
 * GenericTraceFileManager.loadFile builds through FasterFileLoaderThread, without the GUI.
 */
public class SolverManagerEventListenerTest {

    /**
     * Kept in a field so that resetSolver can reset it; it stays null if the test fails before
     * creating it, hence the null check there.
     */
    private Solver solver;

    /** Footer stand-in: keeps the last message instead of building a frame. */
    static class Footer extends MainFrameDecorator {
        /**
         * Holds only the latest text passed to setMessage, which the final assertion compares with
         * the last chrono of the trace.
         */
        String message;
        Footer(Properties p) { super(p); }
        protected void frameInit(Properties props, String title) { }
        public void setMessage(String m) { message = m; }
    }

    @Before
    public void resetCounters() {
        // Index counters are shared by the JVM; GenericTraceFileManager.reset clears them with
        // the previous document before a load.
        Solver previous = new DefaultSolver(new DefaultProperties());
        // Calls reset on a throwaway instance of each model class, built on a throwaway solver, so
        // that counters shared in the JVM start over for every test. Lookups by index below, such
        // as get(4, 2), depend on that.
        new DefaultVariable(previous).reset();
        new DefaultConstraint(previous).reset();
        new DefaultPost(previous).reset();
        new DefaultAwake(previous).reset();
        new DefaultReduce(previous).reset();
        new DefaultFailure(previous).reset();
    }

    @After
    public void resetSolver() {
        // Clears what the parse stored, so the next test starts from an empty solver model.
        if (solver != null) solver.reset();
    }

    @Test
    public void sampleTraceBuildsTheSolverModel() throws Exception {
        Properties properties = new DefaultProperties();
        Footer footer = new Footer(properties);
        // Registers footer before the solver is built from these properties; the last assertion
        // reads the message the footer receives.
        properties.setProperty("APPLICATION_FRAME_DECORATOR", footer);
        solver = new DefaultSolver(properties);

        // FasterFileLoaderThread: setSolverListener -> init_handlers -> addDefaultListener.
        FasterTraceContentHandler handler = new FasterTraceContentHandler();
        handler.addControlListener(new SingleControlEventListener());
        handler.addHeadListener(new SingleHeadEventListener());
        handler.addProvidableListener(new SingleProvideEventListener(SingleProvideEventListener.HEAD));
        handler.addProvidedListener(new SingleProvideEventListener(SingleProvideEventListener.TRACE));
        handler.addComplementListener(new SingleComplementEventListener());
        // Adds the solver's listener after the five trace-level listeners, as the default one, so
        // the assertions below see what it built from the parsed events.
        handler.addDefaultListener(new SolverManagerEventListener(solver));

        SAXParserFactory factory = SAXParserFactory.newInstance();
        // Makes the parser validate the trace against its DTD. The error handler is a plain
        // DefaultHandler, which ignores recoverable errors and throws on fatal ones.
        factory.setValidating(true);
        XMLReader reader = factory.newSAXParser().getXMLReader();
        DefaultHandler defaultHandler = new DefaultHandler();
        reader.setContentHandler(handler);
        reader.setDTDHandler(defaultHandler);
        reader.setEntityResolver(defaultHandler);
        reader.setErrorHandler(defaultHandler);
        // Parsing is synchronous, so the model is complete when this call returns. The file is
        // found as a test classpath resource.
        reader.parse(new PostMortemInputSource(
            new File(getClass().getResource("/traces/sample.xml").toURI())));

        assertEquals("no exception collected", 0, solver.get(0).getCount());

        // Looks up the index of the trace identifier "v1" in kind 1, then fetches the object at
        // that index; "v1" and "v2" name X and Y.
        Variable x = (Variable) solver.get(1, solver.get(1, "v1"));
        Variable y = (Variable) solver.get(1, solver.get(1, "v2"));
        assertEquals("X", x.getName());
        assertEquals("Y", y.getName());
        assertEquals("fd_lt(X,Y)", ((Constraint) solver.get(2, solver.get(2, "c1"))).getName());
        assertEquals("fd_eq(X+Y,4)", ((Constraint) solver.get(2, solver.get(2, "c2"))).getName());
        assertTrue(y.getConstraints().contains(solver.get(2, solver.get(2, "c1"))));

        // Y after the reduce at chrono 16: {2}; X's delta from the reduce at chrono 8: {3}.
        Domain dom = y.getCurrentDomain();
        // Checks that the reduce at chrono 16 left Y as a singleton: min and max are both 2 and
        // the size is 1.
        assertEquals(16, dom.getChrono());
        assertEquals(2, dom.getMin());
        assertEquals(2, dom.getMax());
        assertEquals(1, dom.getSize());
        // X's last domain comes from the state of the solution at chrono 13: {1}.
        assertEquals(13, x.getCurrentDomain().getChrono());
        assertEquals(1, x.getCurrentDomain().getMax());
        assertEquals(1, x.getCurrentDomain().getSize());
        assertEquals(3, x.getCurrentDelta().getMin());
        assertEquals(1, x.getCurrentDelta().getSize());
        assertEquals(4, solver.get(8).getCount());
        assertEquals(2, solver.get(3).getCount());
        assertEquals(3, solver.get(12).getCount());

        // Search nodes, and the last event (failure at chrono 17, depth 2).
        assertEquals(3, solver.get(4).getCount());
        // Index 2 is the third of the three search nodes, the failure at depth 2.
        Failure failure = (Failure) solver.get(4, 2);
        assertEquals("X=2", failure.getName());
        assertEquals(17, solver.getIntValue(Solver.CURRENT_CHRONO));
        // Chrono bounds 1 and 17 and the maximum depth 2 span the whole trace; current chrono 17
        // is the last event.
        assertEquals(1, solver.getIntValue(Solver.CHRONO_MIN));
        assertEquals(17, solver.getIntValue(Solver.CHRONO_MAX));
        assertEquals(2, solver.getIntValue(Solver.DEPTH_MAX));
        assertEquals("Chrono:17", footer.message);
    }
}
