/*
 * Builds one list of value entries from both range events and values events, shared with a
 * provider. Either handler rebinds the info field to the provider's list, creating and registering
 * an empty list when the provider has none, then appends a clone of the event's range or values,
 * so both kinds end up in the same list.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.RangeInfo;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.ValueListProvider;
import fr.inria.oadymppac.parsing.info.ValuesInfo;

/**
 * This implantation is used to tie range and values events
 * with a list of values stored in a ValueListProvider.
 *
 * @see ValueListEventDecorator
 */
public abstract class ValueListListenerDecoratorImpl
        extends InfoDecoratorImpl implements ValueListEventDecorator, ValueListProvider
{
  protected ValueListInfo info;
  protected ValueListProvider provider;

  public ValueListListenerDecoratorImpl(ValueListProvider provider)
  {
    this.provider = provider;
  }

  public void eventProcess(RangeEvent ev)
  {
    // Both handlers repeat this rebinding, so whichever kind of event comes first creates the
    // list.
    if (provider.getValueList() == null)
    {
      info = new ValueListInfo();
      provider.setValueList(info);
    }
    else
    {
      info = provider.getValueList();
    }
    try {
      RangeInfo current = (RangeInfo) ev.getInfo();
      // Adds straight to the list; a null info or one of the wrong type adds nothing.
      if (current != null)
        info.add((RangeInfo)current.clone());
    }
    catch (CloneNotSupportedException e) {
      Event.logger.error("Impossible to clone the Range", e);
    }
    catch (ClassCastException e) {
      Event.logger.error("Impossible to convert to a Range", e);
    }
  }
  public void eventProcess(ValuesEvent ev)
  {
    if (provider.getValueList() == null)
    {
      info = new ValueListInfo();
      provider.setValueList(info);
    }
    else
    {
      info = provider.getValueList();
    }
    try {
      ValuesInfo current = (ValuesInfo) ev.getInfo();
      if (current != null)
        info.add((ValuesInfo)current.clone());
    }
    catch (CloneNotSupportedException e) {
      Event.logger.error("Impossible to clone the Values", e);
    }
    catch (ClassCastException e) {
      Event.logger.error("Impossible to convert to a Values", e);
    }
      
  }

  /**
   * Reads the provider rather than the info field, and returns null when no provider is set.
   */
  public ValueListInfo getValueList() {
      return provider == null ? null : provider.getValueList();
  }

  public void setValueList(ValueListInfo valueList) {
      provider.setValueList(valueList);
  }

  public void reset()
  {
    // Until an event has been handled info is null, and reset then skips the superclass reset as
    // well.
    if (info != null)
    {
      info.clear();
      super.reset();
    }
  }
}
