package datastruct.clpgui;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VarDomainAttributes;
import fr.inria.oadymppac.parsing.info.RangeInfo;
import fr.inria.oadymppac.parsing.info.ValuesInfo;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Current domains of the variables, following the CLPGUI representation: for each variable
 * identifier, a Vector of RangeInfo and ValuesInfo parts. VMin and VMax are the bounds of every
 * value ever given, so the axis of the views stays put while domains shrink.
 * infoDomain is 1 once a domain was known by its size only, which the 2D view cannot draw.
 */
public class Domains2D
{
	Vector names=new Vector();
	Vector idents=new Vector();
	Hashtable domains=new Hashtable();
	int infoDomain=0;
	boolean bounded=false;
	int vMin=0;
	int vMax=0;

	public Domains2D()
	{
	}

	public void addVariable(String name,String ident)
	{
		names.addElement(name);
		idents.addElement(ident);
		// A new variable starts with an empty domain. Adding the same ident twice lists it twice
		// and resets its domain.
		domains.put(ident,new Vector());
	}

	/**
	 * Each range bound and each listed value widens vMin..vMax; other parts are stored but leave
	 * the bounds alone. The vector replaces any earlier domain of ident.
	 */
	public void setDomain(String ident,Vector parts)
	{
		Enumeration e=parts.elements();
		while (e.hasMoreElements()){
			Object o=e.nextElement();
			if (o instanceof RangeInfo){
				bound(((RangeInfo)o).getFrom());
				bound(((RangeInfo)o).getTo());
			} else if (o instanceof ValuesInfo){
				int values[]=((ValuesInfo)o).getValues();
				// A ValuesInfo without values adds no bound.
				for (int i=0;values!=null && i<values.length;i++)
					bound(values[i]);
			}
		}
		domains.put(ident,parts);
	}

	/**
	 * The domain is the single range [min..max]. Throws when the trace gave no bounds.
	 */
	public void setDomain(String ident,int min,int max)
	{
		if (min==VarDomainAttributes.MIN_NONE || max==VarDomainAttributes.MAX_NONE)
			throw new IllegalArgumentException("no bounds for "+ident);
		RangeInfo range=new RangeInfo();
		range.setFrom(min);
		range.setTo(max);
		Vector parts=new Vector();
		parts.addElement(range);
		setDomain(ident,parts);
	}

	/**
	 * Only the size of the domain is known: it is kept as an Integer and infoDomain becomes 1.
	 * Throws when the trace gave no size.
	 */
	public void setDomain(String ident,int size)
	{
		if (size==VarDomainAttributes.SIZE_NONE)
			throw new IllegalArgumentException("no size for "+ident);
		Vector parts=new Vector();
		parts.addElement(new Integer(size));
		// Stored directly rather than through setDomain(ident,Vector), so a size never moves
		// vMin..vMax.
		domains.put(ident,parts);
		infoDomain=1;
	}

	private void bound(int v)
	{
		// The first value sets both bounds, so they start from the data and not from 0: values 5
		// then 9 give 5..9, not 0..9.
		if (!bounded){
			vMin=v;
			vMax=v;
			bounded=true;
		}
		if (v<vMin) vMin=v;
		if (v>vMax) vMax=v;
	}

	public int getInfoDomain(){
		return infoDomain;
	}
	public int getNbVar(){
		return names.size();
	}
	public String getName(int i){
		return (String)names.elementAt(i);
	}
	public String getIdent(int i){
		return (String)idents.elementAt(i);
	}
	public Hashtable getDomains(){
		return domains;
	}
	public int getVMin(){
		return vMin;
	}
	public int getVMax(){
		return vMax;
	}

	/**
	 * Copy with its own variable lists, map and part vectors, for the steps of Domains3D.
	 */
	public Domains2D copy()
	{
		Domains2D d=new Domains2D();
		d.names=(Vector)names.clone();
		d.idents=(Vector)idents.clone();
		Enumeration e=domains.keys();
		while (e.hasMoreElements()){
			Object ident=e.nextElement();
			// Vector.clone is shallow: the RangeInfo and ValuesInfo parts are shared with this
			// instance, only the vectors are new.
			d.domains.put(ident,((Vector)domains.get(ident)).clone());
		}
		d.infoDomain=infoDomain;
		d.bounded=bounded;
		d.vMin=vMin;
		d.vMax=vMax;
		return d;
	}
}
