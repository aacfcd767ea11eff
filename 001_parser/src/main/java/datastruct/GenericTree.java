/*
 * Holds a payload object, a link to the father and a Vector of children that is only created when
 * first needed; children() and father() report whether each link is set.
 */
package datastruct;

import java.util.Vector;

public class GenericTree implements Cloneable
{
    Object node;
    Vector children;
    GenericTree father;
    public GenericTree(){
	node=new Object();
	children=null;
	father=null;
    }
    public GenericTree(Object node){
	this.node=node;
	children=null;
	father=null;
    }
    public GenericTree(Object node,Vector children){
	this.node=node;
	this.children=children;
	father=null;
    }

    public GenericTree(Object node,Vector children,GenericTree father){
	this.node=node;
	this.children=children;
	this.father=father;
    }

    /**
     * Only appends to the children Vector, creating it on first use; it leaves the child's father
     * link unset.
     */
    public void addChild(Object child){
	if (children==null) children=new Vector();
	children.addElement(child);
    }

    public void setFather(GenericTree father){
	this.father=father;
    }
    public boolean children(){
	return (children!=null);
    }
    public boolean father(){
	return (father!=null);
    }
}
