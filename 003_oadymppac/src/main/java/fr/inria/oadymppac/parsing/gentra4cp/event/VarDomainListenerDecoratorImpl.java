package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.VarDomainInfo;
import fr.inria.oadymppac.parsing.info.VarDomainProvider;

/**
 * Listener in charge to get the different events
 * and complete the lower level listener.
 *
 * This listener has an VarDomain.
 *
 * {@link VarDomainInfo}
 * {@link VarDomainListenerDecorator}
 * {@link VarDomainProvider}
 * {@link InfoDecoratorImpl}
 *
 * {@link Event}
 */
public abstract class VarDomainListenerDecoratorImpl extends InfoDecoratorImpl
                                                     implements VarDomainListenerDecorator,
                                                                VarDomainProvider {
    /**
     * Holds no VarDomain itself; all access is delegated to this provider, which must not be null.
     */
    protected VarDomainProvider provider;

    public VarDomainListenerDecoratorImpl(VarDomainProvider provider) {
        this.provider = provider;
    }

    /* VarDomainListener */
    /**
     * Permet de traiter les évènement.
     */
    public void eventProcess(VarDomainEvent event) {
        Event.logger.info("VarDomain Domain event "+event);
        try {
            // Stores a clone so the event object may be reused; on a failed cast or clone the
            // error is logged and the previous VarDomain is kept.
            this.setVarDomain((VarDomainInfo)((VarDomainInfo)event.getInfo()).clone());
        } catch (CloneNotSupportedException e) {
            Event.logger.error("Impossible to clone the VarDomain",e);
        } catch (ClassCastException e) {
            Event.logger.error("Impossible to convert to a VarDomain",e);
        }
    }

    /**
     * Permet de réinitialiser un evenement.
     */
    public void reset() {
        super.reset();
        // Clears the VarDomain on the provider.
        this.setVarDomain(null);
    }
    /* *** */

    /*  VarDomainProvider */
    public VarDomainInfo getVarDomain() {return this.provider.getVarDomain();}

    public void setVarDomain(VarDomainInfo info) {this.provider.setVarDomain(info);}
    /* *** */
}
