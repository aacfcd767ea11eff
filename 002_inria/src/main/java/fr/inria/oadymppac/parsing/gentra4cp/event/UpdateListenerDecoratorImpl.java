/*
 * Keeps the single most recent update from update events, stored in the provider rather than in
 * this object, so getUpdate and setUpdate only delegate to it.
 */
package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.UpdateInfo;
import fr.inria.oadymppac.parsing.info.UpdateProvider;

/**
 * This implantation is used to tie events
 * with an Update stored in an UpdateProvider.
 *
 * @see UpdateListenerDecorator
 */
public abstract class UpdateListenerDecoratorImpl
  extends InfoDecoratorImpl implements UpdateListenerDecorator, UpdateProvider
{
  protected UpdateProvider provider;

  public UpdateListenerDecoratorImpl(UpdateProvider provider)
  {
    this.provider = provider;
  }

  public void eventProcess(UpdateEvent ev)
  {
    Event.logger.info("Update Domain event "+ev);
    try {
      UpdateInfo current = (UpdateInfo) ev.getInfo();
      // An event with no update sets the stored one to null; otherwise a clone replaces it, and
      // when the cast or clone fails the previous update is left as it was.
      setUpdate(current==null? null:(UpdateInfo)current.clone());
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
    setUpdate(null);
    super.reset();
  }

  public UpdateInfo getUpdate() {
    return provider.getUpdate();
  }

  public void setUpdate(UpdateInfo update) {
    provider.setUpdate(update);
  }
}
