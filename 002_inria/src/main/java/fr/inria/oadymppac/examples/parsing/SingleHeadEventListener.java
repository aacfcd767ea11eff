/*
 * Prints one line per header event to standard output: a fixed label naming the event kind, then
 * the value from that event's getter, such as the date, creator or checksum. Each of the ten
 * eventProcess overloads stands alone and keeps no state, so header events can arrive in any order
 * and any number of times. The compiler picks the overload from the declared event type.
 */
package fr.inria.oadymppac.examples.parsing;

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
 * In SingleParserExample, an instance of this listener is registered with the trace content
 * handler through addHeadListener.
 */
public class SingleHeadEventListener extends EventListenerImpl implements HeadEventListener {

	public void eventProcess(DateEvent ev) {
		System.out.println("Processing a Date event:"+ev.getDate());
	}

	public void eventProcess(SourceEvent ev) {
		// The source value comes from getHeadSource, not from a getter named after the event.
		System.out.println("Processing a Source event:"+ev.getHeadSource());
	}

	public void eventProcess(CreatorEvent ev) {
		System.out.println("Processing a Creator event:"+ev.getCreator());
	}

	public void eventProcess(ContributorEvent ev) {
		System.out.println("Processing a Contributor event:"+ev.getContributor());
	}

	public void eventProcess(DescriptionEvent ev) {
		System.out.println("Processing a Description event:"+ev.getDescription());
	}

	public void eventProcess(IdentifierEvent ev) {
		System.out.println("Processing a Identifier event:"+ev.getIdentifier());
	}

	public void eventProcess(RightsEvent ev) {
		System.out.println("Processing a Rights event:"+ev.getRights());
	}

	public void eventProcess(SolverEvent ev) {
		System.out.println("Processing a Solver event:"+ev.getSolver());
	}

	public void eventProcess(ParametersEvent ev) {
		System.out.println("Processing a Parameters event:"+ev.getParameters());
	}

	public void eventProcess(ChecksumEvent ev) {
		System.out.println("Processing a Checksum event:"+ev.getChecksum());
	}

}
