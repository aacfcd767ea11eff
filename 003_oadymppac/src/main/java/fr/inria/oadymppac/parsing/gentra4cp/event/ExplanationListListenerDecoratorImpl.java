/*
 * Collects the explanations reported by parser events into a list that it shares with a provider.
 * The constructor sets up the sharing: it adopts the provider's list, or creates one and installs
 * it there. Entries added through eventProcess or add are therefore visible through the provider
 * as well. The other methods delegate to the list and guard against it being null.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.ExplanationInfo;
import fr.inria.oadymppac.parsing.info.ExplanationListInfo;
import fr.inria.oadymppac.parsing.info.ExplanationListProvider;

import java.util.Iterator;

public abstract class ExplanationListListenerDecoratorImpl extends InfoDecoratorImpl implements ExplanationListListenerDecorator, ExplanationListProvider {
	
	protected ExplanationListProvider provider;
	
	protected ExplanationListInfo info;


	/**
	 * The provider must be non-null, because its list is read right away.
	 */
	public ExplanationListListenerDecoratorImpl(ExplanationListProvider provider) {
		super();
		this.provider = provider;
    if (provider.getExplanationList() == null) {
    	info = new ExplanationListInfo();
    	provider.setExplanationList(info);
    }
    else {
    	info = provider.getExplanationList();
    }
	}
	
  /**
   * To describe how to react when a explanation comes 
   * by the parser as event.
   * @param event the event describing the new explanation
   */
	public void eventProcess(ExplanationEvent event) {
		Event.logger.info("Explanation Domain event "+event);
		try {
			// If the event's info is not an ExplanationInfo, the error is logged, the event is
			// dropped and the list is unchanged.
			ExplanationInfo e = (ExplanationInfo)event.getInfo();
			// The list stores a clone, not the event's own object.
			add((ExplanationInfo)e.clone());
		}
		catch (CloneNotSupportedException e) {
			Event.logger.error("Impossible to clone the Explanation",e);
		}
    catch (ClassCastException e) {
    	Event.logger.error("Impossible to convert to a Explanation",e);
    }
	}
	
	public void reset() {
		super.reset();
		// This empties the shared list object, so the provider's list is cleared too.
		info.clear();
	}



	public ExplanationListInfo getInfo() {
		return info;
	}
	
	public void setInfo(ExplanationListInfo info) {
		this.info = info;
	}

	public boolean add(ExplanationInfo o) {
		// A list is created here if setInfo or setExplanationList left the field null; this new
		// list is not handed to the provider.
		if (info == null) info = new ExplanationListInfo();
		return info.add(o);
	}

	public void clear() {
		if (info!=null) info.clear();
	}

	public boolean contains(ExplanationInfo o) {
		return info == null ? false : info.contains(o);
	}

	public boolean isEmpty() {
		return info == null ? true : info.isEmpty();
	}

	public Iterator iterator() {
		// Returns null, not an empty iterator, when no list is set.
		return info == null ? null : info.iterator();
	}

	public int size() {
		return info == null ? 0 : info.size();
	}

	public ExplanationListInfo getExplanationList() {
		return info;
	}

	public void setExplanationList(ExplanationListInfo list) {
		// Only this object's field changes; the provider keeps the list it had.
		info = list;
	}

}
