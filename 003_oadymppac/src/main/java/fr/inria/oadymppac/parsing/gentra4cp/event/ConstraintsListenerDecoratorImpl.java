package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.ConstraintsInfo;
import fr.inria.oadymppac.parsing.info.ConstraintsProvider;

/**
 * Manage a Constraints Item info.
 * <p>
 * This is the abstract class for the Manager on Constraints,
 * stored in the provider
 */
public abstract class ConstraintsListenerDecoratorImpl  extends InfoDecoratorImpl 
  implements ConstraintsListenerDecorator, ConstraintsProvider  
{
    /** provider Constraints info and field */
    protected ConstraintsProvider provider;
    
    /** constructor */
    public ConstraintsListenerDecoratorImpl(ConstraintsProvider provider) {
	    // Nothing is cached here: every get and set goes straight to the provider, which owns the
	    // single constraints value.
	    this.provider = provider;
    }

    /**
     * Communicate with an info embedding.
     * @param event The Constraints event
     */
    public void eventProcess(ConstraintsEvent event)
    {
        Event.logger.info("Constraints Domain event " + event);
        try {
            // Each event replaces the provider's constraints with a clone of the event's info;
            // there is no accumulation.
            setConstraints((ConstraintsInfo)((ConstraintsInfo)event.getInfo()).clone());
        } catch (CloneNotSupportedException e) {
            // On a failed clone or a wrong info type the error is logged and the previous
            // constraints stay in place.
            Event.logger.error("Impossible to clone the Constraints", e);
        } catch (ClassCastException e) {
            Event.logger.error("Impossible to convert to a Constraints", e);
        }
    }
    
    /** reset the manager */
    public void reset() {
	  super.reset();
      // The reset leaves the provider holding null, so getConstraints returns null until the next
      // event.
      setConstraints(null);
    }
    
    // for the Constraints
    
    /** Constraints getter.
     * @return The Constraints of the provider.
     */
    public ConstraintsInfo getConstraints() {
        return provider.getConstraints();
    }

    /** Constraints setter.
     * setting the Constraints of the provider.
     */
    public void setConstraints(ConstraintsInfo info) {
        provider.setConstraints(info);
    }
}
