/*
 * Abstract base holding a stage string and an optional state. Each subclass builds its own
 * instance in clone and passes it to the protected helper here, which copies both fields onto it.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.StageAttributes;

public abstract class StageAttributesInfo
	extends EventAttributesInfo
	implements StageAttributes, StateProvider, Cloneable
{
	protected String stage;
	protected StateInfo state;
	
	/**
	 * Copies only the fields of this class, and clones the state only when it is set.
	 */
	protected void clone(StageAttributesInfo info)
		throws CloneNotSupportedException
	{
		info.setStage(stage);
		if (state != null)
			info.setState((StateInfo) state.clone());
	}
	
	public String getStage()
	{
		return stage;
	}
	
	public void setStage(String stage)
	{
		this.stage = stage;
	}
	
	public StateInfo getState()
	{
		return state;
	}
	
	public void setState(StateInfo state)
	{
		this.state = state;
	}
}
