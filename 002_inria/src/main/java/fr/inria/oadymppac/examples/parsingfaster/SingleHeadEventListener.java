/*
 * Prints one line per trace-header event, each naming the field and showing the value read from
 * the event. Every method is an overload of eventProcess for one header event type, so the
 * parser's static dispatch picks the method. No state is kept between calls, and one instance can
 * be reused for any number of headers. The parsing example registers it as the head listener.
 */
package fr.inria.oadymppac.examples.parsingfaster;

import fr.inria.oadymppac.parsing.event.EventListenerImpl;
import fr.inria.oadymppac.parsing.gentra4cp.HeadEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.ChecksumEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.ContributorEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.CreatorEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.DateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.DescriptionEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.IdentifierEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.ParametersEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.RightsEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.SolverEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.SourceEvent;

/**
 * Implementation of {@link fr.inria.oadymppac.parsing.gentra4cp.HeadEventListener}.
 * 
 */
public class SingleHeadEventListener extends EventListenerImpl implements HeadEventListener {

    /**
     * @see fr.inria.oadymppac.parsing.gentra4cp.HeadEventListener
     */
    public void eventProcess(DateEvent ev) {
        // Concatenation turns a missing date into the text "null", so a header without a date
        // still prints a line.
        System.out.println("Processing a Date event:" + ev.getDate());
    }

    /**
     * @see fr.inria.oadymppac.parsing.gentra4cp.HeadEventListener
     */
    public void eventProcess(SourceEvent ev) {
        System.out.println("Processing a Source event:" + ev.getSource());
    }

    /**
     * @see fr.inria.oadymppac.parsing.gentra4cp.HeadEventListener
     */
    public void eventProcess(CreatorEvent ev) {
        // Creator and contributor come in as separate events and print on separate lines, even
        // when the header holds several of them.
        System.out.println("Processing a Creator event:" + ev.getCreator());
    }

    /**
     * @see fr.inria.oadymppac.parsing.gentra4cp.HeadEventListener
     */
    public void eventProcess(ContributorEvent ev) {
        System.out.println("Processing a Contributor event:" + ev.getContributor());
    }

    /**
     * @see fr.inria.oadymppac.parsing.gentra4cp.HeadEventListener
     */
    public void eventProcess(DescriptionEvent ev) {
        // A multi-line description is printed as it stands and can span several output lines after
        // the label.
        System.out.println("Processing a Description event:" + ev.getDescription());
    }

    /**
     * @see fr.inria.oadymppac.parsing.gentra4cp.HeadEventListener
     */
    public void eventProcess(IdentifierEvent ev) {
        System.out.println("Processing a Identifier event:" + ev.getIdentifier());
    }

    /**
     * @see fr.inria.oadymppac.parsing.gentra4cp.HeadEventListener
     */
    public void eventProcess(RightsEvent ev) {
        // Like the other handlers, this writes straight to standard output with no buffering, so
        // lines appear in the order the parser fires events.
        System.out.println("Processing a Rights event:" + ev.getRights());
    }

    /**
     * @see fr.inria.oadymppac.parsing.gentra4cp.HeadEventListener
     */
    public void eventProcess(SolverEvent ev) {
        System.out.println("Processing a Solver event:" + ev.getSolver());
    }

    /**
     * @see fr.inria.oadymppac.parsing.gentra4cp.HeadEventListener
     */
    public void eventProcess(ParametersEvent ev) {
        // Prints the value's string form; for a non-String value that is whatever its toString
        // returns.
        System.out.println("Processing a Parameters event:" + ev.getParameters());
    }

    /**
     * @see fr.inria.oadymppac.parsing.gentra4cp.HeadEventListener
     */
    public void eventProcess(ChecksumEvent ev) {
        // Only displays the checksum; nothing here checks it against the file content.
        System.out.println("Processing a Checksum event:" + ev.getChecksum());
    }
}
