/*
 * Gathers the updates reported by parser events into a list shared with a provider. The
 * constructor either adopts the provider's existing list or creates one and gives it to the
 * provider. Both objects then see every update added through eventProcess or add. The collection
 * methods delegate to that list and treat a null list as empty.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.UpdateInfo;
import fr.inria.oadymppac.parsing.info.UpdateListInfo;
import fr.inria.oadymppac.parsing.info.UpdateListProvider;

import java.util.Iterator;

public abstract class UpdateListListenerDecoratorImpl extends InfoDecoratorImpl implements UpdateListListenerDecorator, UpdateListProvider {
	
	protected UpdateListProvider provider;
	
	protected UpdateListInfo info;


	/**
	 * A null provider fails here, because its list is read at once.
	 */
	public UpdateListListenerDecoratorImpl(UpdateListProvider provider) {
		super();
		this.provider = provider;
    if (provider.getUpdateList() == null) {
    	info = new UpdateListInfo();
    	provider.setUpdateList(info);
    }
    else {
    	info = provider.getUpdateList();
    }
	}
	
  /**
   * To describe how to react when a update comes 
   * by the parser as event.
   * @param event the event describing the update.
   */
	public void eventProcess(UpdateEvent event) {
		Event.logger.info("Update Domain event "+event);
		try {
			// A wrong info type is caught below and logged, and the update is skipped.
			UpdateInfo u = (UpdateInfo)event.getInfo();
			// The clone is stored instead of the event's object.
			add((UpdateInfo)u.clone());
		}
		catch (CloneNotSupportedException e) {
			Event.logger.error("Impossible to clone the Update",e);
		}
    catch (ClassCastException e) {
    	Event.logger.error("Impossible to convert to a Update",e);
    }
	}
	
	public void reset() {
		super.reset();
		// Clearing works on the shared object, so the provider's list is emptied as well.
		info.clear();
	}



	public UpdateListInfo getInfo() {
		return info;
	}
	
	public void setInfo(UpdateListInfo info) {
		this.info = info;
	}

	public boolean add(UpdateInfo o) {
		// A lazily created list stays local to this object; the provider is not told about it.
		if (info == null) info = new UpdateListInfo();
		return info.add(o);
	}

	public void clear() {
		if (info!=null) info.clear();
	}

	public boolean contains(UpdateInfo o) {
		return info == null ? false : info.contains(o);
	}

	public boolean isEmpty() {
		return info == null ? true : info.isEmpty();
	}

	public Iterator iterator() {
		// Callers get null rather than an empty iterator when no list is present.
		return info == null ? null : info.iterator();
	}

	public int size() {
		return info == null ? 0 : info.size();
	}

	public UpdateListInfo getUpdateList() {
		return info;
	}

	public void setUpdateList(UpdateListInfo list) {
		// Only the local field is reassigned; the provider's list reference is unchanged.
		info = list;
	}

}
