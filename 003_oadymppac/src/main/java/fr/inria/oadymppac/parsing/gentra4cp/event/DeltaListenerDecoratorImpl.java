package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.DeltaInfo;
import fr.inria.oadymppac.parsing.info.DeltaProvider;

/**
 * Info on delta to decorate
 * <p>
 * This is the abstract class for the Manager on Delta Item to create
 * the Delta Info
 */

public abstract class DeltaListenerDecoratorImpl  extends InfoDecoratorImpl 
    implements DeltaListenerDecorator, DeltaProvider  
{
    /** provider Delta info and field */
    protected DeltaProvider provider;
    
    /** constructor */
    public DeltaListenerDecoratorImpl(DeltaProvider provider) {
	    // The delta lives only in the provider; this class keeps no copy, so getDelta always
	    // reflects the provider.
	    this.provider = provider;
    }

    /**
     * Communicate with an info embedding.
     * @param event The Delta event
     */
    public void eventProcess(DeltaEvent event)
    {
        Event.logger.info("Delta domain event " + event);
        try {
            // Each event overwrites the provider's delta with a clone of the event's info, keeping
            // only the latest.
            setDelta((DeltaInfo)((DeltaInfo)event.getInfo()).clone());
        } catch (CloneNotSupportedException e) {
            // On failure the error is logged and the provider's previous delta is kept.
            Event.logger.error("Impossible to clone the Delta", e);
        } catch (ClassCastException e) {
            Event.logger.error("Impossible to convert to a Delta", e);
        }
    }
    
    /** reset the manager */
    public void reset() {
	    super.reset();
        // After a reset the provider's delta is null until the next event arrives.
        setDelta(null);
    }
    
    // for the Delta 
    
    /** Delta getter.
     * @return The Delta of the provider.
     */
    public DeltaInfo getDelta() {
        return provider.getDelta();
    }

    /** Delta setter.
     * setting the Delta of the provider.
     */
    public void setDelta(DeltaInfo info) {
        provider.setDelta(info);
    }
}
