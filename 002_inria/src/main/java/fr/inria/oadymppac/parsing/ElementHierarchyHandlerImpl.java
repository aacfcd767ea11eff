package fr.inria.oadymppac.parsing;

import java.util.Iterator;
import java.util.Stack;

/**
 * Keeps a stack of hierarchical context strings; each pushed entry is the composition of the new
 * element with the current top, so the top always holds the full context path.
 */
public abstract class ElementHierarchyHandlerImpl implements ElementHierarchyHandler {

	/**
	 * A stack of String objects, forming the context of information,
	 * as in XPath stack of being elements.
	 */
	protected Stack elements;

	public ElementHierarchyHandlerImpl() {
		super();
	}

	/**	 * @return boolean if the Stack is empty or uninitialized	 */
	public boolean isEmpty() {
		// An uninitialized stack counts as empty, so callers need not check for null.
		return elements==null 
			? true 
			: elements.isEmpty();
	}

	/**	 * @return Iterator over the stack, or null if uninitialized	 */
	public Iterator iterator() {
		return elements==null 
			? null 
			: elements.iterator();
	}

	/**	 * @return the top element, or null if none	 */
	public String peek() {
		return elements==null || elements.isEmpty() 
			? null 
			: (String) elements.peek();
	}

	/**	 * @return the removed top element, or null if none	 */
	public String pop() {
		// Popping an empty or uninitialized stack yields null instead of throwing
		// EmptyStackException.
		String popped = 
			(elements==null || elements.isEmpty()) 
				? null 
				: (String) elements.pop();
		if (logger.isDebugEnabled()) {
			logger.info(new StringBuffer("Popping ").append(popped).toString());
		}
		return popped;
	}

	/**
	 * Pushes a new (non empty) element on the stack. If the stack is empty, pushes simple the 
	 * non NULL non empty enclosed element otherwise appends the enclosed non NULL non empty element
	 * to the peeked ancestor in the stack.
	 * @param	element the String representation of the content
	 * @return the pushed String, or null if nothing was pushed	 */
	public String push(String element) {
		// Null and empty elements are refused, so the stack never holds an empty entry and the
		// top-is-empty branch below only applies to the base case.
		if (element == null || "".equals(element)) {
			logger.warn("Pushing null value");
			return null;
		} else {
			String current;
			// The stack is created lazily on the first valid push.
			if (elements == null) {
				elements = new Stack();
				current = "";
			} else if (elements.isEmpty()) {
				current = "";
			} else {
				current = (String) elements.peek();
			}
			// With no ancestor the element is pushed as is (interned); otherwise it is combined
			// with the ancestor through Context.compose.
			if (current == null || "".equals(current)) {
				if (logger.isDebugEnabled()) {
					logger.info(new StringBuffer("Pushing ").append(element).toString());
				}
				return (String) elements.push(element.intern());
			} else {
				if (logger.isDebugEnabled()) {
					logger.info(new StringBuffer("Pushing ").append(Context.compose(current, element)).toString());
				}
				return (String) elements.push(Context.compose(current, element));
			}
		}
	}

	/**	 * @return int	 */
	public int size() {
		return elements==null ? 0 : elements.size();
	}

	/**	 * @return array	 */
	public String[] toArray() {
		// Returns null, not an empty array, when the stack was never created.
		return elements==null ? null : (String[]) elements.toArray(new String[0]);
	}

	public void clear() {
		if (elements != null) {
			elements.clear();
		}
	}

	public boolean contains(String elem) {
		return elements != null && elements.contains(elem);
	}

}
