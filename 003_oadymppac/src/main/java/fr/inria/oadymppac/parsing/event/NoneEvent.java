package fr.inria.oadymppac.parsing.event;

/**
 * The default implementation for an empty (<i>null</i>) {@link Event Event}.
 * For such {@link Event Event}, no processing is performed.
 * <p>
 * 
 */
public class NoneEvent 
	extends EventImpl {

	/**
	 * @see fr.inria.oadymppac.parsing.event.Event#getInfo()
	 */
	public Info getInfo() throws CloneNotSupportedException {
		// This event yields no Info. Callers of getInfo must accept null here.
		return null;
	}

}
