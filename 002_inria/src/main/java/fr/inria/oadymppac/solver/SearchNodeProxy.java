/*
 * Stands in for a search node that can be bound later. Every SearchNode call goes to the node held
 * in searchNode, which is set through setProxy. While no node is bound, setters and list changes
 * do nothing, and getters return fixed placeholders: Integer.MIN_VALUE for numbers, "Undefined"
 * for text, null for collections and state, and "#REF" from toString. Rebinding with setProxy
 * sends all later calls to the new target at once, and nothing is copied from the old target.
 */
package fr.inria.oadymppac.solver;

import java.util.Collection;

public class SearchNodeProxy
    extends AbstractSearchNode
    implements ReferenceProxy {

    /** Type for searchNode proxy. */
    public static final String SEARCHNODE_TYPE="PROXY";

    /** Proxied refrence.*/
    protected SearchNode searchNode;

    /** Constructor with solver initialisation.
     * @param solver
     */
    public SearchNodeProxy(Solver solver){
        // The solver goes only to the superclass. No target is bound until setProxy is called, so
        // every call made right after construction takes the unbound branch.
        super(solver);
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#addChoiceConstraint(fr.inria.oadymppac.solver.ChoiceConstraint)
     */
    public void addChoiceConstraint(ChoiceConstraint choiceConstraint){
        // Without a bound node the constraint is not kept by this proxy, so a constraint added
        // before setProxy is lost.
        if (searchNode!=null){
            searchNode.addChoiceConstraint(choiceConstraint);
        }
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#countChoiceConstraint()
     */
    public int countChoiceConstraint(){
        // When unbound the count is Integer.MIN_VALUE, not 0, so a caller that adds up counts must
        // check getProxy first. StageProxy uses 0 for its counts instead.
        return searchNode==null ? Integer.MIN_VALUE :
            searchNode.countChoiceConstraint();
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#getChoiceConstraints()
     */
    public Collection getChoiceConstraints(){
        // Unbound, this returns null rather than an empty collection, so callers need a null check
        // before iterating.
        return searchNode==null ? 
            (Collection) null :
            searchNode.getChoiceConstraints();
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#getChrono()
     */
    public int getChrono(){
        return searchNode==null ? Integer.MIN_VALUE :
            searchNode.getChrono();
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#getContext()
     */
    public String getContext(){
        // "Undefined" is an ordinary string, so it cannot be told apart from a node whose context
        // really is that text.
        return searchNode==null ? "Undefined" :
            searchNode.getContext();
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#getDepth()
     */
    public int getDepth(){
        return searchNode==null ? Integer.MIN_VALUE :
            searchNode.getDepth();
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#getFile()
     */
    public String getFile(){
        return searchNode==null ? "Undefined" :
            searchNode.getFile();
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#getLabel()
     */
    public String getLabel(){
        return searchNode==null ? "Undefined" :
            searchNode.getLabel();
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#getLine()
     */
    public int getLine(){
        return searchNode==null ? Integer.MIN_VALUE :
            searchNode.getLine();
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#getName()
     */
    public String getName(){
        return searchNode==null ? "Undefined" :
            searchNode.getName();
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#getState()
     */
    public State getState(){
        return searchNode==null ? (State) null :
            searchNode.getState();
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#getTime()
     */
    public long getTime(){
        // Integer.MIN_VALUE is widened to long, so an unbound proxy reports -2147483648, not
        // Long.MIN_VALUE.
        return searchNode==null ? Integer.MIN_VALUE :
            searchNode.getTime();
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#removeChoiceConstraint()
     */
    public void removeChoiceConstraint(ChoiceConstraint choiceConstraint){
        if (searchNode!=null){
            searchNode.removeChoiceConstraint(choiceConstraint);
        }
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#setChoiceConstraints()
     */
    public void setChoiceConstraints(Collection choices){
        if (searchNode!=null){
            searchNode.setChoiceConstraints(choices);
        }
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#setChrono(int)
     */
    public void setChrono(int chrono){
        // Only the target's chrono changes. These overrides keep no chrono in the proxy, so
        // getChrono after a rebind reads the new target's value.
        if (searchNode!=null){
            searchNode.setChrono(chrono);
        }
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#setContext(java.lang.String)
     */
    public void setContext(String context){
        if (searchNode!=null){
            searchNode.setContext(context);
        }
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#setDepth(int)
     */
    public void setDepth(int depth){
        if (searchNode!=null){
            searchNode.setDepth(depth);
        }
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#setFile(java.lang.String)
     */
    public void setFile(String file){
        if (searchNode!=null){
            searchNode.setFile(file);
        }
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#setLine(int)
     */
    public void setLine(int line){
        if (searchNode!=null){
            searchNode.setLine(line);
        }
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#setName(java.lang.String)
     */
    public void setName(String name){
        if (searchNode!=null){
            searchNode.setName(name);
        }
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#setState(fr.inria.oadymppac.solver.State)
     */
    public void setState(State sate){
        // The incoming state, named sate, goes to the target as it is.
        if (searchNode!=null){
            searchNode.setState(sate);
        }
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#setTime(long)
     */
    public void setTime(long time){
        if (searchNode!=null){
            searchNode.setTime(time);
        }
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#toString()
     */
    public String toString(){
        // "#REF" marks an unbound proxy in printed output. Once bound, the target's own text is
        // returned, so the proxy prints exactly like its node.
        return searchNode==null ? "#REF" :
            searchNode.toString();
    }
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.ReferenceProxy#getProxy()
     */
    public Object getProxy(){
        // A null result is the one sure sign that the proxy is unbound, since the other getters
        // return placeholders that real values could equal.
        return searchNode;
    }
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.ReferenceProxy#setProxy(java.lang.Object)
     */
    public void setProxy(Object proxy){
        // The cast throws ClassCastException for an object that is not a SearchNode. Passing null
        // unbinds the proxy and brings back the placeholder results.
        searchNode= (SearchNode) proxy;
    }
    
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#getSearchNodeType()
     */
    public String getSearchNodeType(){
        // The proxy answers this itself, so it stays "PROXY" whether or not a node is bound and
        // never reports the target's type.
        return SEARCHNODE_TYPE;
    }
 
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractSearchNode#clearChoiceConstraints()
     */
    public void clearChoiceConstraints(){
        // Unbound, there is nothing to clear and the call returns quietly.
        if (searchNode!=null){
            searchNode.clearChoiceConstraints();
        }
    }


}
