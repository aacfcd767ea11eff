package fr.inria.oadymppac.parsing.event;

/**
 * A default implementation of a {@link InfoDecorator InfoDecorator}.
 * <p>
 * 
 */
public abstract class InfoDecoratorImpl 
implements InfoDecorator {
	

	/**
	 * @see fr.inria.oadymppac.parsing.event.InfoDecorator#terminate()
	 */
	public void terminate() {
		// no action taken.
	}
	
	/**
	 * @see fr.inria.oadymppac.parsing.event.InfoDecorator#reset()
	 * 
	 */
	public void reset() {
		// no action taken.		
	}

}
