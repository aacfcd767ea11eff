/*
 * Listens to a PropagationHandler's trace, counts reduce and awake events between boundaries of
 * the search, and reports them to MetaPropagationListeners. New-constraint events fill a map from
 * constraint identifier to internal representation, plus a list of names. Reduce and awake events
 * raise a total and a per-kind count, and when the request filters, a count for each matching
 * filter string. A solution, failure or choice point builds one MetaPropagationEvent from this
 * state, hands it to the listeners in order, then resets the counters. Each report therefore
 * covers only the events since the previous boundary.
 */
package parser.propagation;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventListenerImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.AwakeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.AwakeEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoicePointEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoicePointEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.FailureEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.FailureEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewConstraintEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import parser.PropagationHandler;

import request.PropagationRequest;

public class MetaPropagationManager extends EventListenerImpl implements ReduceEventListener,AwakeEventListener,SolutionEventListener,FailureEventListener,ChoicePointEventListener,NewConstraintEventListener{
	private PropagationHandler solver;
	private PropagationRequest requests;
	private Vector solverList;
	private int nbTotalPropagation = 0;
	private int nbRed = 0;
	private int nbAwake = 0;
	private Vector constraintNames;
	private Hashtable awakeTable;
	private Hashtable reduceTable;
	private Hashtable correspondanceRep;
	
	public MetaPropagationManager(){}
	
	/**
	 * Always registers the new-constraint listener, and registers the reduce or awake listener
	 * only for requested kinds, creating their tables. Any registration exception is logged and
	 * swallowed, leaving the listeners added before it in place.
	 */
	public MetaPropagationManager(PropagationHandler solver,PropagationRequest pr){
		this.solver = solver;
		requests = pr;
		try{
			solver.addNewConstraintListener(this,false);
			
			
			if(requests.hasRequest("reduce")){
				solver.addReduceListener(this);
				reduceTable = new Hashtable();
			}
			if(requests.hasRequest("awake")){
				solver.addAwakeListener(this);
				awakeTable = new Hashtable();
			}
			
			solver.addChoicePointListener(this);
			solver.addSolutionListener(this);
			solver.addFailureListener(this);
		}catch(ClassNotFoundException e){
			ContentHandler.logger.error("Impossible to find class of Event",e);
		}catch(InstantiationException e){
			ContentHandler.logger.error("Impossible to generate a new instance of Event",e);
		}catch(IllegalAccessException e){
			ContentHandler.logger.error("Illegal method call to generate a new instance of Event",e);
		}catch(Exception e){
			ContentHandler.logger.error("Undetermined Exception",e);
		}
	}
	
	/**
	 * Leaves requests null and registers only boundary listeners, so reports carry no per-kind
	 * counters and no constraint names.
	 */
	public MetaPropagationManager(PropagationHandler solver){
		try{
			this.solver = solver;
			
			solver.addChoicePointListener(this);
			solver.addSolutionListener(this);
			solver.addFailureListener(this);
		}catch(ClassNotFoundException e){
			ContentHandler.logger.error("Impossible to find class of Event",e);
		}catch(InstantiationException e){
			ContentHandler.logger.error("Impossible to generate a new instance of Event",e);
		}catch(IllegalAccessException e){
			ContentHandler.logger.error("Illegal method call to generate a new instance of Event",e);
		}catch(Exception e){
			ContentHandler.logger.error("Undetermined Exception",e);
		}
	}
	
	/**
	 * Clears the tables and name list in place rather than replacing them. The identifier map is
	 * kept, so identifiers from earlier constraints still resolve.
	 */
	private void initData(){
		nbRed = 0;
		nbAwake = 0;
		nbTotalPropagation = 0;
		if(awakeTable != null){
			awakeTable.clear();
		}
		if(reduceTable != null){
			reduceTable.clear();
		}
		if(constraintNames != null){
			constraintNames.clear();
		}
	}
	
	
	/**
	 * There is no duplicate check, so a listener added twice is notified twice.
	 */
	public void addMetaPropagationListener(MetaPropagationListener l){
		if(solverList == null){
			solverList = new Vector();
		}
		solverList.add(l);
	}
	
	/**
	 * Matches by identity and needs a prior add, since solverList is null until then.
	 */
	public void removeMetaPropagationListener(MetaPropagationListener l){
		for(int i = 0;i < solverList.size();i++){
			if(solverList.elementAt(i) == l){
				solverList.removeElementAt(i);
			}
		}
	}
	
	/**
	 * Stays true after every listener is removed, because the list is never reset to null.
	 */
	public boolean hasMetaPropagationListener(){
		return(solverList != null);
	}
	
	public MetaPropagationListener getMetaPropagationListener(int index){
		return (MetaPropagationListener)solverList.elementAt(index);
	}
	
