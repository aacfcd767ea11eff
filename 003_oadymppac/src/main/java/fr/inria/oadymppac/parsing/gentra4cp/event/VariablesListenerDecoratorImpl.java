package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.VariablesInfo;
import fr.inria.oadymppac.parsing.info.VariablesProvider;

/**
 * Listener in charge to get the different events
 * and complete the lower level listener.
 *
 * This listener has an Variables.
 *
 * {@link VariablesInfo}
 * {@link VariablesListenerDecorator}
 * {@link VariablesProvider}
 * {@link InfoDecoratorImpl}
 *
 * {@link Event}
 */
public abstract class VariablesListenerDecoratorImpl extends InfoDecoratorImpl
                                                     implements VariablesListenerDecorator,
                                                                VariablesProvider {
    /**
     * Holds no Variables itself; all access is delegated to this provider, which must not be null.
     */
    protected VariablesProvider provider;

    public VariablesListenerDecoratorImpl(VariablesProvider provider) {
        this.provider = provider;
    }

    /* VariablesListener */
    /**
     * Permet de traiter les évènement.
     */
    public void eventProcess(VariablesEvent event) {
        Event.logger.info("Variables Domain event "+event);
        try {
            // Stores a clone so the event object may be reused; on a failed cast or clone the
            // error is logged and the previous Variables is kept.
            this.setVariables((VariablesInfo)((VariablesInfo)event.getInfo()).clone());
        } catch (CloneNotSupportedException e) {
            Event.logger.error("Impossible to clone the Variables",e);
        } catch (ClassCastException e) {
            Event.logger.error("Impossible to convert to a Variables",e);
        }
    }

    /**
     * Permet de réinitialiser un evenement.
     */
    public void reset() {
        super.reset();
        // Clears the Variables on the provider.
        this.setVariables(null);
    }
    /* *** */

    /*  VariablesProvider */
    public VariablesInfo getVariables() {return this.provider.getVariables();}

    public void setVariables(VariablesInfo info) {this.provider.setVariables(info);}
    /* *** */
}
