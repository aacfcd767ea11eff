/*
 * Holds the latest variables record taken from variables events; the record lives in the provider,
 * and getVariables and setVariables only delegate to it.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.VariablesInfo;
import fr.inria.oadymppac.parsing.info.VariablesProvider;

/**
 * This implantation is used to tie events
 * with Variables stored in a VariablesProvider.
 *
 * @see VariablesListenerDecorator
 */
public abstract class VariablesListenerDecoratorImpl
  extends InfoDecoratorImpl implements VariablesListenerDecorator,VariablesProvider
{
  protected VariablesProvider provider;

  public VariablesListenerDecoratorImpl(VariablesProvider provider)
  {
    this.provider = provider;
  }

  public void eventProcess(VariablesEvent ev)
  {
    Event.logger.info("Variables Domain event "+ev);
    try {
      VariablesInfo current = (VariablesInfo) ev.getInfo();
      // Each event overwrites the stored record with a clone, or with null when the event carries
      // none; a failed cast or clone is logged and leaves the record unchanged.
      setVariables(current==null? null:(VariablesInfo)current.clone());
    }
    catch (CloneNotSupportedException e) {
      Event.logger.error("Impossible to clone the Variables", e);
    }
    catch (ClassCastException e) {
      Event.logger.error("Impossible to convert to a Variables", e);
    }
  }

  public void reset()
  {
    // Clears the provider's record before the superclass reset runs.
    setVariables(null);
    super.reset();
  }

  public VariablesInfo getVariables()
  {
      return provider.getVariables();
  }

  public void setVariables(VariablesInfo variables)
  {
    provider.setVariables(variables);
  }
}
