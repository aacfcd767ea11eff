package datastruct.clpgui;

import java.util.Vector;

/**
 * Domains over time, following the CLPGUI representation: at each time step, the search node
 * executed and a copy of the domains at that step. A back-to makes an earlier node current
 * again; the steps already recorded stay.
 */
public class Domains3D
{
	SearchTree root;
	SearchTree current;
	Vector executedGoals=new Vector();
	Vector domains=new Vector();
	int time=0;

	public Domains3D()
	{
	}

	public void setRoot(SearchTree root){
		this.root=root;
	}
	public SearchTree getRoot(){
		return root;
	}
	public void setCurrent(SearchTree current){
		this.current=current;
	}
	public SearchTree getCurrent(){
		return current;
	}

	/**
	 * Records the node executed at the current time step.
	 */
	public void addExecutedGoals(SearchTree goal)
	{
		// setSize pads with null, so a step reached by incTime without a goal reads as null.
		if (executedGoals.size()<=time)
			executedGoals.setSize(time+1);
		executedGoals.setElementAt(goal,time);
		// The node keeps its step, which the views use to place it along x.
		goal.setTime(time);
	}

	/**
	 * Records a copy of the domains at the current time step: the same live Domains2D is passed
	 * at every step.
	 */
	public void addDomains2D(Domains2D domains2D)
	{
		if (domains.size()<=time)
			domains.setSize(time+1);
		// A copy, so later changes to the live domains leave this step as it was.
		domains.setElementAt(domains2D.copy(),time);
	}

	public void incTime(){
		time++;
	}

	/**
	 * Only the current node moves; time and the recorded steps are kept.
	 */
	public void backto(SearchTree node){
		current=node;
	}

	/**
	 * Number of time steps recorded.
	 */
	public int getTime(){
		return time;
	}
	public SearchTree getExecutedGoal(int t){
		return (SearchTree)executedGoals.elementAt(t);
	}
	public Domains2D getDomains2D(int t){
		return (Domains2D)domains.elementAt(t);
	}
}
