package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.ConstraintsInfo;
import fr.inria.oadymppac.parsing.info.ConstraintsProvider;

/**
 * The specification of the {@link ConstraintsProvider}. This provider
 * provides a {@link ConstraintsInfo} which can be processed at a
 * {@link ConstraintsEvent}.
 * 
 * This listener is mainly used to the {@link ConstraintsEvent}s into 
 * {@link ConstraintsInfo} or any derivated object depending on the source level
 * (application specific).
 * 
 * @see ConstraintsInfo
 * @see ConstraintsEvent
 * 
 */
public abstract class ConstraintsListenerDecoratorImpl extends InfoDecoratorImpl
	implements ConstraintsListenerDecorator, ConstraintsProvider {

    /**
     * This class holds no info of its own. All reads and writes go through this provider.
     */
    protected ConstraintsProvider provider;

	/**
	 * The parameter is used to define the {@link ConstraintsProvider}
	 * which holds the {@link ConstraintsInfo}.
	 * 
	 * @param provider : the associated {@link ConstraintsProvider}.
	 * @see ConstraintsInfo
	 */
	public ConstraintsListenerDecoratorImpl(ConstraintsProvider provider) {
        super();
        this.provider = provider;
    }

	/* ConstraintsEventListener */
    /**
     * Store a clone of the {@link ConstraintsInfo} of the event in the
     * provider.
     * This method is called when an {@link ConstraintsEvent} comes from the
     * current flow.
     * 
     * @param ev the {@link ConstraintsEvent}.
     * 
     * @see ConstraintsEvent
     */
    public void eventProcess(ConstraintsEvent ev) {
        Event.logger.info("Constraints Domain event "+ev);
        // A null info clears the provider's value. Otherwise a clone is stored, so later changes
        // to the event object do not leak into it.
        try {
            ConstraintsInfo current = (ConstraintsInfo) ev.getInfo();
            setConstraints(current==null?null:(ConstraintsInfo) current.clone());
            } catch (CloneNotSupportedException e) {
            // Clone and cast failures are logged only; the provider keeps its previous value.
            Event.logger.error("Impossible to clone the Constraints",e);
        } catch (ClassCastException e) {
            Event.logger.error("Impossible to convert to a Constraints",e);
        }
    }

	/**
	 * This method resets the {@link ConstraintsInfo}.
	 */
	public void reset(){
		// Unlike the list decorators, this reset always runs: it sets the provider's value to null
		// and then calls the parent reset.
		setConstraints(null);
		super.reset();
	}

	/* ConstraintsInfo */
	
	/**
	 * Return the {@link ConstraintsInfo} info.
	 * 
	 * @return The {@link ConstraintsInfo} info.
	 */
	public ConstraintsInfo getConstraints() {
		// Delegates entirely to the provider, so it returns whatever the provider returns.
		return provider.getConstraints();
	}

	/**
	 * Set the  {@link ConstraintsInfo} info.
	 * 
	 * @param info : The {@link ConstraintsInfo} info to use.
	 */
	public void setConstraints(ConstraintsInfo info) {
		// Writes straight to the provider; this object keeps no copy.
		provider.setConstraints(info);
	}

}
