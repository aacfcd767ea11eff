/*
 * Models one node of a tree of propagation steps and holds what is needed to draw it: a mass
 * counting the visible nodes below it, 2D and 3D layout coordinates, per-node request counts in a
 * DataStructRequest, and derived values such as a Strahler-like number and compact-edge flags.
 * Building a tree through addChild keeps masses current step by step, compute_mass rebuilds them
 * from scratch, and hideTreeRecomputation and showTreeRecomputation adjust them as subtrees fold.
 * The layout methods read these masses, so they must be current first. computeRepInfo must run
 * before computeStrahler, which reads the count it stores.
 */
package datastruct;

import java.awt.Point;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JCheckBox;

import request.PropagationRequest;

public class PropagationTree extends GenericTree
{
  /**
   * Count of nodes in this subtree where a hidden subtree counts as one node; a lone node has mass
   * 1.
   */
  int mass=1;
  boolean hidden=false;
  Point relativeCoordinate=new Point(0,0);
  Point3D relativeCoordinate3D=new Point3D(0,0,0);
  int widthDisplay=0;
  int nbTotalPropagation=0;
  	int nbActivate=0;
  	int strahler=0;
	int massNbTotalPropagation=0;
	String externalRep="";
  	boolean compactEdge=false;
	/**
	 * Static, so setAutomaticHide on any node switches automatic hiding for every tree at once.
	 */
	static boolean automaticHidden=false;
	int nbAloneChildren=0;
	public String label="";

	private DataStructRequest datastructrequest=new DataStructRequest();
    public int nodeNumber=0;
	boolean containsSolution=false;
    boolean hasPropagation=false;
	PropagationRequest propagationRequest;
    /**
     * Number of reduce and awake events kept by the current filters, set by computeRepInfo and
     * used as the base of the Strahler value.
     */
    int repDisplayNode=0;

	public PropagationTree()
	{
		children=null;
		father=null;
	}

	public PropagationTree(String label)
	{
		children=null;
		father=null;
		setLabel(label);
	}
	public PropagationTree(boolean hasPropagation){
	    this.hasPropagation=hasPropagation;
	}
	public PropagationTree(String label,int nbTotalPropagation)
	{
		this.nbTotalPropagation=nbTotalPropagation;
		children=null;
		father=null;
		setLabel(label);
	}

  	public PropagationTree(String label, int nbTotalPropagation, boolean hasPropagation){
    	this.hasPropagation=hasPropagation;
    	this.nbTotalPropagation=nbTotalPropagation;
    	children=null;
    	father=null;
		setLabel(label);
	}
  	public PropagationTree(String label, int nbTotalPropagation, boolean hasPropagation, PropagationRequest propagationRequest){
    	this.hasPropagation=hasPropagation;
    	this.nbTotalPropagation=nbTotalPropagation;
    	children=null;
    	father=null;
		setLabel(label);
		this.propagationRequest=propagationRequest;
	}
	/**
	 * Keeps the given request object itself, so the caller and this node share it.
	 */
	public PropagationTree(String label,int nbTotalPropagation,DataStructRequest datastructrequest){
		this.nbTotalPropagation=nbTotalPropagation;
		children=null;
		father=null;
		this.datastructrequest=datastructrequest;
		setLabel(label);
	}
	public PropagationTree(String label,int nbTotalPropagation,DataStructRequest datastructrequest, PropagationRequest propagationRequest){
			this.nbTotalPropagation=nbTotalPropagation;
			children=null;
			father=null;
			this.datastructrequest=datastructrequest;
			setLabel(label);
			this.propagationRequest=propagationRequest;
	}
	public PropagationTree(String label,int nbTotalPropagation,DataStructRequest datastructrequest,boolean hasPropagation){
    	this.hasPropagation=hasPropagation;
    	this.nbTotalPropagation=nbTotalPropagation;
		children=null;
		father=null;
		this.datastructrequest=datastructrequest;
		setLabel(label);
	}



	/**
	Hide this tree
	*/
	public void hideTree(){
		hidden=true;
	}
	/**
	Show this tree
	*/
	public void showTree(){
		hidden=false;
	}

