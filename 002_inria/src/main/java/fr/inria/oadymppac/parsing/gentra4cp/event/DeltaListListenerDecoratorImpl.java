/*
 * Collects the delta carried by each delta event into a DeltaListInfo shared with a provider, and
 * offers that list through collection-style methods and the DeltaListProvider accessors. An event
 * first takes the provider's list, creating one and registering it with the provider when it has
 * none, so both refer to the same list. A clone of the event's delta is then appended. Helpers
 * treat a missing list as empty.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.DeltaInfo;
import fr.inria.oadymppac.parsing.info.DeltaListInfo;
import fr.inria.oadymppac.parsing.info.DeltaListProvider;

import java.util.Iterator;

public abstract class DeltaListListenerDecoratorImpl extends InfoDecoratorImpl implements DeltaListListenerDecorator, DeltaListProvider {

	protected DeltaListProvider provider;

	/**
	 * The list in use. A list that add creates on demand is not given to the provider, so the next
	 * event replaces it with the provider's list or a new one.
	 */
	protected DeltaListInfo info;
	
	public DeltaListListenerDecoratorImpl(DeltaListProvider provider) {
		super();
		this.provider = provider;
	}

	public void eventProcess(DeltaEvent ev) {
		Event.logger.info("Delta Domain event "+ev);
		if(provider.getDeltaList() == null) {
			info = new DeltaListInfo();
			System.out.println("creation of a DeltaList");
			provider.setDeltaList(info);
		} else 
			info = provider.getDeltaList();
		try {
			DeltaInfo current = (DeltaInfo) ev.getInfo();

			// A null delta adds nothing; a bad cast or failed clone is only logged, and the event
			// is dropped.
			if(current != null) 
				add((DeltaInfo) current.clone());
			
		} catch (CloneNotSupportedException e) {
			Event.logger.error("Impossible to clone the Delta", e);
		} catch (ClassCastException e) {
			Event.logger.error("Impossible to convert to a Delta", e);
		}
	}
	
	/**
	 * Empties the shared list in place, so the provider sees it empty too; the parent reset runs
	 * only when a list exists.
	 */
	public void reset() {
		if(info != null) {
			info.clear();
			super.reset();
		}
	}

	public DeltaListInfo getInfo() {
		return info;
	}

	public void setInfo(DeltaListInfo info) {
		this.info = info;
	}

	public boolean add(DeltaInfo delta) {
		if(info == null) 
			info = new DeltaListInfo();
		return info.add(delta);
	}

	public void clear() {
		if(info != null) 
			info.clear();
	}

	public boolean contains(DeltaInfo o) {
		return (info == null)? false : info.contains(o); 
	}

	public boolean isEmpty() {
		return (info == null)? true : info.isEmpty(); 
	}

	/**
	 * Returns null, not an empty iterator, until a list exists.
	 */
	public Iterator iterator() {
		return (info == null)? null : info.iterator(); 
	}

	public int size() {
		return (info == null)? 0 : info.size(); 
	}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.DeltaListProvider#getDeltaList()
	 */
	public DeltaListInfo getDeltaList() {
		return info;
	}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.DeltaListProvider#setDeltaList(fr.inria.oadymppac.parsing.info.DeltaListInfo)
	 */
	public void setDeltaList(DeltaListInfo deltaList) {
		info = deltaList;
	}

}
