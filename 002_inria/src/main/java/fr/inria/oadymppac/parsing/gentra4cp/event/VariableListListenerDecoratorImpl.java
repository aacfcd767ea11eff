/*
 * Gathers the variables carried by successive variable events into one list shared with a
 * provider. Each event points the info field at the provider's list, creating and registering an
 * empty one when the provider has none, then appends a clone of the event's variable through add;
 * the other list methods read the same field and treat a missing list as empty.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.VariableInfo;
import fr.inria.oadymppac.parsing.info.VariableListInfo;
import fr.inria.oadymppac.parsing.info.VariableListProvider;

import java.util.Iterator;

/**
 * This implantation is used to tie events
 * with a list of Variables stored in a VariableListProvider.
 *
 * @see VariableListListenerDecorator
 */
public abstract class VariableListListenerDecoratorImpl
  extends InfoDecoratorImpl implements VariableListListenerDecorator, VariableListProvider
{
  /**
   * Null until the first event, add call or setter call.
   */
  protected VariableListInfo info;
  protected VariableListProvider provider;

  public VariableListListenerDecoratorImpl(VariableListProvider provider)
  {
    this.provider = provider;
  }

  public void eventProcess(VariableEvent ev)
  {
    Event.logger.info("Variable Domain event "+ev);
    if (provider.getVariableList() == null)
    {
      info = new VariableListInfo();
      provider.setVariableList(info);
    }
    else
    {
      info = provider.getVariableList();
    }
    try {
      VariableInfo current = (VariableInfo) ev.getInfo();
      // A null info or one of another type adds nothing; the type case is logged as an error.
      if (current != null)
        add((VariableInfo)current.clone());
    }
    catch (CloneNotSupportedException e) {
      Event.logger.error("Impossible to clone the Variable", e);
    }
    catch (ClassCastException e) {
      Event.logger.error("Impossible to convert to a Variable", e);
    }
      
  }

  public void reset()
  {
    if (info != null)
    {
      info.clear();
      super.reset();
    }
  }

    public VariableListInfo getInfo()
    {
        return info;
    }

    public void setInfo(VariableListInfo info)
    {
        this.info = info;
    }

    
    public boolean add(VariableInfo update)
    {
        // A list made here is held only by this object; the provider does not receive it.
        if (info == null)
        {
            info = new VariableListInfo();
        }
        return info.add(update);
    }

    
    public void clear()
    {
        if (info != null) {
            info.clear();
        }
    }

    
    public boolean contains(VariableInfo o)
    {
        return info==null?false:info.contains(o);
    }

    
    public boolean isEmpty()
    {
        return info==null?true:info.isEmpty();
    }

    
    public Iterator iterator()
    {
        return info==null?null:info.iterator();
    }

    
    /**
     * Reports 0 when no list exists, matching isEmpty returning true in that case.
     */
    public int size()
    {
        return info==null?0:info.size();
    }

  public VariableListInfo getVariableList()
  {
      return  info;
  }

  /**
   * Changes only the local field; the next event rebinds info to the provider's list.
   */
  public void setVariableList(VariableListInfo variableList)
  {
      this.info=variableList;
  }
}