	public boolean isHiddenTree(){
		return hidden;
	}
	public boolean isCompactEdge(){
	  return compactEdge;
	}
	public int getNbAloneChildren(){
	  return nbAloneChildren;
	}

	public void setNodeNumber(int nodeNumber){
	  this.nodeNumber=nodeNumber;
	}
	public void setNodeNumber(String nodeNumber){
	  // Integer.parseInt throws NumberFormatException when the text is not a decimal integer.
	  this.nodeNumber=Integer.parseInt(nodeNumber);
	}
	public DataStructRequest getDataStructRequest(){
	    return datastructrequest;
	}
  	public PropagationRequest getPropagationRequest(){
		return propagationRequest;
	}
  	public void setPropagationRequest(PropagationRequest propagationRequest){
		this.propagationRequest=propagationRequest;
	}

	public int getMass(){
		return (mass);
	}
	public int getNodeNumber(){
		return (nodeNumber);
	}
	public int getStrahler()
	{
		return (strahler);
	}
	public int getRepDisplayNode(){
	    return repDisplayNode;
	}
	public void setLabel(String label) {
		this.label=label;
	}

	public String getLabel() {
		return(label);

	}
	public Point getRelativeCoordinate(){
		return relativeCoordinate;
	}
	public Point3D getRelativeCoordinate3D(){
		return relativeCoordinate3D;
	}
	public int getNbTotalPropagation(){
		return nbTotalPropagation;
	}
	public int getUselessWakeup(){
	    return datastructrequest.getUselessWakeup();
	}
	public int getNbActivate(){
		return(nbActivate);
	}
  	public String getExternalRep(){
	  return externalRep;
	}
  	/**
  	 * For constraints "a" and "b" the result is "constraint:a; b; ", with a trailing separator.
  	 */
  	public void setExternalRep(Vector constraints){
	  if (constraints==null){
		externalRep="no filterd constraint";
	  }
	  else{
		Enumeration e=constraints.elements();
		externalRep="constraint:";
		while (e.hasMoreElements())
			externalRep+=(String)e.nextElement()+"; ";
	  }
	}

	public Vector getChildren(){
		return children;
	}
	public int getWidthDisplay(){
		return widthDisplay;
	}
	public void setNbTotalPropagation(int nbTotalPropagation){
		this.nbTotalPropagation=nbTotalPropagation;
		return;
	}

	public void setNbActivate(int nbActivate){
		this.nbActivate=nbActivate;
	}
	public void setAutomaticHide(boolean automaticHide){
	  automaticHidden=automaticHide;
	}
	public boolean isAutomaticHidden(){
	  return automaticHidden;
	}
	public boolean hasPropagation(){
		return hasPropagation;
	}
	public void setDataStructRequest(DataStructRequest datastructrequest){
	    this.datastructrequest=datastructrequest;
	}