	/**
	 * Fires before resetting, so the snapshot holds the counts since the last boundary.
	 */
	public void eventProcess(SolutionEvent e){
		fireMetaPropagationListener(MetaPropagationEvent.SOLUTION,e);
		initData();
	}
	
	public void eventProcess(FailureEvent e){
		fireMetaPropagationListener(MetaPropagationEvent.REJECT,e);
		initData();
	}
	
	public void eventProcess(ChoicePointEvent e){
		fireMetaPropagationListener(MetaPropagationEvent.CHOICEPOINT,e);
		initData();
	}
	
	public void eventProcess(ReduceEvent e){
		// The total rises for every reduce, even when the request is absent and nothing else is
		// counted.
		nbTotalPropagation++;
		if(requests == null || !requests.hasRequest("reduce")){
			return;
		}
		nbRed++;
		// Filtering needs the identifier-to-representation map, which new constraints fill.
		if(requests.isFilter("reduce") && e.getConstraint() != null && correspondanceRep != null){
			String cIdent = e.getConstraint();
			// Null when the identifier was never registered; such events are not filtered.
			String extRep = (String)correspondanceRep.get(cIdent);
			Vector constraintFilter = requests.getConstraintFilters("reduce");
			if(constraintFilter == null || extRep == null){
				return;
			}
			// count each filter whose name matches the constraint's representation
			int index = extRep.indexOf("(")-1;
			for(Enumeration cst = constraintFilter.elements();cst.hasMoreElements();){
				String constraintCurr = (String)cst.nextElement();
				if(extRep.regionMatches(1,constraintCurr,1,index)){
					// Keys are filter strings, not constraints, so several constraints sharing a
					// prefix add to one entry.
					if(reduceTable.containsKey(constraintCurr)){
						int cpt = ((Integer)reduceTable.get(constraintCurr)).intValue();
						cpt++;
						reduceTable.put(constraintCurr,new Integer(cpt));
					}else{
						reduceTable.put(constraintCurr,new Integer(1));
					}
				}
			}
		}
	}
	
	public void eventProcess(AwakeEvent e){
		nbTotalPropagation++;
		if(requests == null || !requests.hasRequest("awake")){
			return;
		}
		nbAwake++;
		
		if(requests.isFilter("awake") && e.getConstraint() != null && correspondanceRep != null){
			String cIdent = e.getConstraint();
			String extRep = (String)correspondanceRep.get(cIdent);
			Vector constraintFilter = requests.getConstraintFilters("awake");
			if(constraintFilter == null || extRep == null){
				return;
			}
			// Created lazily here, whereas the reduce path uses the table made in the constructor.
			if(awakeTable == null){
				awakeTable = new Hashtable();
			}
			// count each filter whose name matches the constraint's representation
			int index = extRep.indexOf("(")-1;
			for(Enumeration cst = constraintFilter.elements();cst.hasMoreElements();){
				String constraintCurr = (String)cst.nextElement();
				if(extRep.regionMatches(1,constraintCurr,1,index)){
					if(awakeTable.containsKey(constraintCurr)){
						int cpt = ((Integer)awakeTable.get(constraintCurr)).intValue();
						cpt++;
						awakeTable.put(constraintCurr,new Integer(cpt));
					}else{
						awakeTable.put(constraintCurr,new Integer(1));
					}
				}
			}
		}
	}
	
	/**
	 * Every constraint, named or not, is recorded under its internal representation.
	 */
	public void eventProcess(NewConstraintEvent e){
		String name = e.getInternal();
		if(correspondanceRep == null){
			correspondanceRep = new Hashtable();
		}
		// Only identified constraints enter the map, and a repeated identifier replaces the
		// earlier representation.
		if(e.getIdentifier() != null){
			correspondanceRep.put(e.getIdentifier(),name);
		}
		
		if(constraintNames == null){
			constraintNames = new Vector();
		}
		// Appended without a duplicate check, including constraints that lack an identifier.
		constraintNames.addElement(name);
	}
	
	public void fireMetaPropagationListener(int typeEvent,EventAttributes solevent){
		// Without listeners no snapshot is built, and callers still reset the counters afterwards.
		if(solverList == null || solverList.size() == 0){
			return;
		}
		
		MetaPropagationEvent e = new MetaPropagationEvent(solevent,typeEvent,nbTotalPropagation,constraintNames);
		// Counters are attached only for kinds present in the request map, keyed by the kind's
		// name.
		if(requests != null && requests.getRequests() != null){
			if(requests.getRequests().containsKey("awake")){
				e.addCounter("awake",nbAwake,awakeTable);
			}
			if(requests.getRequests().containsKey("reduce")){
				e.addCounter("reduce",nbRed,reduceTable);
			}
		}
		// One event object is shared by all listeners, in registration order.
		for(int i = 0;i < solverList.size();i++){
			MetaPropagationListener l = (MetaPropagationListener)solverList.elementAt(i);
			l.notifyMetaPropagationListener(e);
		}
	}
	
}
