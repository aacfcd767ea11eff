/*
 * Keeps the provider's StateInfo in step with state events: an event whose info is a StateInfo
 * replaces the provider's state with a clone of it, or with null when it carries none. Reads and
 * writes of the state go straight to the provider, which setProvider can swap. Reset clears the
 * state to null before the parent reset.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

public abstract class StateListenerDecoratorImpl extends InfoDecoratorImpl implements StateListenerDecorator, StateProvider {

	protected StateProvider provider;

	protected StateInfo info;
	
	public StateListenerDecoratorImpl(StateProvider provider) {
		this.provider = provider;
	}
	
	/**
	 * First binds info to the provider's state before the update, storing a fresh StateInfo there
	 * when there is none. Afterwards info still refers to that earlier state, not to the new one.
	 */
	public void eventProcess(StateEvent ev) {
		if(provider.getState() == null) {
			info = new StateInfo();
			provider.setState(info);
		} else 
			info = provider.getState();
		try {
			Event.logger.info("Update State event "+ev);
			StateInfo current = (StateInfo) ev.getInfo();
			provider.setState(current == null ? null : (StateInfo) current.clone());
		} catch (CloneNotSupportedException e) {
			Event.logger.error("Impossible to clone the State", e);
		} catch (ClassCastException e) {
			Event.logger.error("Impossible to convert to a State", e);
		}
	}
	
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.StateProvider#getState()
	 */
	public StateInfo getState() {
		return provider.getState();
	}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.StateProvider#setState(fr.inria.oadymppac.parsing.info.StateInfo)
	 */
	public void setState(StateInfo state) {
		provider.setState(state);
	}

	/**
	 * @return the provider
	 */
	public StateProvider getProvider() {
		return provider;
	}

	/**
	 * @param provider the provider to set
	 */
	public void setProvider(StateProvider provider) {
		this.provider = provider;
	}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.event.InfoDecoratorImpl#reset()
	 */
	public void reset() {
		provider.setState(null);
		super.reset();
	}
	

}
