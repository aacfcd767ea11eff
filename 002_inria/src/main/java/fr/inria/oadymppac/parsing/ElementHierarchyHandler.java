/*
 * Contract for the stack of open element contexts that ContentHandlerImpl pushes on handled
 * starts, pops on handled ends and peeks for lookups.
 */
package fr.inria.oadymppac.parsing;

import java.util.Iterator;

import org.apache.log4j.Logger;

public interface ElementHierarchyHandler {
    Logger logger = Logger.getLogger(ElementHierarchyHandler.class);
    public boolean 		isEmpty	 	();
    public Iterator 	iterator 	();
    public String 		peek() 		;
    public String 		pop()		;
    public String 		push(String item);
    public int 			size() 		;
    public String[] 	toArray()	;
    public void			clear()		;
    public boolean 		contains(String elem); 
} // ElementHierarchyHandler
