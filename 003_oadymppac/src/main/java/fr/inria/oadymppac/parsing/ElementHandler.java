package fr.inria.oadymppac.parsing;

import fr.inria.oadymppac.parsing.event.ElementEventHandler;
import fr.inria.oadymppac.parsing.event.Event;

import java.util.Map;

/**
 * A class which can handle element {@link Event Event}
 * firing, for corresponding {@link ContentHandler ContentHandler}
 * nodes.
 * 
 */
public interface ElementHandler {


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
	 * Sets a {@link Event Event} for a 'children' corresponding
	 * <code>localname</code>, and wiith the fully qualified 
	 * <code>classname</code>.
	 * 
	 * @param localname the element name
	 * @param classname the fully qualified class name
	 * 
	 * @return the <code>classname</code> instance.
	 * 
	 * @throws ClassNotFoundException 
	 * @throws InstantiationException 
	 * @throws IllegalAccessException 
	 */
	Event addElement(String localname, String classname)
			throws ClassNotFoundException, InstantiationException, IllegalAccessException;

	/**
	 * Sets a {@link Event Event} for a 'children' corresponding
	 * <code>localname</code>, and wiith the class <code>clazz</code>.
	 * 
	 * @param localname the name of the element
	 * @param clazz the class
	 * 
	 * @return The <code>clazz</code> instance.
	 * @throws IllegalAccessException 
	 * @throws InstantiationException 
	 * @throws ClassNotFoundException 
	 */	
	Event addElement(String localname, Class clazz)
	throws ClassNotFoundException, InstantiationException, IllegalAccessException;
	
	/**
	 * Sets a {@link Event Event} for a 'children' corresponding
	 * <code>localname</code>, given as a parameter.
	 * 
	 * @param localname the name of the element
	 * @param e the event instance
	 * 
	 * @return The <code>e</code> instance.
	 */
	Event addElement(String localname, Event e);
	
	/**
	 * Generates an {@link ElementEventHandler EventHandler}
	 * corresponding to this particular {@link ContentHandler ContentHandler}.
	 * 
	 * @return the {@link ElementEventHandler EventHandler} instance.
	 */
	 ElementEventHandler buildElementHandler();
}
