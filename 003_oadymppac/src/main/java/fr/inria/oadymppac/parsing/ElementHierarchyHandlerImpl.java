/*
 * Keeps a stack of element paths: each accepted push stores the new element combined with the
 * current top via Context.compose, so the top describes the innermost open element, and pop
 * removes it. The stack is created only by the first accepted push, so every query treats a null
 * stack like an empty one.
 */
package fr.inria.oadymppac.parsing;

import java.util.Iterator;
import java.util.Stack;

/**
 * A default {@link ElementHierarchyHandler ElementHierarchyHandler}
 * implementation.
 */
public abstract class ElementHierarchyHandlerImpl 
implements ElementHierarchyHandler {
	
	/**
	 * The internally used {@link java.util.Stack Stack} for storing the element hierarchy.
	 */
	protected Stack elements;

	
	/**
	 * @see fr.inria.oadymppac.parsing.ElementHierarchyHandler#isEmpty()
	 */
	public boolean isEmpty() {
		return this.elements == null ? true : this.elements.isEmpty();
	}

	
	/**
	 * @see fr.inria.oadymppac.parsing.ElementHierarchyHandler#iterator()
	 */
	public Iterator iterator() {
		return this.elements == null? null: this.elements.iterator();
	}

	
	/**
	 * @see fr.inria.oadymppac.parsing.ElementHierarchyHandler#peek()
	 */
	public String peek() {
		return (this.elements == null || this.elements.isEmpty())? 
				null: (String)this.elements.peek();
	}

	
	/**
	 * @see fr.inria.oadymppac.parsing.ElementHierarchyHandler#pop()
	 */
	public String pop() {
		// Popping an absent or empty stack returns null instead of throwing EmptyStackException.
		String s = (this.elements == null || this.elements.isEmpty())? 
				null:(String)this.elements.pop();
		
		if(logger.isDebugEnabled())
			logger.info("Popping "  + s);
		return s;
	}

	
	/**
	 * @see fr.inria.oadymppac.parsing.ElementHierarchyHandler#push(java.lang.String)
	 */
	public String push(String element) {
		String parent = null;		
		
		if( (element != null) && (element!="")){
			
			// The first accepted push creates the stack and has no parent, so the element is
			// stored as given.
			if(this.elements == null) {
				this.elements = new Stack();
				parent = "";
			} else {
				parent = this.elements.isEmpty()?
						"":
						(String)this.elements.peek();
			}
			
			// A non-empty top is combined with the new element, so each entry builds on the one
			// beneath it; otherwise the interned name is stored alone.
			if((parent!="") && (parent!= null)) {
				if(logger.isDebugEnabled())
					logger.info("Pushing " + Context.compose(parent, element ) );		
				return (String)this.elements.push( Context.compose(parent, element ) );
			} else {	
				if(logger.isDebugEnabled())
					logger.info("Pushing " + element );				
				return (String)this.elements.push( element.intern() );
			}	
				
		} else {
			// Rejected elements are only logged and the method returns null.
			logger.warn("Pushing null value" );
		}		
		return null;
	}
	

	/**
	 * @see fr.inria.oadymppac.parsing.ElementHierarchyHandler#size()
	 */
	public int size() {
		return this.elements == null? 0: this.elements.size();
	}

	
	/**
	 * @see fr.inria.oadymppac.parsing.ElementHierarchyHandler#toArray()
	 */
	public String[] toArray() {
		// Returns null, not an empty array, before the first push; entries run from bottom to top.
		return this.elements == null? null: (String[])this.elements.toArray(new String[0]);
	}

	
	/**
	 * @see fr.inria.oadymppac.parsing.ElementHierarchyHandler#clear()
	 */
	public void clear() {
		if(this.elements != null) {
			this.elements.clear();
		} 
	}

	
	/**
	 * @see fr.inria.oadymppac.parsing.ElementHierarchyHandler#contains(java.lang.String)
	 */
	public boolean contains(String element) {
		// Matches stored entries, which above the bottom level are composed values rather than the
		// bare names passed to push.
		return this.elements != null && this.elements.contains(element);
	}

}
