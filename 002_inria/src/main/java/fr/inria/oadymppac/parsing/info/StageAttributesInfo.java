package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StageAttributes;

/**
 * Common base for the start, suspend and resume stage events. It holds the stage name and an
 * optional state snapshot.
 */
public abstract class StageAttributesInfo 
	extends EventInfo 
	implements StageAttributes, StateProvider, Cloneable {

	protected String stage;

	/**
	 * Gets the stage.
	 * 
	 * @return the stage
	 */
	public String getStage() {
		return stage;
	}

	/**
	 * Sets the stage.
	 * 
	 * @param stage the stage to set
	 */
	public void setStage(String stage) {
		this.stage = stage;
	}
	
	/**
	 * Fills a fresh instance built by a subclass clone(). It copies the stage reference and clones
	 * the state only when non-null.
	 */
	protected void clone(StageAttributesInfo clone) 
				throws CloneNotSupportedException {
		super.clone(clone);
		clone.setStage(stage);
		if(state != null)
			clone.setState((StateInfo)state.clone());
	}

	protected StateInfo state;

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.StateProvider#getState()
	 */
	public StateInfo getState() {
		return state;
	}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.StateProvider#setState(fr.inria.oadymppac.parsing.info.StateInfo)
	 */
	public void setState(StateInfo state) {
		this.state = state;
	}
}
