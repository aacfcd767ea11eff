/*
 * Event record for a domain reduction. It holds variable, constraint and algorithm strings, plus
 * optional update, state, domain, delta and explanation-list records, on top of the inherited
 * event attributes. Each nested record is reachable through its provider interface. clone rebuilds
 * the whole tree, cloning each nested record.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ReduceAttributes;

public class ReduceInfo extends EventAttributesInfo
		implements ReduceAttributes,
			UpdateProvider,
			StateProvider,
			DeltaProvider,
            VarDomainProvider,
			ExplanationListProvider,
			Cloneable {
	
	protected String variable;
	protected String constraint;
	protected String algorithm;
	protected UpdateInfo update;
	protected StateInfo state;
    protected VarDomainInfo varDomain;
	protected DeltaInfo delta;
	protected ExplanationListInfo explanationList;
	
	public String getVariable() {
		return variable;
	}
	public void setVariable(String variable) {
		this.variable = variable;
	}
	
	public String getConstraint() {
		return constraint;
	}
	public void setConstraint(String constraint) {
		this.constraint = constraint;
	}
	public String getAlgorithm() {
		return algorithm;
	}
	
	public void setAlgorithm(String algorithm) {
		this.algorithm = algorithm;
	}

	/**
	 * The helper first fills the inherited event attributes; then the three strings are shared as
	 * immutable values.
	 */
	public Object clone() throws CloneNotSupportedException {
		ReduceInfo cloned = new ReduceInfo();
		clone(cloned);
		
		cloned.setVariable(variable);
		cloned.setConstraint(constraint);
		cloned.setAlgorithm(algorithm);
		
		// Every nested record is optional: each one is cloned through its own clone only when
		// present. A null stays null in the copy.
		if (update != null) {
			cloned.setUpdate((UpdateInfo) update.clone());
		}
		if (varDomain != null) {
			cloned.setVarDomain((VarDomainInfo) varDomain.clone());
		}
		if (delta != null) {
			cloned.setDelta((DeltaInfo) delta.clone());
		}
		// The copied list is a new collection but holds the same ExplanationInfo entries, because
		// ListInfo copies entries by reference.
		if (explanationList != null) {
			cloned.setExplanationList((ExplanationListInfo) explanationList.clone());
		}
		if (state != null) {
			cloned.setState((StateInfo) state.clone());
		}
		return cloned;
	}
	
	public UpdateInfo getUpdate() {
		return update;
	}

	public void setUpdate(UpdateInfo update) {
		this.update = update;
	}

	public StateInfo getState() {
		return state;
	}
	public void setState(StateInfo state) {
		this.state = state;
	}
	public DeltaInfo getDelta() {
		return delta;
	}
	
	public void setDelta(DeltaInfo delta) {
		this.delta = delta;
	}
	
	public VarDomainInfo getVarDomain() {
		return varDomain;
	}
	
	public void setVarDomain(VarDomainInfo varDomain) {
		this.varDomain = varDomain;
	}
	
	public ExplanationListInfo getExplanationList() {
		return explanationList;
	}
	public void setExplanationList(ExplanationListInfo explanationList) {
		this.explanationList = explanationList;
	}
}
