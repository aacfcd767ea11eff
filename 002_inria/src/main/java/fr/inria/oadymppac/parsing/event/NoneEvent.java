package fr.inria.oadymppac.parsing.event;

/** Event carrying no information.
 */
public class NoneEvent extends EventImpl {

	/** No info is built for this event.
	 * @see fr.inria.oadymppac.parsing.event.Event#getInfo()
	 */
	public Info getInfo() throws CloneNotSupportedException {
		// Callers must handle a null Info from this event.
		return null;
	}

	public int getEventType() {
		return 0;
	}

}
