package fr.inria.oadymppac.parsing;

/**
 * Provides support for creating and getting
 * an {@link ElementHierarchyHandler} for
 * {@link ContentHandler ContentHandler} nodes.
 * <p>
 * 
 * Moreover, it offers a way to test if the
 * associated {@link ContentHandler ContentHandler}
 * node is located inside an element, which is 
 * referenced a parameter.
 * 
 */
public interface ElementHierarchyHandling {

	/**
	 * @return Returns the hierarchyHandler.
	 */
	public abstract ElementHierarchyHandler getHierarchyHandler();

	/**
	 * @param hierarchyHandler The hierarchyHandler to set.
	 */
	public abstract void setHierarchyHandler(
			ElementHierarchyHandler hierarchyHandler);

	/**
	 * @return a new {@link ElementHierarchyHandler ElementHierarchyHandler}
	 */
	ElementHierarchyHandler buildHierarchyHandler();

	/**
	 * Tests if <code>this</code> {@link ContentHandler ContentHandler}
	 * is inside another {@link ContentHandler ContentHandler}
	 * with the qualified name <code>qName</code>.
	 * 
	 * @param qName the qualified name
	 * 
	 * @return <b>true</b> if so, <b>false</b> otherwise.
	 */
	boolean inside(String qName);
}
