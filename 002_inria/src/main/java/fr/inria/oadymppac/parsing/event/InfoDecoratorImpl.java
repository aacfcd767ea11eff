package fr.inria.oadymppac.parsing.event;

/** Base decorator of Info, with no-op lifecycle methods.
 */
public abstract class InfoDecoratorImpl implements InfoDecorator {
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.event.InfoDecorator#reset()
	 */
	public void reset() {}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.event.InfoDecorator#terminate()
	 */
	public void terminate() {}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.event.Info#getInfoType()
	 */
	public int getInfoType() {
		// Integer.MIN_VALUE marks an undecorated type; subclasses override it with their own type.
		return Integer.MIN_VALUE;
	}

}