  	public  PropagationTree getFather(){
		if (father!=null)
			return ((PropagationTree)father);
		else return null;
	}
	public void setFather(PropagationTree father){
		this.father=father;
	}
	public void compute_mass()
	{
		compute_mass_rec(this);
	}
	/**
	 * A leaf or hidden node counts 1, and any other node counts 1 plus its children's masses; for
	 * a root with one leaf and one hidden subtree the mass is 3.
	 */
	private int compute_mass_rec(PropagationTree tree)
	{
		if ((tree.isHiddenTree())||(!tree.children() ))
		{
			tree.mass=1;
			return(1);
		}
		else
		{
			Enumeration c=tree.children.elements();
			tree.mass=1;
			while (c.hasMoreElements())
				tree.mass+=compute_mass_rec((PropagationTree)c.nextElement());
			return(tree.mass);
		}
	}
	/**
	 * Adds the child's existing mass to this node and to every ancestor, so the child's own mass
	 * must already be correct; a call typed as Object goes to the base addChild and skips this
	 * step.
	 */
	public void addChild(PropagationTree child){
    	if (children==null)
			children=new Vector();
    	child.setFather(this);
		children.addElement(child);
		recomputeMassNode(child.getFather(),child.mass);
	}
	private void recomputeMassNode(PropagationTree tree,int massToAdd)
	{
		tree.mass+=massToAdd;
		if (tree.father!=null)
			recomputeMassNode((tree.getFather()),massToAdd);
	}
  	/**
  	 * Marks this node and, recursively, every ancestor up to the root.
  	 */
  	public void setContainsSolution(){
	  containsSolution=true;
	  if (father!=null) getFather().setContainsSolution();
 	 }
  	public boolean containsSolution(){
	  return containsSolution;
 	 }
 	 public void recomputeDisplayStandard(int width,int step,boolean is2D){
		   if (is2D)
			 recomputeDisplayStandard(this,width,0,step,0);
		   else{
			 compute3DTree(this,width,step,0,0,0,Math.PI/2);
		   }
 	}
  	/**
  	 * Lays out the tree top-down, each level step below its father. With one child, the child
  	 * keeps the father's x and width. With several, the width is split equally and the children
  	 * are centred side by side.
  	 */
  	private void recomputeDisplayStandard(PropagationTree tree,int width,int ycurr,int step,int dxCurr){

		// When automatic hiding is on, a node is hidden if its children would get less than two
		// width units each; plain hideTree leaves ancestor masses unchanged.
		if ((tree.isAutomaticHidden())&& tree.children() && (2*tree.children.size()>width))
			tree.hideTree();
		tree.widthDisplay=width;
		tree.relativeCoordinate.setLocation(dxCurr,ycurr+step);
		if ((tree.children()) &&(!tree.isHiddenTree())) {
			Enumeration e=tree.children.elements();
			if (tree.children.size()==1)
				recomputeDisplayStandard((PropagationTree)e.nextElement(),width,(int)(tree.relativeCoordinate.getY()),step,dxCurr);
			else{
				// Example: width 300 and three children give nextWidth 100, so the children are
				// centred at x offsets -100, 0 and 100 from the father.
				int nextWidth=width/tree.children.size();
				dxCurr=dxCurr- width/2+nextWidth/2;
				while (e.hasMoreElements()){
					recomputeDisplayStandard((PropagationTree)e.nextElement(),nextWidth,(int)tree.relativeCoordinate.getY(),step,dxCurr);
					dxCurr+=nextWidth;
				}

			}
		}
  	}

   	/**
   	 * Places each child on a circle of radius width/2 around the father, one step lower in z, and
   	 * gives each child an arc sized by its mass. Masses must be current, since mass0 comes from
   	 * this node's mass.
   	 */
   	public void compute3DTree(PropagationTree tree,int width,int step, int x,int y,int z,double angleinit){
		int radius=width/2;
		// When masses are current, this equals the sum of the children's masses.
		int mass0=tree.mass-1;
		tree.relativeCoordinate3D.setLocation(x,y,z);
		if ((tree.children()) &&(!tree.isHiddenTree())) {
 			if (tree.children.size()==1)
 			{
 				compute3DTree((PropagationTree)(tree.children.firstElement()),width,step,x,y,z+step,angleinit);
 				return;
 			}else
			{
				int znew=z+step;
				int angleFactor=2;
				double angleNew=0;
				Enumeration e=tree.children.elements();
				//compute the child having the maximum mass
				int maxmass=0,maxmasspos=0;
				int cpt=0;
				// Finds the heaviest child, counting a hidden child as 1; on a tie the earliest
				// child wins.
				while (e.hasMoreElements())
				{
					PropagationTree currentGDT=(PropagationTree)(e.nextElement());
					int childMass=1;
					if (!currentGDT.isHiddenTree())
						childMass=currentGDT.getMass();
					if ((childMass)>maxmass){
						maxmasspos=cpt;
						maxmass=childMass;
					}
					cpt++;
				}
				double angle;
				//run all the children, starting by the node with the maximum mass
				cpt=maxmasspos;
				boolean endReach=false;
				int first=0,last=tree.children.size()-1;
				do{
					PropagationTree currentGDT=(PropagationTree)(tree.getChildren().elementAt(cpt));
					int mass=1;
					if (!currentGDT.isHiddenTree())
						mass=currentGDT.getMass();

					// If the first child handled while the factor is still 2 outweighs all the
					// others, it gets half the circle and the rest share the other half. Example:
					// masses 6, 2 and 2 give mass0 10; 6 > 4, so it gets PI, mass0 drops to 4, and
					// each 2 gets PI*2/4.
					if (angleFactor==2 && mass>(mass0-mass)){
						angleFactor=1;
						angle=Math.PI;
						//subtract mass of this node from mass0
						mass0-=mass;
					}else{
						angle=angleFactor*Math.PI*mass/mass0;
					}
					// Half of the chord across the child's arc: an arc of PI gives width/2.
					int wnew=(int)(width*Math.sin(angle/2)/2);
					// The first (heaviest) child is centred on angleinit; the angle then advances
					// by half an arc on each side of every child.
					if (first==0){
						first=1;
						angleNew=angleinit-angle/2;
					}
					angleNew+=angle/2;
					compute3DTree(currentGDT,wnew,step,(int)(x+radius*Math.cos(angleNew)),(int)(y+radius*Math.sin(angleNew)),znew,angleNew);
					angleNew+=angle/2;
					// Walks the children in a circle from the heaviest one and stops after
					// wrapping back to it, so each child is placed exactly once.
					if ( cpt==last ){
						cpt=0;
						endReach=true;
					}else cpt++;
				}while (!((cpt==maxmasspos)&& endReach));
				return;
			}
		}
	}

