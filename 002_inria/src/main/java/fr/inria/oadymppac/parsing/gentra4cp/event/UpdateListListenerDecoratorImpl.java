/*
 * Gathers the updates carried by successive update events into one list shared with a provider.
 * Each event rebinds the info field to the provider's list, creating and registering an empty list
 * first if the provider has none, then appends a clone of the event's update; the list methods all
 * work on that field and treat a missing list as empty.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.UpdateInfo;
import fr.inria.oadymppac.parsing.info.UpdateListInfo;
import fr.inria.oadymppac.parsing.info.UpdateListProvider;

import java.util.Iterator;

/**
 * This implantation is used to tie events
 * with a list of Updates stored in an UpdateListProvider.
 *
 * @see UpdateListListenerDecorator
 */
public abstract class UpdateListListenerDecoratorImpl
  extends InfoDecoratorImpl implements UpdateListListenerDecorator, UpdateListProvider
{
  protected UpdateListInfo info;
  protected UpdateListProvider provider;

  public UpdateListListenerDecoratorImpl(UpdateListProvider provider)
  {
    this.provider = provider;
  }

  public void eventProcess(UpdateEvent ev)
  {
    Event.logger.info("Update Domain event "+ev);
    // Because the provider is read again on each event, a list set on the provider later is the
    // one the next update goes into.
    if (provider.getUpdateList() == null)
    {
      info = new UpdateListInfo();
      provider.setUpdateList(info);
    }
    else
    {
      info = provider.getUpdateList();
    }
    try {
      UpdateInfo current = (UpdateInfo) ev.getInfo();
      // An event without an update adds nothing; an info of another type is logged as an error and
      // also adds nothing.
      if (current != null)
        add((UpdateInfo)current.clone());
    }
    catch (CloneNotSupportedException e) {
      Event.logger.error("Impossible to clone the Update", e);
    }
    catch (ClassCastException e) {
      Event.logger.error("Impossible to convert to a Update", e);
    }
  }

  public void reset()
  {
    // With no list yet, reset also skips the superclass reset.
    if (info != null)
    {
      info.clear();
      super.reset();
    }
  }

    public UpdateListInfo getInfo()
    {
        return info;
    }

    public void setInfo(UpdateListInfo info)
    {
        this.info = info;
    }

    
    public boolean add(UpdateInfo update)
    {
        if (info == null)
        {
            info = new UpdateListInfo();
        }
        return info.add(update);
    }

    
    public void clear()
    {
        if (info != null) {
            info.clear();
        }
    }

    
    public boolean contains(UpdateInfo o)
    {
        return info==null?false:info.contains(o);
    }

    
    public boolean isEmpty()
    {
        return info==null?true:info.isEmpty();
    }

    
    /**
     * Gives null rather than an empty iterator when no list exists, so callers must check before
     * looping.
     */
    public Iterator iterator()
    {
        return info==null?null:info.iterator();
    }

    
    public int size()
    {
        return info==null?0:info.size();
    }

  public UpdateListInfo getUpdateList()
  {
      return  info;
  }

  public void setUpdateList(UpdateListInfo updateList)
  {
      this.info=updateList;
  }
}
