/*
 * Records which event kinds should be counted, keyed by kind name. Each kind has a flag saying
 * whether counting is limited to listed constraint filter strings. MetaPropagationManager reads
 * this through hasRequest, isFilter and getConstraintFilters. The map and the type list are
 * created on the first request, so before that getRequests and getTypeList return null.
 */
package request;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class PropagationRequest{

	private Hashtable requests = null;
	private Vector typeList = null;
	
	public void addRequest(String t,boolean f,Vector c){
		PropagationOneRequest newRequest = new PropagationOneRequest(t,f);
		// A kind already present is rejected with a console message, and its first definition is
		// kept.
		if(requests != null && requests.containsKey(t)){
			System.out.println("Error PropagationRequest.addRequest(String,boolean,Vector) : Existing type of request");
			return;
		}
		if(requests == null){
			requests = new Hashtable();
			typeList = new Vector();
		}
		// Only filtered kinds given a non-null list enter typeList. A filtered kind given null
		// stays filtered with an empty list, and filters passed with f false are ignored.
		if(f && c != null){
			for(Enumeration e = c.elements();e.hasMoreElements();){
				newRequest.addConstraintFilter((String)e.nextElement());
			}
			requests.put(t,newRequest);
			typeList.addElement(t);
		}else{
			requests.put(t,newRequest);
		}
	}
	
	public void addConstraintFilter(String t,String c){
		// Adding a filter to an unfiltered kind turns it into a filtered one, but does not add it
		// to typeList. An unknown kind becomes a new filtered request.
		if(requests != null && requests.containsKey(t)){
			PropagationOneRequest por = (PropagationOneRequest)requests.get(t);
			por.addConstraintFilter(c);
			return;
		}
		Vector tabfilters = new Vector();
		tabfilters.add(c);
		addRequest(t,true,tabfilters);
	}

	public boolean hasRequest(String t){
		if(requests != null && requests.containsKey(t)){
			return true;
		}
		return false;
	}

	public boolean hasRequest(){
		return requests != null;
	}

	public Hashtable getRequests(){
		return requests;
	}

	public boolean isFilter(String t){
		if(requests != null && requests.containsKey(t)){
			return ((PropagationRequest.PropagationOneRequest)requests.get(t)).filter;
		}
		return false;
	}
	
	public Vector getTypeList(){
		return typeList;
	}

	public Vector getConstraintFilters(String t){
		// Needs at least one request first, because requests is read without a null check.
		if(requests.containsKey(t)){
			return ((PropagationOneRequest)requests.get(t)).getConstraintFilter();
		}else{
			return null;
		}
	}

	private class PropagationOneRequest{
		boolean filter = false;
		String type = "";
		Vector constraintFilter = null;

		public PropagationOneRequest(){}

		public PropagationOneRequest(String t,String c){
			filter = true;
			type = t;
			constraintFilter = new Vector();
			constraintFilter.addElement(c);
		}
		
		public PropagationOneRequest(String t,boolean f){
			filter = f;
			type = t;

			if(f){
				constraintFilter = new Vector();
			}
		}

		public void addConstraintFilter(String c){
			if(constraintFilter == null){
			constraintFilter = new Vector();
			filter = true;
			}
			constraintFilter.addElement(c);
		}

		public Vector getConstraintFilter(){
			return constraintFilter;
		}
	}
}
