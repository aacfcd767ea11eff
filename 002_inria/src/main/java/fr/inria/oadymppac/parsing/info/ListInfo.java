/*
 * Counts, in two shared static fields, the list infos created and the collections copied by its
 * clone helper.
 */
package fr.inria.oadymppac.parsing.info;

import java.util.Collection;
import java.util.Vector;

public abstract class ListInfo 
	 
{
	
	public ListInfo()
	{
		created++;
	}
	
	/**
	 * Null input yields an empty Vector, never null.
	 */
	public Collection clone(Collection info){
		cloned++;
		Collection clone = new Vector();
		if (info != null) {
			clone.addAll(info);
		}
		return clone;
	}
	public static int created 			= 0;
	public static int cloned 			= 0;
	
}
