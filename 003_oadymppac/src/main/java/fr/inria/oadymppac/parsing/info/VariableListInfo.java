/*
 * Wraps a collection of VariableInfo entries, created as a Vector on the first add. While it is
 * still null, size gives 0, isEmpty gives true and contains gives false.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class VariableListInfo extends ListInfo implements Info, Cloneable
{
	protected Collection info;
	
	/**
	 * The copy gets its own collection through the inherited clone helper.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		VariableListInfo info = new VariableListInfo();
		info.setInfo(clone(this.info));
		return info;
	}
	
	public boolean add(VariableInfo info)
	{
		if (this.info == null)
			this.info = new Vector();
		return this.info.add(info);
	}
	
	public void clear()
	{
		if (info != null)
			info.clear();
	}
	
	public boolean contains(VariableInfo info)
	{
		return this.info != null && this.info.contains(info);
	}
	
	public boolean isEmpty()
	{
		return info == null || info.isEmpty();
	}
	
	/**
	 * Returns null while nothing has been added or set.
	 */
	public Iterator iterator()
	{
		return info == null ? null : info.iterator();
	}
	
	public int size()
	{
		return info == null ? 0 : info.size();
	}
	
	public Collection getInfo()
	{
		return info;
	}
	
	public void setInfo(Collection info)
	{
		this.info = info;
	}
}
