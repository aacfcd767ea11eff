package parser;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.junit.Test;
import org.xml.sax.InputSource;

import parser.propagation.MetaPropagationEvent;
import parser.propagation.MetaPropagationListener;

import request.PropagationRequest;

/**
 * MetaPropagationManager counts the awake and reduce events of each propagation phase, and
 * those of the constraints named by the filters of the PropagationRequest, as the viewer
 * registers it on the PropagationSolver.
 */
public class MetaPropagationManagerTest {

	/** Copies what each event carries: the manager empties its tables after firing. */
	static class Recorder implements MetaPropagationListener {
		/**
		 * One Object[] per event: type, total, totals, filtered counts.
		 */
		List events = new ArrayList();

		public void notifyMetaPropagationListener(MetaPropagationEvent e) {
			Hashtable filtered = new Hashtable();
			// Each inner table is copied as well: a copy of the outer table alone would share the
			// tables the manager empties.
			filtered.put("reduce", new Hashtable((Hashtable) e.getFilteredConstraint().get("reduce")));
			filtered.put("awake", new Hashtable((Hashtable) e.getFilteredConstraint().get("awake")));
			events.add(new Object[] {new Integer(e.getType()), new Integer(e.getNbTotalPropagation()),
					new Hashtable(e.getTotalEvents()), filtered});
		}
	}

	/**
	 * Checks one recorded event against its expected type, totals and filtered counts.
	 */
	static void assertPhase(Object[] phase, int type, int total, int reduce, int awake,
			String reduceFiltered, String awakeFiltered) {
		assertEquals(type, ((Integer) phase[0]).intValue());
		assertEquals(total, ((Integer) phase[1]).intValue());
		assertEquals(new Integer(reduce), ((Hashtable) phase[2]).get("reduce"));
		assertEquals(new Integer(awake), ((Hashtable) phase[2]).get("awake"));
		// Compared as strings, so with more than one constraint the expected text depends on
		// Hashtable order.
		assertEquals(reduceFiltered, ((Hashtable) phase[3]).get("reduce").toString());
		assertEquals(awakeFiltered, ((Hashtable) phase[3]).get("awake").toString());
	}

	static Recorder parse(File trace) {
		PropagationRequest pr = new PropagationRequest();
		// reduce filtered on fd_lt, awake on fd_eq: the only names that can appear in the filtered
		// counts.
		pr.addRequest("reduce", true, new Vector(Arrays.asList(new String[] {"fd_lt"})));
		pr.addRequest("awake", true, new Vector(Arrays.asList(new String[] {"fd_eq"})));
		PropagationSolver solver = new PropagationSolver(new InputSource(trace.getAbsolutePath()));
		Recorder recorder = new Recorder();
		solver.addMetaPropagationListener(recorder, pr);
		solver.parse();
		return recorder;
	}

	@Test
	public void countsEachPhaseAndTheFilteredConstraints() {
		Recorder recorder = parse(new File("src/test/resources/traces/sample.xml"));

		// One event per phase; in the first, the total of 3 is the 2 reduce and 1 awake events.
		assertEquals(3, recorder.events.size());
		// before the choice point: c1 = fd_lt(X,Y) wakes once and reduces twice
		assertPhase((Object[]) recorder.events.get(0), MetaPropagationEvent.CHOICEPOINT, 3, 2, 1, "{fd_lt=2}", "{}");
		// before the solution, then the failure: c2 = fd_eq(X+Y,4) wakes and reduces once
		assertPhase((Object[]) recorder.events.get(1), MetaPropagationEvent.SOLUTION, 2, 1, 1, "{}", "{fd_eq=1}");
		// The same counts as the solution: each phase is counted afresh, not added to the previous
		// one.
		assertPhase((Object[]) recorder.events.get(2), MetaPropagationEvent.REJECT, 2, 1, 1, "{}", "{fd_eq=1}");
	}

	@Test
	public void namedConstraintsAreFilteredOnTheirInternalRepresentation() throws Exception {
		// ISO-8859-1 maps every byte to one char and back, so the copy differs only by the
		// inserted attribute.
		String sample = new String(Files.readAllBytes(Paths.get("src/test/resources/traces/sample.xml")), "ISO-8859-1");
		File named = File.createTempFile("named", ".xml");
		named.deleteOnExit();
		// Relies on the sample holding exactly this text for c1.
		Files.write(named.toPath(), sample.replace("cident=\"c1\" cinternal", "cident=\"c1\" cname=\"less\" cinternal")
				.getBytes("ISO-8859-1"));

		// the same counts as without the name
		assertPhase((Object[]) parse(named).events.get(0), MetaPropagationEvent.CHOICEPOINT, 3, 2, 1, "{fd_lt=2}", "{}");
	}
}
