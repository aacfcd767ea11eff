package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.UpdateInfo;
import fr.inria.oadymppac.parsing.info.UpdateProvider;

/**
 * Listener in charge to get the different events
 * and complete the lower level listener.
 *
 * This listener has an Update.
 *
 * {@link UpdateInfo}
 * {@link UpdateListenerDecorator}
 * {@link UpdateProvider}
 * {@link InfoDecoratorImpl}
 * {@link Event}
 */
public abstract class UpdateListenerDecoratorImpl extends InfoDecoratorImpl
                                                  implements UpdateListenerDecorator,
                                                             UpdateProvider {
    /**
     * Holds no Update itself; every get and set goes through this provider, so it must not be
     * null.
     */
    protected UpdateProvider provider;

    public UpdateListenerDecoratorImpl(UpdateProvider provider) {
        this.provider = provider;
    }

    /* UpdateEventListener */
    /**
     * Permet de traiter les évènement.
     */
    public void eventProcess(UpdateEvent event) {
        Event.logger.info("Update Domain event "+event);
        try {
            // The info is cloned so later changes to the event's object do not reach the stored
            // Update; a failed cast or clone is only logged and the previous Update stays.
            this.setUpdate((UpdateInfo)((UpdateInfo)event.getInfo()).clone());
        } catch (CloneNotSupportedException e) {
            Event.logger.error("Impossible to clone the Update",e);
        } catch (ClassCastException e) {
            Event.logger.error("Impossible to convert to a Update",e);
        }
    }

    /**
     * Permet de réinitialiser un evenement.
     */
    public void reset() {
        super.reset();
        // Clears the Update held by the provider, not a local copy.
        this.setUpdate(null);
    }
    /* *** */

    /*  UpdateProvider */
    public UpdateInfo getUpdate() {
        return this.provider.getUpdate();
    }

    public void setUpdate(UpdateInfo info) {
        this.provider.setUpdate(info);
    }
    /* *** */
}
