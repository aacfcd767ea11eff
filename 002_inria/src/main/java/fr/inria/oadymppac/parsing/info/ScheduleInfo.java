package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ScheduleAttributes;

import java.util.StringTokenizer;

/**
 * Event record for scheduling a constraint with a list of actions. It may also carry an update and
 * a state snapshot.
 */
public class ScheduleInfo 
	extends EventInfo 
	implements ScheduleAttributes, UpdateProvider, StateProvider, Cloneable {

	public static final int	INFO_TYPE = 30;
	
	public int getInfoType() {
		return INFO_TYPE;
	}
	
	protected String constraint;
	/**
	 * Stored and returned by reference, so a caller that edits the array after set or get changes
	 * this object too.
	 */
	protected String[] actions;

	/**
	 * Gets the constraint.
	 * 
	 * @return the constraint
	 */
	public String getConstraint() {
		return constraint;
	}

	/**
	 * Sets the constraint.
	 * 
	 * @param constraint the constraint to set
	 */
	public void setConstraint(String constraint) {
		this.constraint = constraint;
	}
	
	/**
	 * Gets the actions.
	 * 
	 * @return the actions
	 */
	public String[] getActions() {
		return actions;
	}

	/**
	 * Sets the actions.
	 * 
	 * @param actions the actions to set
	 */
	public void setActions(String[] actions) {
		this.actions = actions;
	}

	/**
	 * The state is cloned only when non-null, and the constraint string is shared as an immutable
	 * value.
	 */
	public Object clone() throws CloneNotSupportedException {
		super.clone();
		ScheduleInfo clone = new ScheduleInfo();
		clone((ScheduleInfo)clone);
		clone.setConstraint(constraint);
		clone.setActions(clone(actions));
		if(update != null)
			clone.setUpdate((UpdateInfo)update.clone());
		if(state != null)
			clone.setState((StateInfo)state.clone());
		return clone;
	}
	
	protected UpdateInfo update;

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.UpdateProvider#getUpdate()
	 */
	public UpdateInfo getUpdate() {
		return update;
	}

	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.info.UpdateProvider#setUpdate(fr.inria.oadymppac.parsing.info.UpdateInfo)
	 */
	public void setUpdate(UpdateInfo update) {
		this.update = update;
	}
	
	protected StateInfo	state;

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
	
	private String buffer;
	private StringTokenizer tokenizer;
}
