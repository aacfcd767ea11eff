/*
 * Hands the delta carried by a delta event to a provider, which holds it. The class keeps no delta
 * field, so getDelta and setDelta just delegate. An event replaces the provider's delta with a
 * clone of its own, or with null when it carries none, and reset sets it to null.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.DeltaInfo;
import fr.inria.oadymppac.parsing.info.DeltaProvider;

public abstract class DeltaListenerDecoratorImpl extends InfoDecoratorImpl implements DeltaListenerDecorator, DeltaProvider {

	protected DeltaProvider provider;

	public DeltaListenerDecoratorImpl(DeltaProvider provider) {
		super();
		this.provider = provider;
	}

	public void eventProcess(DeltaEvent ev) {
		Event.logger.info("Delta domain event "+ev);
		try {
			DeltaInfo current = (DeltaInfo) ev.getInfo();

			// On a failed cast or clone only an error is logged, and the provider keeps its
			// previous delta.
			setDelta(current == null ? null : (DeltaInfo) current.clone());
		} catch (CloneNotSupportedException e) {
			Event.logger.error("Impossible to clone the Delta", e);
		} catch (ClassCastException e) {
			Event.logger.error("Impossible to convert to a Delta", e);
		} 
	}

	public void reset() {
		setDelta(null);
		super.reset();
	}

	public DeltaInfo getDelta() {
		return provider.getDelta();
	}

	public void setDelta(DeltaInfo delta) {
		provider.setDelta(delta);
	}

}