 	public void recomputeDisplayMass(int width,int step){
	  recomputeDisplayMass(this,width,0,step,0,mass);
 	 }

  	/**
  	 * Like the standard layout, but each child's width is proportional to its mass, taken against
  	 * mass0-1, which is the children's combined mass. Hidden children and leaves count as 1.
  	 * Example: width 120 and mass0 5 with children of mass 1 and 3 give widths 30 and 90, centred
  	 * at -45 and 15.
  	 */
  	private void recomputeDisplayMass(PropagationTree tree,int width,int ycurr,int step,int dxCurr,int mass0){
		if ((tree.isAutomaticHidden())&& tree.children() && (2*tree.children.size()>width))
			tree.hideTree();
		tree.widthDisplay=width;
		tree.relativeCoordinate.setLocation(dxCurr,ycurr+step);
		if ((tree.children()) &&(!tree.isHiddenTree())) {
			Enumeration e=tree.children.elements();
			if (tree.children.size()==1)
				recomputeDisplayMass((PropagationTree)e.nextElement(),width,(int)(tree.relativeCoordinate.getY()),step,dxCurr,mass0-1);
			else{
				int currentWidth;
				dxCurr-=width/2;
				while (e.hasMoreElements()){
					PropagationTree currentGDT=(PropagationTree)e.nextElement();
					if ((currentGDT.isHiddenTree())||(!currentGDT.children()))
						currentWidth=(int)((double)width/(mass0-1));
					else
					{
						currentWidth=(int)(((double)(width*currentGDT.mass))/(mass0-1));
					}
					dxCurr+=currentWidth/2;
					recomputeDisplayMass(currentGDT,currentWidth,(int)tree.relativeCoordinate.getY(),step,dxCurr,currentGDT.mass);
					dxCurr+=currentWidth/2;
				}
			}
		}
  	}

