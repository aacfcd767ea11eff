/*
 * Parses trace resources with a TraceContentHandler whose default listener records a clone of each
 * event's info, then checks the recordings by type and order. parse joins handler, listener and
 * SAX reader and parses synchronously, so the listener is full when it returns. The helper of
 * filters the recordings by class, keeping their order, and part steps into a value list. The
 * tests cover variables and their domains, constraints, reductions, search-tree events, stages and
 * annotations.
 */
package fr.inria.oadymppac.parsing;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.XMLReader;

import fr.inria.oadymppac.io.PostMortemInputSource;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventListener;
import fr.inria.oadymppac.parsing.gentra4cp.handlers.TraceContentHandler;
import fr.inria.oadymppac.parsing.info.*;

/**
 * Parses the sample trace through the library as the parsing example joins
 * it, and checks what a listener receives.
 */
public class TraceParsingTest {

	/** Keeps a copy of the info of every event it receives. */
	public static class RecordingListener implements EventListener {
		public List infos = new ArrayList();

		public void eventProcess(Event e) {
			try {
				// Events with a null info are skipped; the cast needs every info to be a
				// BasicInfo.
				BasicInfo info = (BasicInfo) e.getInfo();
				if (info != null) infos.add(info.clone());
			} catch (CloneNotSupportedException ex) {
				// A failed clone is rethrown unchecked, so it stops the parse instead of quietly
				// dropping an info.
				throw new IllegalStateException(ex);
			}
		}
		public void processStart() {}
		public void processEnd() {}
		public void processInstruction(String target, String data) {}

		/**
		 * Keeps the recording order, so index 0 is the first info of that class in the trace.
		 */
		List of(Class c) {
			List result = new ArrayList();
			for (Iterator it = infos.iterator(); it.hasNext();) {
				Object o = it.next();
				if (c.isInstance(o)) result.add(o);
			}
			return result;
		}
	}

	static RecordingListener parse(String resource) throws Exception {
		TraceContentHandler handler = new TraceContentHandler();
		RecordingListener listener = new RecordingListener();
		handler.addDefaultListener(listener);
		XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
		reader.setContentHandler(handler);
		reader.parse(new PostMortemInputSource(TraceParsingTest.class.getResource(resource).getPath()));
		return listener;
	}

	/**
	 * Advances the iterator i times and returns the next element (zero based); the list must hold
	 * more than i elements.
	 */
	static Object part(ValueListInfo list, int i) {
		Iterator it = list.iterator();
		for (; i > 0; i--) it.next();
		return it.next();
	}

	@Test
	public void parsesTheSampleTrace() throws Exception {
		RecordingListener l = parse("/traces/sample.xml");

		List vars = l.of(NewVariableInfo.class);
		assertEquals(2, vars.size());
		NewVariableInfo x = (NewVariableInfo) vars.get(0);
		assertEquals("X", x.getName());
		assertEquals(1, x.getChrono());
		assertEquals(NewVariableInfo.TYPE_INT, x.getType());
		// The range 1..3 holds three values.
		assertEquals(3, x.getVarDomain().getSize());
		RangeInfo range = (RangeInfo) part(x.getVarDomain().getValueList(), 0);
		assertEquals(1, range.getFrom());
		assertEquals(3, range.getTo());
		ValuesInfo values = (ValuesInfo) part(((NewVariableInfo) vars.get(1)).getVarDomain().getValueList(), 0);
		assertArrayEquals(new int[] {1, 2, 3}, values.getValues());

		assertEquals(2, l.of(NewConstraintInfo.class).size());
		assertEquals(2, l.of(PostInfo.class).size());

		List reduces = l.of(ReduceInfo.class);
		assertEquals(4, reduces.size());
		// Index 1 is the second reduction of the trace.
		ReduceInfo r = (ReduceInfo) reduces.get(1);
		assertEquals("v2", r.getVariable());
		assertEquals("c1", r.getConstraint());
		assertEquals(2, r.getVarDomain().getMin());
		assertEquals(3, r.getVarDomain().getMax());

		AwakeInfo awake = (AwakeInfo) l.of(AwakeInfo.class).get(0);
		assertEquals(fr.inria.oadymppac.parsing.gentra4cp.event.attributes.UpdateTypeAttribute.TYPE_MINMAX, awake.getUpdate().getType()[0]);

		ChoicePointInfo cp = (ChoicePointInfo) l.of(ChoicePointInfo.class).get(0);
		assertEquals("1", cp.getNode());
		assertEquals(10, cp.getChrono());
		assertEquals(1, cp.getDepth());
		// node names survive the listener's copy
		assertEquals("labeling(X)", cp.getNodeName());
		SolutionInfo sol = (SolutionInfo) l.of(SolutionInfo.class).get(0);
		assertEquals("2", sol.getNode());
		assertEquals(2, sol.getDepth());
		assertEquals("X=1", sol.getNodeName());
		BackToInfo back = (BackToInfo) l.of(BackToInfo.class).get(0);
		assertEquals("1", back.getNode());
		assertEquals("2", back.getNodeBefore());
		FailureInfo fail = (FailureInfo) l.of(FailureInfo.class).get(0);
		assertEquals(17, fail.getChrono());
		assertEquals("X=2", fail.getNodeName());
	}

	@Test
	public void parsesStagesAnnotationsAndVariableTypes() throws Exception {
		RecordingListener l = parse("/traces/stages.xml");

		List vars = l.of(NewVariableInfo.class);
		assertEquals(4, ((NewVariableInfo) vars.get(0)).getType());
		assertEquals(1, ((NewVariableInfo) vars.get(1)).getType());
		// the type is read by name, after the refs
		assertEquals(1, ((AnnotationInfo) l.of(AnnotationInfo.class).get(0)).getType());
		// a second end-stage reuses the reset event
		List ends = l.of(EndStageInfo.class);
		assertEquals(2, ends.size());
		assertEquals(8, ((EndStageInfo) ends.get(1)).getChrono());
		assertEquals("s1", ((EndStageInfo) ends.get(1)).getStage());
	}
}
