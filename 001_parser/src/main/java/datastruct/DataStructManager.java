package datastruct;

import datastruct.clpgui.Domains2D;
import datastruct.clpgui.Domains3D;
import datastruct.clpgui.SearchTree;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventListenerImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.BackToEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.BackToEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoicePointEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoicePointEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.FailureEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.FailureEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewConstraintEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEventListener;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.ValueListProvider;
import fr.inria.oadymppac.parsing.info.VarDomainInfo;
import fr.inria.oadymppac.parsing.info.VarDomainProvider;
import fr.inria.oadymppac.parsing.info.VariableInfo;
import fr.inria.oadymppac.parsing.info.VariableListInfo;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import main.MainManager;

import parser.PropagationSolver;
import parser.propagation.MetaPropagationEvent;
import parser.propagation.MetaPropagationListener;

import request.PropagationRequest;

/**
 * Turns solver trace events into two views: the propagation tree when viewer flag 1 is set, and
 * the CLPGUI search tree and domains when flag 2 is set. Nodes are indexed by node number when
 * hasJumpto is true, or by depth otherwise. hasJumpto is never set true here, so depth is used.
 */
public class DataStructManager extends EventListenerImpl 
implements NewVariableEventListener, 
BackToEventListener, 
ChoicePointEventListener,
SolutionEventListener,
NewConstraintEventListener,
FailureEventListener,
MetaPropagationListener {
	private PropagationTree ctroot; // Propagation Tree root
	private PropagationTree ctCurrent; // Current Propagation Tree node
	private Vector propagationTreeVector; // Propagation Tree Vector
	private Vector clpguiSearchTreeVector; // Search Tree vector
	private PropagationSolver solver;
	private int node;
	private String snode="";
	private Domains2D domains2D;
	private Domains3D domains3D;
	private SearchTree searchTree;
	private MainManager mainManager;
	private boolean pavotviewer = false;
	private boolean clpguiviewer = false;
	private boolean hasJumpto=false ; 
	private int depth=0;
	private Hashtable nodeToDepth = new Hashtable();
		
	public DataStructManager(PropagationSolver solver, PropagationRequest pr, Vector viewers, MainManager mainManager){
		this.mainManager = mainManager;
		this.solver = solver;
		// viewers must hold Booleans at indices 1 and 2; a null or missing entry throws here.
		if ((Boolean)(viewers.elementAt(1))) {
			pavotviewer = true;
			propagationTreeVector = new Vector();
			// Slot 0 holds the root; the vectors grow on demand in addPavotChild and
			// addCLPGUIChild.
			propagationTreeVector.setSize(2);
			ctroot = new PropagationTree("root",0, pr.hasRequest());
			propagationTreeVector.setElementAt(ctroot,0); 
			DataStructRequest ctr = createDataStructRequest(null, null); 
			ctroot.setDataStructRequest(ctr);
			ctCurrent = ctroot;
		}
		if ((Boolean)(viewers.elementAt(2))) {
			clpguiviewer = true;
		    clpguiSearchTreeVector = new Vector();
		    clpguiSearchTreeVector.setSize(2);
			domains2D = new Domains2D();
			domains3D = new Domains3D();
			domains3D.setRoot(new SearchTree("root"));
			searchTree = domains3D.getRoot();
			domains3D.setCurrent(searchTree);
			domains3D.addExecutedGoals(searchTree);
			domains3D.addDomains2D(new Domains2D());
			domains3D.incTime();
			clpguiSearchTreeVector.setElementAt(domains3D.getRoot(),0);

			
		}
		// Add this object to the listener list.
		try {
			solver.addDefaultListener(this);
			if (pavotviewer)
				solver.addMetaPropagationListener(this,pr);
		} catch (Exception exception) {
			System.out.println("Fail to add listener in DataStructManager");
		}
	}
	
	protected void showValueList(Event ev){
		ValueListProvider valueList = (ValueListProvider) ev;
		showValueList(valueList.getValueList());
	}
	
	protected void showValueList(ValueListInfo dom){
		Iterator it = dom == null ? null : dom.iterator();
		System.out.print("DOMAIN:< ");
		while (it != null && it.hasNext()){
			System.out.print(it.next().toString() + " ");
		}
		System.out.println(" >");
	}
	
	public void eventProcess(NewVariableEvent e){
		if (clpguiviewer){
			// gets a new variable identifier
			String vident = ((NewVariableEvent)e).getIdentifier();
			// gets a new variable name
			String vname = ((NewVariableEvent)e).getName();
			// Unnamed variables are left out of the 2D domains.
			if("- NONAMED VARIABLE -".equals(vname)) return;
			// add the new 2D variable domain
			domains2D.addVariable(vname,vident);
			VarDomainProvider varDomainProvider = (VarDomainProvider)e;
			VarDomainInfo varDomainInfo = varDomainProvider.getVarDomain();
			ValueListInfo valueList = varDomainInfo.getValueList();
			if (valueList != null){
				Vector domain = new Vector(valueList.getInfo());
				if (domain != null) {
					domains2D.setDomain(vident, domain);
				}
			}
		}
	}

	public void eventProcess(ChoicePointEvent e){
		// Warning: this method can generate an exception because ChoicePointEvent
		// can be dispatched without valid node number
		
		snode=e.getNode();
		try {
			node=Integer.parseInt(snode);
			// Each numbered event goes one level deeper and records node to depth, so back-to
			// events can be resolved later.
			linkNodeToDepth(snode,new Integer(++depth));
		} catch (Exception exc) {
			// if node number can not be get, then use depth to get back to the previous node
			// Depth can be wrong!
			System.out.print("Warning: choice-point event without node number. Try an other way...");
			try {
				int depthEv = e.getDepth();
				// Without a node number, the event depth is trusted. If it is not deeper than the
				// current depth, the current nodes jump back to that depth's stored node first.
				if (depthEv<=depth) { 
					if (pavotviewer) {
						ctCurrent = ((PropagationTree)propagationTreeVector.elementAt(depthEv));
					}
					if (clpguiviewer) {
						searchTree = ((SearchTree)clpguiSearchTreeVector.elementAt(depthEv));
						domains3D.backto(searchTree);
					} 
				} 
				depth=depthEv;
				System.out.println("[Successed]");
			} catch (Exception exc2) {
				System.out.println("[Failed]");
			}
		}

		if (clpguiviewer){
			// Generating CLPGUI Domains2D and Domains3D
			StateProvider state = (StateProvider)e;
			StateInfo stateInfo = state.getState();
			String property = "";
			if ((e.getContext()!=null)&&(e.getContext().startsWith("dummy")))
				property="show";
			// The computed property is not used; the child gets an empty property.
			addCLPGUIChild("","n="+node);
			if (stateInfo !=null){
				setCLPGUIDomains2D(stateInfo);
				setCLPGUIDomains3D();	
			}
		}
		
		// update Propagation tree
		if(pavotviewer  ){
			addPavotChild("choice-point");
		}
		if(pavotviewer || clpguiviewer ){
			mainManager.refresh();
		}
	}

	public void eventProcess(SolutionEvent e){
		// Warning: this method can generate an exception because SolutionEvent
		// can be dispatched without valid node number
		
		snode=e.getNode();
		try {
			node=Integer.parseInt(snode);
			linkNodeToDepth(snode,new Integer(++depth));
		} catch (Exception exc) {
			// if node number can not be get, then use depth to get back to the previous node
			// Depth can be wrong!
			System.out.println("Warning: solution event without node number. Try an other way...");
			try {
				// Without a node number, the depth still grows by one so that later indices stay
				// in step.
				depth++;
				System.out.println("[Successed]");
			} catch (Exception exc2) {
				System.out.println("[Failed]");
			}
		}
			
	
		if (clpguiviewer){
			
			// Generating CLPGUI Domains2D and Domains3D
			StateProvider state = (StateProvider)e;
			StateInfo stateInfo = state.getState();
	
	
			// add current node to search-tree representation:
			// the current search-tree node represent e.g:
			// success, solution n=61207
			addCLPGUIChild("success","solution n="+node);
			if (stateInfo !=null){
				// update domains of a 2D variable - CLPGUI representation
				this.setCLPGUIDomains2D(stateInfo);
				// update current domains of a 3D variable - CLPGUI representation
				this.setCLPGUIDomains3D();
	
			}
		}
      // Adding a child to Propagation tree
		if(pavotviewer  ){

			addPavotChild("solution");
		}
		if(pavotviewer || clpguiviewer ){
			mainManager.refresh();
		}
	}
	
	/**
	 * Unlike the choice-point and solution handlers, this one does not call mainManager.refresh().
	 */
	public void eventProcess(FailureEvent e){
		// Warning: this method can generate an exception because FailureEvent
		// can be dispatched without valid node number
		
		snode=e.getNode();
		try {
			node=Integer.parseInt(snode);
			linkNodeToDepth(snode,new Integer(++depth));
		} catch (Exception exc) {
			// if node number can not be get, then use depth to get back to the previous node
			// Depth can be wrong!
			System.out.println("Warning: failure event without node number. Try an other way...");
			try {
				depth++;
				System.out.println("[Successed]");
			} catch (Exception exc2) {
				System.out.println("[Failed]");
			}
		}
			
		if (clpguiviewer){
			
			// Generating CLPGUI Domains2D and Domains3D
			StateProvider state = (StateProvider)e;
			StateInfo stateInfo = state.getState();
	
	
			// add current node to search-tree representation:
			// the current search-tree node represent e.g:
			// failure, failure n=61207
			addCLPGUIChild("failure","failure n="+node);
			if (stateInfo !=null){
				// update domains of a 2D variable - CLPGUI representation
				this.setCLPGUIDomains2D(stateInfo);
				// update current domains of a 3D variable - CLPGUI representation
				this.setCLPGUIDomains3D();
	
			}
		}
  // Adding a child to Propagation tree
		if(pavotviewer){
				addPavotChild("failure");
      }
                
	}
	
	/**
	 * Moves the current node back. An unknown node makes getDepthFromNode throw, and the fallback
	 * then uses the depth carried by the event.
	 */
	public void eventProcess(BackToEvent e){
		int newNode;
		try {
			if (hasJumpto) { 
				newNode=Integer.parseInt(e.getNode()); 
			} else {
				// Restores the depth recorded when the node was first seen. For example, node "7"
				// seen at depth 3 returns depth to 3.
				newNode = getDepthFromNode(e.getNode()); 
				depth=newNode;				
			}
			if (pavotviewer) ctCurrent = ((PropagationTree)propagationTreeVector.elementAt(newNode));
			if (clpguiviewer) {
				searchTree = ((SearchTree)clpguiSearchTreeVector.elementAt(newNode));
				domains3D.backto(searchTree);
		 } 
		} catch (Exception exc) {
			// if node number can not be get, then use depth to get back to the previous node
			// Depth can be wrong!
			System.out.println("Warning: back-to event without node number. Try an other way...");
			try {
				depth = e.getDepth();
				System.out.println("[Successed]");
				if (pavotviewer) ctCurrent = ((PropagationTree)propagationTreeVector.elementAt(depth));
				if (clpguiviewer) {
					searchTree = ((SearchTree)clpguiSearchTreeVector.elementAt(depth));
					domains3D.backto(searchTree);
				}
			} catch (Exception exc2) {
				System.out.println("[Failed]");
			}
		}
	}

	public void eventProcess(Event e){}

	/**
	 * Attaches the propagation statistics to the current tree node, so it must run before the next
	 * child is added.
	 */
	public void notifyMetaPropagationListener(MetaPropagationEvent e) {  
		
		if (pavotviewer) {  
			DataStructRequest ctr = createDataStructRequest(e.getFilteredConstraint(), e.getTotalEvents()); 
			ctCurrent.setNbTotalPropagation(e.getNbTotalPropagation());
			ctCurrent.setDataStructRequest(ctr);
			ctCurrent.setExternalRep(e.getConstraintNames());
		}

	}
	
	private DataStructRequest createDataStructRequest(Hashtable filteredConstraints, Hashtable totalEvents){ 
		String s; 
		
		DataStructRequest ctr = new DataStructRequest();
		
		if (filteredConstraints != null){
			Enumeration e = filteredConstraints.keys(); 
			while (e.hasMoreElements())	{ 
				s=(String)e.nextElement();
				// Every filtered key must also be in totalEvents, or the Integer unboxing throws.
				ctr.addRequest(s, (((Integer) totalEvents.get(s)).intValue()), 
						((Hashtable) filteredConstraints.get(s))!=null, 
						(Hashtable) filteredConstraints.get(s) );
			} 
		}
		return ctr;
	}

	public PropagationTree getPropagationTree(){ 
		return ctroot;
	}

	public SearchTree getSearchTree(){
		// Throws NullPointerException if the CLPGUI viewer was not enabled, because the vector was
		// never created.
		return (SearchTree)(clpguiSearchTreeVector.firstElement());
	}


	public Domains2D getDomains2D() {
		return domains2D;
	}


	public Domains3D getDomains3D() {
		return domains3D;
	}

	public void eventProcess(NewConstraintEvent e){}

	// update domains of a 2D variable, this classe is following CLPGUI representation
		private void setCLPGUIDomains2D(StateInfo stateInfo){
		 	ValueListInfo valueList;
		 	VariableListInfo variables = ((StateInfo)stateInfo).getVariableList();
			Iterator it = variables == null ? null : variables.iterator();
			while (it != null && it.hasNext()){
				VariableInfo info = (VariableInfo)it.next();
				// get variable domains
				VarDomainInfo varDomain = info.getVarDomain();
				valueList = varDomain.getValueList();
	
				// Domains are taken, in order, from the explicit value list, then from min and
				// max, then from the size alone.
				if (valueList!=null) {
					if(!valueList.isEmpty()){
		
					domains2D.setDomain(info.getIdentifier(), (Vector)valueList.getInfo());
					} else try {
						domains2D.setDomain(info.getIdentifier(),varDomain.getMin(),varDomain.getMax());
					} catch (Exception exce) {
						try {
							domains2D.setDomain(info.getIdentifier(),varDomain.getSize());
						} catch (Exception exce2) {
							System.out.println("Error Domain: not enough information");
						}
					}
				}
	 		}
		}

		// update current domains of a 3D variable, this classe is following CLPGUI representation
		private void setCLPGUIDomains3D(){
	 		// Records a snapshot of the current node and domains, then advances the time step.
	 		domains3D.setCurrent(searchTree);
			domains3D.addExecutedGoals(searchTree);
			domains3D.addDomains2D(domains2D);
			domains3D.incTime();
		}

		// Add a node child and visit it as a current search tree node
		private void addCLPGUIChild(String property, String label){
			SearchTree newSearchTree = new SearchTree();
			newSearchTree.property += property;
			newSearchTree.label += label;
			searchTree.addChild(newSearchTree);
			searchTree = newSearchTree;
			int index;
			// The new child is stored at its index so that back-to events can find it. The vector
			// grows to index+2 so that setElementAt does not go out of range.
			if (hasJumpto) index = node; else index = depth;
			if (clpguiSearchTreeVector.size()<=index)
				clpguiSearchTreeVector.setSize(index + 2);
			clpguiSearchTreeVector.setElementAt(newSearchTree,index);
			
		}
		
		// Add a node child and visit it as a current propagation tree node
		private void addPavotChild(String property){
			int index;
			if (hasJumpto) index = node; else index = depth;
			// The child inherits whether its parent has propagation.
			PropagationTree ctnew = new PropagationTree(ctCurrent.hasPropagation());
			ctnew.setLabel(property + ", n=" + index);
			ctnew.setNodeNumber(index);
			ctCurrent.addChild(ctnew);
			ctCurrent = ctnew;
			if (propagationTreeVector.size()<=index) 
				propagationTreeVector.setSize(index + 2);
			propagationTreeVector.setElementAt(ctnew,index);
		}
		
		// hashtable to link node to depth 
		// if a dispatched event do not contain node number, depth is used
		// to go back to a previous node. A back-to event gives a node number,
		// which nodeToDepth maps to the depth to return to.
		private void linkNodeToDepth(String n, Integer d) {
			// A node number seen again overwrites its earlier depth.
			nodeToDepth.put(n, d);
		}
		
		// Get depth from node number
		private int getDepthFromNode(String n) {
			return ((Integer) nodeToDepth.get(n)).intValue();
		}

}
