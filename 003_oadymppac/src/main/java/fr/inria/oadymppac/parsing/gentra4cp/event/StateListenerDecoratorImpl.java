/*
 * Forwards state events to a provider and keeps no state of its own. Every read and write of the
 * state goes through the current provider, which setProvider can replace.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

public abstract class StateListenerDecoratorImpl extends InfoDecoratorImpl implements StateListenerDecorator, StateProvider {
	
	protected StateProvider provider;
	
  /**
   * To describe how to react when a states comes 
   * by the parser as event.
   * @param event the event describing the states.
   */
	public void eventProcess(StateEvent event) {
		// Each event replaces the provider's state with a clone of the event's StateInfo. A failed
		// cast or clone is logged and leaves the previous state in place.
		try {
			Event.logger.info("Update State event "+event);
	    StateInfo info = (StateInfo)event.getInfo();
	    provider.setState((StateInfo)info.clone());
		}
		catch (CloneNotSupportedException e) {
			Event.logger.error("Impossible to clone the State",e);
		}
    catch (ClassCastException e) {
    	Event.logger.error("Impossible to convert to a State",e);
    }
	}

	public StateListenerDecoratorImpl(StateProvider provider) {
		super();
		this.provider = provider;
	}

	public StateInfo getState() {
		return provider.getState();
	}

	public void setState(StateInfo state) {
		provider.setState(state);
	}

	public StateProvider getProvider() {
		return provider;
	}

	public void setProvider(StateProvider provider) {
		this.provider = provider;
	}
	
	public void reset() {
		super.reset();
		// After a reset the provider holds a null state until the next state event arrives.
		provider.setState(null);
	}

}