    /**
     * Hidden subtrees count as one node, so each ancestor loses currentMass-1; for example, hiding
     * a node of mass 7 takes 6 from every ancestor. This node keeps its own mass, so
     * showTreeRecomputation can add back the same amount.
     */
    public void hideTreeRecomputation(){
	  PropagationTree ancestor=getFather();
	  int currentMass=this.mass;
	  hideTree();
	  while (ancestor !=null){
		ancestor.mass=ancestor.mass-currentMass+1;
		ancestor=ancestor.getFather();
	  }
  	}
  	/**
  	 * Adds back this node's mass minus one to every ancestor; after compute_mass a hidden node has
  	 * mass 1, so showing it then adds nothing.
  	 */
  	public void showTreeRecomputation(){
	  PropagationTree ancestor=getFather();
	  int currentMass=this.mass;
	  showTree();
	  while (ancestor !=null){
		ancestor.mass=ancestor.mass+currentMass-1;
		ancestor=ancestor.getFather();
	  }
	}
  	public void changeDisplayState(){
	  if (isHiddenTree()) showTreeRecomputation();
	  else hideTreeRecomputation();
  	}
  	public void showAll(){
		showAll(this);
		return;
	}
	/**
	 * Unhides every node of the subtree but leaves all masses as they are.
	 */
	private void showAll(PropagationTree tree){
	    tree.showTree();
	    if (tree.children()){
			Enumeration  enu=tree.children.elements();
			while (enu.hasMoreElements())
				showAll((PropagationTree)enu.nextElement());
		}
		return;
	}

	/**
	 * Stores in each node the sum of nbTotalPropagation over its whole subtree, hidden nodes
	 * included, and returns the value for the given node.
	 */
	public int computeMassNbTotalPropagation(PropagationTree tree){
		tree.massNbTotalPropagation=tree.getNbTotalPropagation();
		if (tree.children()){
			Enumeration  enu=tree.children.elements();
			while (enu.hasMoreElements())
				tree.massNbTotalPropagation+=computeMassNbTotalPropagation((PropagationTree)enu.nextElement());
			return tree.massNbTotalPropagation;
		}else return tree.massNbTotalPropagation;
	}

 
public void computeStrahler(PropagationTree tree){
  compute_strahler_nodes(tree);
}

  /**
   * A leaf takes its repDisplayNode value. For a node with children, the largest child value is
   * kept, and strahlerBase becomes 2 if any child differs from the largest value seen so far.
   */
  private int compute_strahler_nodes(PropagationTree tree)
  {
    if (!tree.children())
    {
      tree.strahler=tree.repDisplayNode;
      return(tree.strahler);
    }
    else
    {
      Enumeration e=tree.children.elements();
      int strahlerA,firstStrahler=compute_strahler_nodes((PropagationTree)e.nextElement());
      int strahlerBase=1;
      while (e.hasMoreElements())
      {
	strahlerA=compute_strahler_nodes((PropagationTree)e.nextElement());
	if (strahlerA!=firstStrahler)
	{
	  strahlerBase=2;
	  if (strahlerA>firstStrahler)
	    firstStrahler=strahlerA;
	}
      }
      // For two children this gives the larger value plus repDisplayNode, plus one more when both
      // are equal. Example: children 3 and 3 give repDisplayNode+4, and children 3 and 5 give
      // repDisplayNode+5.
      tree.strahler=tree.repDisplayNode-strahlerBase+firstStrahler+tree.children.size();
      return(tree.strahler);
    }
  }


/**
Recompute all the tree to know how much node will be necessary to to a display using the current filters.
@param allred If the total number of reduce is to be considered
@param reduceFilterCheckBox Vector filled with JCheckBox used by a Filter to know wether to consider a type of reduce in the  computation
@param allawake If the total number of awake is to be considered
@param awakeFilterCheckBox Vector filled with JCheckBox used by a Filter to know wether to consider a type of awake in the computation
*/
  public void computeRepInfo(boolean allred, Vector reduceFilterCheckBox, boolean allawake, Vector awakeFilterCheckBox){
	  // Counts "reduce" and "awake" events: either the type's total or, per selected checkbox, the
	  // count stored under the checkbox text as a constraint. Missing types or constraints add 0.
	  // The same filters are then applied to every descendant.
	  repDisplayNode=0;
	  DataStructRequest dsr;
	  dsr=getDataStructRequest();
	  if(allred) repDisplayNode+=dsr.getTotalEvents("reduce");
	  else{
	      if (reduceFilterCheckBox!=null){
		  	Enumeration e=reduceFilterCheckBox.elements();
			while (e.hasMoreElements()){
			    JCheckBox cb=(JCheckBox)e.nextElement();
			    if (cb.isSelected()) repDisplayNode+=dsr.getConstraintFilterValue("reduce",cb.getText());
			}
		}
	  }
	  if (allawake) repDisplayNode+=dsr.getTotalEvents("awake");
	  else
	      if (awakeFilterCheckBox!=null){
		  Enumeration e=awakeFilterCheckBox.elements();
		  while (e.hasMoreElements()){
		      JCheckBox cb=(JCheckBox)e.nextElement();
		      if (cb.isSelected()) repDisplayNode+=dsr.getConstraintFilterValue("awake",cb.getText());
		  }
	      }
	  if ( children() ){  
	      Enumeration e=children.elements();
	      while (e.hasMoreElements())
		  ((PropagationTree)e.nextElement()).computeRepInfo(allred, reduceFilterCheckBox, allawake, awakeFilterCheckBox);
	  }
	
  }

