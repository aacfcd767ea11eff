/*
 * Holds a named annotation with a type, a state, a command string and a list of annotation
 * references. The reference list is created lazily: getReferences returns null until the first add
 * or set, and the clear, count and remove methods treat a missing list as empty.
 */
package fr.inria.oadymppac.solver;

import java.util.Collection;
import java.util.Vector;

public class DefaultAnnotation
  extends
    AbstractAnnotation
{
    /** The annotation's name.*/
    protected String name;
    /** The annotation's type.*/
	protected short type;
    /** The annotation's state.*/
    protected State state;
    /** The annotation's references.*/
	protected Collection references;
    /** The annotation's command.*/
	protected String command;
	
	/**
	 * Creates the Vector only on first need, so an annotation that never gets references allocates
	 * nothing.
	 */
	protected void buildReferences(){
	  if(references==null) references=new Vector();
	}

    public DefaultAnnotation(Solver solver) {
		super(solver);
	}
	
    public String getName(){ return name;}
    public void setName(String name){ this.name=name;}
    /**
     * Produces text such as "VARIABLE 3:[ ident=x name=n " followed by the superclass text and
     * "]".
     */
    public String toString(){
		StringBuffer buffer=new StringBuffer("VARIABLE ");
		buffer.append(index);
		buffer.append(":[ ");
		buffer.append("ident=");
		buffer.append(identifier);
		buffer.append(" ");
	
		buffer.append("name=");
		buffer.append(name);
		buffer.append(" ");
	
		buffer.append(super.toString());
	
		buffer.append("]");
		return buffer.toString();
	}
    public String getLabel(){return getName();}
	public synchronized short getType(){return type;}
	public synchronized void  setType(short type){this.type=type;}
	public synchronized State getState(){return state;}
	public synchronized void  setState(State state){this.state=state;}
	public synchronized String getCommand(){return command;}
	public synchronized void  setCommand(String command){this.command=command;}
	public synchronized Collection getReferences(){return references;}
	/**
	 * Copies the elements into the annotation's own Vector, so later changes to the argument are
	 * not seen. A null argument throws only after the old references are cleared.
	 */
	public synchronized void  setReferences(Collection references){buildReferences();this.references.clear();this.references.addAll(references);}
	public void addReference(Annotation reference){
		buildReferences();
	    // Duplicates are rejected through equals, which keeps each reference at most once.
	    if(!references.contains(reference)) references.add(reference);
	}
	public void clearReferences(){if(references!=null)references.clear();}
	/**
	 * Reports 0 when no list has been built yet.
	 */
	public int countReferences(){return (references==null)?0:references.size();}
	public void removeReference(Annotation reference){if(references!=null) references.remove(reference);}

}
