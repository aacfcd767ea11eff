/*
 * No-op base listener in which only eventProcess acts, by logging at info level, so subclasses
 * override just the callbacks they need.
 */
package fr.inria.oadymppac.parsing.event;

public abstract class EventListenerImpl implements EventListener {

	public EventListenerImpl() {
		super();
	}

	//EventListener's contract
	public void eventProcess(Event e) {
		logger.info("Default processing of event");
	}

	public void processEnd() {
	}

	public void processInstruction(String target, String data) {
	}

	public void processStart() {
	}

}
