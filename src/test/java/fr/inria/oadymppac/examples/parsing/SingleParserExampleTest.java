package fr.inria.oadymppac.examples.parsing;

import static org.junit.Assert.*;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.XMLReader;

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
		// Only the content handler is set, so the reader's default error handling applies.
		reader.setContentHandler(example.mainHandler);
		reader.parse(new PostMortemInputSource(getClass().getResource("/traces/sample.xml").getPath()));

		// The sample gives exactly one buffered entry, the choice point, and no choice constraint
		// adds another.
		assertEquals(1, example.solverListener.buffer.size());
		ChoicePointInfo stored = (ChoicePointInfo) example.solverListener.buffer.get(0);
		assertEquals(10, stored.getChrono());
	}
}
