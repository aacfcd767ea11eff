/*
 * Bundles what listeners receive at a boundary of the search. It carries the triggering event's
 * attributes, a kind code among the four constants, the running propagation count and the
 * constraint name list. For each requested event kind it also carries a count with its per-filter
 * table. Constructors turn any kind outside 0..3 into NOTYPE, and getChrono reads the stored
 * event, so it needs a non-null one.
 */
package parser.propagation;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;

import java.util.Hashtable;
import java.util.Vector;

public class MetaPropagationEvent{
	public static final int NOTYPE = 0;
	public static final int SOLUTION = 1;
	public static final int REJECT = 2;
	public static final int CHOICEPOINT = 3;
	
	private int nbTotalPropagation = 0;
	private EventAttributes event;
	private int type;
	private Vector constraintNames;
	private Hashtable totalEvents = new Hashtable();
	private Hashtable filteredConstraints = new Hashtable();
	
	public MetaPropagationEvent(){}
	
	public MetaPropagationEvent(EventAttributes e,int nbTotalPropagation){
		this.nbTotalPropagation = nbTotalPropagation;
		event = e;
		type = NOTYPE;
	}
	
	public MetaPropagationEvent(int type, int nbTotalPropagation){
		this.nbTotalPropagation = nbTotalPropagation;
		event = null;
		// For example, a kind of 5 or -1 is stored as NOTYPE.
		if(type >= 0 && type <= 3){
			this.type = type;
		}else{
			this.type = NOTYPE;
		}
	}
	
	public MetaPropagationEvent(EventAttributes e,int type,int nbTotalPropagation,Vector constraintNames){
		this.nbTotalPropagation = nbTotalPropagation;
		event = e;
		if(type >= 0 && type <= 3){
			this.type = type;
		}else{
			this.type = NOTYPE;
		}
		// The list is kept by reference, not copied. The manager clears this same list right after
		// notifying, so listeners must copy any names they need during the call.
		this.constraintNames = constraintNames;
	}

	public EventAttributes getEvent(){
		return event;
	}
	
	public int getNbTotalPropagation(){
		return nbTotalPropagation;
	}
	
	public void setNbTotalPropagation(int nbTotalPropagation){
		this.nbTotalPropagation = nbTotalPropagation;
	}
	
	public Vector getConstraintNames(){
		return constraintNames;
	}

	public void setConstraintNames(Vector constraintNames){
		this.constraintNames = constraintNames;
	}
	
	public int getChrono(){
		return event.getChrono();
	}
	
	public int getType(){
		return type;
	}
	
	/**
	 * Unlike the constructors, stores the value without the 0..3 check.
	 */
	public void setType(int type){
		this.type = type;
	}
	
	/**
	 * Re-adding a kind replaces both entries. t must be non-null, since Hashtable rejects null
	 * values.
	 */
	public void addCounter(String typeEvent,int nb,Hashtable t){
		totalEvents.put(typeEvent,new Integer(nb));
		filteredConstraints.put(typeEvent,t);
	}
	
	public Hashtable getTotalEvents(){
		return totalEvents;
	}
	
	public Hashtable getFilteredConstraint(){
		return filteredConstraints;
	}
	

}
