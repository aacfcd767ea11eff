package fr.inria.oadymppac.parsing;

import java.util.Map;

/**
 * A class which handle element delegation
 * with {@link ContentHandler ContentHandler} nodes.
 * 
 */
public interface ElementDelegationHandler {

	/**
	 * @return Returns the elementMap.
	 */
	public abstract Map getElementMap();

	/**
	 * @param elementMap
	 *            The elementMap to set.
	 */
	public abstract void setElementMap(Map elementMap);

	/**
	 * Sets a handler for a 'children' corresponding
	 * <code>localname</code>, and with the fully qualified <code>clazzname</code>.
	 * 
	 * @param localname element name
	 * @param clazzname the fully qualified class name
	 * 
	 * @throws ClassNotFoundException 
	 * @throws InstantiationException 
	 * @throws IllegalAccessException 
	 */
	void addDelegateHandler(String localname, String clazzname)
			throws ClassNotFoundException, InstantiationException,
			IllegalAccessException;

	/**
	 * Sets a handler for a 'children' corresponding
	 * <code>localname</code>, and with the class <code>clazz</code>.
	 * 
	 * @param localname element name
	 * @param clazz the class
	 * @throws IllegalAccessException 
	 * @throws InstantiationException 
	 * @throws ClassNotFoundException 
	 */
	void addDelegateHandler(String localname, Class clazz)
			throws ClassNotFoundException, InstantiationException,
			IllegalAccessException;

	/**
	 * Sets a handler for a 'children' corresponding
	 * <code>localname</code>, and the handler 
	 * implementation, given as a parameter.
	 * 
	 * @param localname the element name
	 * @param handler the {@link org.xml.sax.ContentHandler} implementation
	 */
	void addDelegateHandler(String localname, org.xml.sax.ContentHandler handler);

	/**
	 * Tells whether element handling is delegated.
	 * 
	 * @return <b>true</b> if delegating, <b>false</b> otherwise.
	 */
	public abstract boolean isDelegating();

}
