package datastruct.clpgui;

import java.util.Vector;

/**
 * Node of the CLPGUI search tree. property is "" for a plain node, "success" for a solution or
 * "failure"; label is the text shown. time is the step of Domains3D at which the node was
 * executed, -1 while it has none (a node without state gets no step).
 */
public class SearchTree
{
	public String property="";
	public String label="";
	Vector children=new Vector();
	SearchTree father=null;
	int time=-1;

	public SearchTree()
	{
	}

	public SearchTree(String label)
	{
		this.label=label;
	}

	/**
	 * Sets the father HighLight walks up to find a step. A child added under two fathers keeps
	 * only the last one as father.
	 */
	public void addChild(SearchTree child)
	{
		child.father=this;
		children.addElement(child);
	}

	public Vector getChildren(){
		return children;
	}
	public SearchTree getFather(){
		return father;
	}
	public int getTime(){
		return time;
	}
	public void setTime(int time){
		this.time=time;
	}
}