  /**
   * Follows the chain of single-child nodes below tree and then recurses only into the children
   * where the chain ends. Nodes inside the chain are not checked on their own.
   */
  public static void computeCompactEdge(PropagationTree tree){
    PropagationTree c=tree;
    int nbAloneChildrenCurr=0;
    if (!tree.children())
      return;
	else{
	  while ( (c.children())&& (c.children.size()==1) ){
		nbAloneChildrenCurr++;
		c=(PropagationTree)c.children.firstElement();
	  }
	  // Only chains of more than 5 single-child steps are flagged; 7 steps give nbAloneChildren 6.
	  // Flags are only ever set here, never cleared.
	  if (nbAloneChildrenCurr>5)
	  {
	    tree.compactEdge=true;
	    tree.nbAloneChildren=nbAloneChildrenCurr-1;
	  }
	  if (!c.children())
		return;
	  else{
		Enumeration e=c.children.elements();
		while (e.hasMoreElements())
		  computeCompactEdge((PropagationTree)e.nextElement());
	  }
	}
  }

  /**
   * Deep-copies the subtree. The DataStructRequest is copied, but propagationRequest is shared.
   * The copy starts visible, with compactEdge false and default coordinates, widthDisplay and
   * nbActivate.
   */
  public PropagationTree copy(){
	PropagationTree cloneTree= new PropagationTree(label,getNbTotalPropagation(),hasPropagation);
	cloneTree.strahler=strahler;
	cloneTree.externalRep=externalRep;
	cloneTree.massNbTotalPropagation=massNbTotalPropagation;
	cloneTree.compactEdge=false;
	cloneTree.nbAloneChildren=nbAloneChildren;
	cloneTree.datastructrequest=datastructrequest.copy();
	cloneTree.nodeNumber=nodeNumber;
	cloneTree.containsSolution=containsSolution;
	cloneTree.repDisplayNode=repDisplayNode;
	cloneTree.propagationRequest=propagationRequest;
	if ( !children() )
	  return cloneTree;
	else{
	  Enumeration e=children.elements();
	  while (e.hasMoreElements()){
		PropagationTree child=(PropagationTree)e.nextElement();
		// Each child copy is finished before it is attached, and the root copy has no father yet,
		// so addChild rebuilds masses as full node counts; a node with two leaves gets mass 3.
		cloneTree.addChild(child.copy());
	  }
	}
	return cloneTree;
  }
  /**
   * Climbs n fathers, and n 0 returns this node. It returns null with a message if the root is
   * passed; a negative n never reaches 0, so it climbs to the root and returns null.
   */
  public PropagationTree up(int n){
	PropagationTree ancestor=this;
	while (n!=0){
	  if (!ancestor.father()){
		System.out.println("Error in PropagationTree.up(int n) : no enough ancestors.");
		return null;
	  }else ancestor=ancestor.getFather();
	  n--;
	}
	return ancestor;
  }

  /**
   * Follows the first child n times and returns null with a message if a leaf is reached early.
   */
  public PropagationTree down(int n){
	PropagationTree c=this;
	while (n!=0){
	  if (!c.children()){
		System.out.println("Error in PropagationTree.down(int n) : no enough ancestors.");
		return null;
	  }else c=(PropagationTree)c.children.firstElement();
	  n--;
	}
	return c;
  }
}
