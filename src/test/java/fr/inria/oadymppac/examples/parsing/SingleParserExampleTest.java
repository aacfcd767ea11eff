/*
 * Checks the parsing example in two ways. A direct SAX parse of the sample trace through the
 * example's main handler must leave exactly one choice point, at chrono 10, in its solver
 * listener's buffer. A parse of a path that does not exist runs on its own thread, and the test
 * finds, checks and closes the failure message with the dialog helpers of
 * GenericTraceFileManagerTest.
 */
package fr.inria.oadymppac.examples.parsing;

import static org.junit.Assert.*;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.XMLReader;

import fr.inria.oadymppac.io.GenericTraceFileManagerTest;
import fr.inria.oadymppac.io.PostMortemInputSource;
import fr.inria.oadymppac.parsing.info.ChoicePointInfo;

/**
 * Parses the sample trace with the handlers that the parsing example joins,
 * as its parse method does (without the closing dialog).
 */
public class SingleParserExampleTest {

	@Test
	public void storesTheChoicePointWithoutChoiceConstraints() throws Exception {
		SingleParserExample example = new SingleParserExample();
		XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
		reader.setContentHandler(example.mainHandler);
		// parse is synchronous, so the buffer is complete when it returns.
		reader.parse(new PostMortemInputSource(getClass().getResource("/traces/sample.xml").getPath()));

		assertEquals(1, example.solverListener.buffer.size());
		ChoicePointInfo stored = (ChoicePointInfo) example.solverListener.buffer.get(0);
		assertEquals(10, stored.getChrono());
	}

	@Test(timeout = 30000)
	public void aMissingFileIsNotReportedAsParsed() throws Exception {
		final SingleParserExample example = new SingleParserExample();
		// parse blocks on the modal message dialog, so it runs off the test thread while this
		// thread waits for the dialog and answers it.
		Thread parser = new Thread() {
			public void run() {
				example.parse("/no/such/trace.xml");
			}
		};
		parser.start();
		final JOptionPane pane = (JOptionPane) GenericTraceFileManagerTest.find(
				GenericTraceFileManagerTest.waitForDialog("Message"), JOptionPane.class);
		assertEquals("Parsing of /no/such/trace.xml failed, see the log", pane.getMessage());
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				pane.setValue(new Integer(JOptionPane.OK_OPTION));
			}
		});
		parser.join(10000);
	}
}
