/*
 * Collects the explanation carried by each explanation event into an ExplanationListInfo shared
 * with a provider, and offers it through collection-style methods and the ExplanationListProvider
 * accessors. An event first takes the provider's list, creating one and registering it with the
 * provider when it has none, so both hold the same list. A clone of the event's explanation is
 * then appended. Helpers treat a missing list as empty, except iterator, which returns null.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.ExplanationInfo;
import fr.inria.oadymppac.parsing.info.ExplanationListInfo;
import fr.inria.oadymppac.parsing.info.ExplanationListProvider;

import java.util.Iterator;

public abstract class ExplanationListListenerDecoratorImpl extends
		InfoDecoratorImpl implements ExplanationListListenerDecorator, ExplanationListProvider {

	protected ExplanationListProvider provider;
	/**
	 * A list made by add alone is not registered with the provider, so the next event replaces it
	 * with the provider's list or a fresh one.
	 */
	protected ExplanationListInfo info;

	public ExplanationListListenerDecoratorImpl(ExplanationListProvider provider) {
		super();
		this.provider = provider;
	}

	public void eventProcess(ExplanationEvent ev) {
		Event.logger.info("Explanation Domain event " + ev);
		if (provider.getExplanationList() == null) {
			info = new ExplanationListInfo();
			provider.setExplanationList(info);
		} else
			info = provider.getExplanationList();
		try {
			ExplanationInfo current = (ExplanationInfo) ev.getInfo();

			// A null explanation adds nothing; a bad cast or failed clone is logged and the event
			// dropped.
			if (current != null)
				add((ExplanationInfo) current.clone());

		} catch (CloneNotSupportedException e) {
			Event.logger.error("Impossible to clone the Explanation", e);
		} catch (ClassCastException e) {
			Event.logger.error("Impossible to convert to a Explanation", e);
		}
	}

	/**
	 * Clears the shared list in place; the parent reset runs only when a list exists.
	 */
	public void reset() {
		if (info != null) {
			info.clear();
			super.reset();
		}
	}

	public ExplanationListInfo getInfo() {
		return info;
	}

	public void setInfo(ExplanationListInfo info) {
		this.info = info;
	}

	public boolean add(ExplanationInfo update) {
		if (info == null)
			info = new ExplanationListInfo();
		return info.add(update);
	}

	public void clear() {
		if (info != null)
			info.clear();
	}

	public boolean contains(ExplanationInfo o) {
		return (info == null) ? false : info.contains(o);
	}

	public boolean isEmpty() {
		return (info == null) ? true : info.isEmpty();
	}

	public Iterator iterator() {
		return (info == null) ? null : info.iterator();
	}

	public int size() {
		return (info == null) ? 0 : info.size();
	}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.ExplanationListProvider#getExplanationList()
	 */
	public ExplanationListInfo getExplanationList() {
		return info;
	}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.ExplanationListProvider#setExplanationList(fr.inria.oadymppac.parsing.info.ExplanationListInfo)
	 */
	public void setExplanationList(ExplanationListInfo explanationList) {
		info = explanationList;
	}

}
