/*
 * Holds the latest variable domain taken from variable domain events, stored in the provider,
 * which getVarDomain and setVarDomain delegate to.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.VarDomainInfo;
import fr.inria.oadymppac.parsing.info.VarDomainProvider;

/**
 * This implantation is used to tie events
 * with a VarDomain stored in an VarDomainProvider.
 *
 * @see VarDomainListenerDecorator
 */
public abstract class VarDomainListenerDecoratorImpl
  extends InfoDecoratorImpl implements VarDomainListenerDecorator, VarDomainProvider
{
  protected VarDomainProvider provider;

  public VarDomainListenerDecoratorImpl(VarDomainProvider provider)
  {
    this.provider = provider;
  }

  public void eventProcess(VarDomainEvent ev)
  {
    Event.logger.info("VarDomain Domain event "+ev);
    try {
      VarDomainInfo current = (VarDomainInfo) ev.getInfo();
      // A clone replaces the stored domain, and an event without one sets it to null; when the
      // cast or clone fails the error is logged and the old domain stays.
      setVarDomain(current==null? null:(VarDomainInfo)current.clone());
    }
    catch (CloneNotSupportedException e) {
      Event.logger.error("Impossible to clone the VarDomain", e);
    }
    catch (ClassCastException e) {
      Event.logger.error("Impossible to convert to a VarDomain", e);
    }
  }

  public void reset()
  {
    // Reset empties the provider's domain, since no copy is kept in this object.
    setVarDomain(null);
    super.reset();
  }

    public VarDomainInfo getVarDomain() {
      return provider.getVarDomain();
    }

    public void setVarDomain(VarDomainInfo vardomain) {
    provider.setVarDomain(vardomain);
  }

}
