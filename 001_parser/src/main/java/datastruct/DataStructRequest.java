package datastruct;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
For factorization reasons, this class is basically used to save informations about requests. A request
is inside a node and a node is inside a tree. A DataStructRequest is composed of several requests. Each request is considered
as a DataStructOneRequest.
Each DataStructOneRequest contains :
   - A type of requests : awake,sleep...
   - Specificities abour the DataStructOneRequest, such as the constraint on which it is made and their
   number of wake up

NOTE : DataStructRequest contains all the requests of a NODE (not a tree).
*/
public class DataStructRequest {
    private Hashtable requests;
    int uselessWakeup=0;
    Vector typeList;
/**
Cunstructor
*/
    public DataStructRequest() {
	requests=new Hashtable();
    }
/**
Add a request on a specefic type and possibly a contraint filter
@param type Type of the request
@param filter Indicates if the type is filter according to the constraint
@param constraints Vector which countains the constraints( represented as String ) concerned with the type of request.
*/
    public  void addRequest(String type,boolean filter,Vector constraints){
	// The entry is built before the duplicate check, so a rejected call only discards it; an
	// existing type is never replaced here.
	DataStructOneRequest newRequest=new DataStructOneRequest(type,filter);
	if ((requests!=null) && requests.containsKey(type)){
	    System.out.println("Error DataStructRequest.addRequest(String,boolean,Vector) : Existing type of request");
	    return;
	}
	else{
	    // Unreachable after the constructor sets requests, so typeList stays null until the first
	    // filtered type with constraints is added, and getTypeList returns null until then.
	    if (requests==null){
		requests=new Hashtable();
		typeList=new Vector();
	    }
	    // Only filtered types with a constraint list are recorded in typeList; a filtered type
	    // with null constraints gets an empty filter table but is left out of typeList.
	    if ((filter ) && (constraints!=null)){
		Enumeration e=constraints.elements();
		while (e.hasMoreElements()){
		    // Every listed constraint starts at a wake-up count of 0; duplicates in the vector
		    // overwrite the count but are added to the order vector twice.
		    newRequest.addConstraintFilter((String)e.nextElement(),0);
		}
	    requests.put(type,newRequest);
	    if (typeList==null) typeList=new Vector();
	    typeList.addElement(type);
	    }
	    else requests.put(type,newRequest);
	}
    }
/**
Add constraints to a request of a specific type
@param type Type of the request
@param constraint The constraint
*/
    public void addRequest(String type, String constraint){
	// Unknown types are ignored silently, so a constraint can only be attached after the type was
	// created by another addRequest.
	if ((requests!=null) && requests.containsKey(type)) {
	    DataStructOneRequest request=(DataStructOneRequest)requests.get(type);
	    request.addConstraintFilter(constraint,0);
	} else return;
    }
/**
Add a request to the request memory
@param type Tye of request
@param totalEvents Total number of requests
@param filter Indicates it is filter according to a constraint or not
@param constraintFilter Hashtable which will countain the contraints and their value
*/
    public void addRequest(String type, int totalEvents,boolean filter,Hashtable constraintFilter){
	if (requests==null) requests=new Hashtable();

	// A non-null table forces filter to true whatever the caller passed.
	if ( constraintFilter!=null) filter=true;
	// An existing type is reinitialised in place rather than replaced, so the entry object the
	// table holds stays the same.
	if (requests.containsKey(type)){
	    DataStructOneRequest request=(DataStructOneRequest)requests.get(type);
	    request.init(type,totalEvents,filter,constraintFilter);
	}
	else {
	    DataStructOneRequest request=new DataStructOneRequest();
	    request.init(type,totalEvents,filter,constraintFilter);
	    requests.put(type,request);
	}
    }
/**
Get the request memory
*/
    public  Hashtable getRequests(){
	return requests;
    }
/**
Indicates if there is a request in the request memory
@param req String which represents the request
*/
    public boolean hasRequest(String req){
	// Unlike isFilter, this has no null guard on requests; the constructor always sets it, so it
	// never trips here.
	return requests.containsKey(req);
    }
/**
Set the number to the useless wake up.
@param wakeups Number to set
*/
    public void setUselessWakeup(int wakeups){
	uselessWakeup=wakeups;
    }
/**
RETURN how much useless wake up there is
*/
    public int getUselessWakeup(){
	return uselessWakeup;
    }
/**
Set the number of wake up for one request
@param value Number
@param type Type of the request
@param constraint String represent the constraint of the wanted request
*/
    public void setConstraintFilterValue(int value,String type,String constraint){
	// Setters and getters below ignore unknown types: setters do nothing, getters return 0 or
	// null.
	if (!requests.containsKey(type)) return;
	((DataStructOneRequest)requests.get(type)).setConstraintFilterValue(value,constraint);
    }
/**
Set the constraints filter of the wanted request
@param constraintFilter Hashtable of the constraint and their filter
@param type Type of the request
*/
    public void setConstraintFilterValue(Hashtable constraintFilter,String type){
	if (!requests.containsKey(type)) return;
	((DataStructOneRequest)requests.get(type)).setConstraintFilterValue(constraintFilter);
    }
/**
RETURN the list of types inside a request
*/
    public Vector getTypeList(){
	return typeList;
    }
/**
RETURN the hashtable of all the constraints which are filter for a request
@param type Type of the request concerned
*/
    public  Hashtable getConstraintFilter(String type){
	if (!requests.containsKey(type)) return null;
	// May return null for a type created unfiltered, since that entry never got a constraint
	// table.
	return ((DataStructOneRequest)requests.get(type)).getConstraintFilter();
    }
/**
RETURN the number of wakeup for one constraint on one request
@param type Type of the request concerned
@param constraint Constraint on which the number of wake up is asked
*/
    public  int getConstraintFilterValue(String type,String constraint){
	if (!requests.containsKey(type)) return 0;
	// Callers get 0 both for an unknown type and for an unknown constraint, so the two cases
	// cannot be told apart.
	return ((DataStructOneRequest)requests.get(type)).getConstraintFilterValue(constraint);
    }
/**
RETURN wether it is filter or not
@param type Type of the request which answer is awaited for
*/
    public boolean isFilter(String type){

	if ((requests!=null) && requests.containsKey(type)){
	    return ((DataStructOneRequest)requests.get(type)).isFilter();
	}
	return false;
    }
/**
Set the total number of requests for one request
@param total Number
@param type Type of the request
*/
    public void setTotalEvents(int total,String type){
	if (!requests.containsKey(type)) return;
	((DataStructOneRequest)requests.get(type)).setTotalEvents(total);
    }
/**
RETURN the total number of requests for one type
@param type Type of the request which total number of request is awaited for
*/
    public int getTotalEvents(String type){
	if (!requests.containsKey(type)) return 0;
	return ((DataStructOneRequest)requests.get(type)).getTotalEvents();
    }
/**
Make a copy of this DataStructRequest
*/
    public DataStructRequest copy(){
	DataStructRequest ctr;
	ctr=new DataStructRequest();
	if (requests!=null){
	    Enumeration e=requests.elements();
	    while (e.hasMoreElements()){
		DataStructOneRequest request=((DataStructOneRequest)e.nextElement()).copy();
		// Keyed by the entry's own type field, which matches the original key because every entry
		// is stored under its type.
		ctr.requests.put(request.type,request);
	    }
	}
	return ctr;
    }
/**
Private class which is only used by a DataStructRequest.
Represent each request stored.
*/
    private class DataStructOneRequest{

	boolean filter;
	Hashtable constraintFilter;
	String type;
	int totalEvents;
	Vector constraintFilterVec;

	/**
	 * Starts filtered with one constraint at count 0; constraintFilterVec is created empty and the
	 * constraint is not added to it.
	 */
	public DataStructOneRequest(String type, String constraint){
	    filter=true;
	    this.type=type;
	    constraintFilter=new Hashtable();
	    constraintFilterVec=new Vector();
	    constraintFilter.put(constraint,new Integer(0));
	}
	public DataStructOneRequest(){
	    constraintFilter=null;
	    constraintFilterVec=null;
	    filter=false;
	    type="";
	}
	/**
	 * A filtered entry gets an empty table but no order vector; the first addConstraintFilter then
	 * rebuilds both, dropping nothing since the table is still empty.
	 */
	public DataStructOneRequest(String type, boolean filter){
	    constraintFilter=null;
	    this.filter=filter;
	    this.type=type;
	    if (filter)
		constraintFilter=new Hashtable();
	}

	/**
	   Make a copy of this one.
	*/
	public DataStructOneRequest copy(){
	    // The copy clones the constraint table, so changing its counts does not affect the
	    // original; the order vector is not copied.
	    DataStructOneRequest request=new DataStructOneRequest();
	    request.init(type,totalEvents,filter,constraintFilter);
	    return request;
	}
/**
Add a constraint filter and the number of wake up on it.
@param constraint Constraint as a String.
@param value Value
*/
	public void addConstraintFilter(String constraint, int value){
	    Integer input=new Integer(value);
	    filter=true;
	    // If either structure is missing both are recreated, discarding any counts already in the
	    // table.
	    if ((constraintFilter==null) || (constraintFilterVec==null)) {
		constraintFilter=new Hashtable();
		constraintFilterVec=new Vector();
	    }
	    // Adding a constraint always turns filtering on.
	    constraintFilter.put(constraint,new Integer(value));
	    constraintFilterVec.addElement(constraint);
	}
/**
Initialise the DataStructOneRequest
*/
	public void init(String type,int totalEvents,boolean filter, Hashtable constraintFilter){
	    this.type=type;
	    // Shallow clone: keys and Integer values are shared, which is fine because Integer is
	    // immutable.
	    this.constraintFilter=(constraintFilter==null) ? null : (Hashtable)constraintFilter.clone();	    this.totalEvents=totalEvents;
	    this.filter=filter;
	}
/**
Set the value to one constraintFilter
@param value Value
@param constraint String representing the constraint.
*/
	public void setConstraintFilterValue(int value,String constraint){
	    // Only updates constraints already present; unknown ones are ignored, as are all on an
	    // entry that has no constraint table.
	    if ((constraintFilter==null) || !constraintFilter.containsKey(constraint)) return;
	    constraintFilter.put(constraint,new Integer(value));
	    return;
	}
/**
Set the constraintFilter
@param constraintFilter HashTable contraining the constrains and their value
*/
	public void setConstraintFilterValue(Hashtable constraintFilter){
	    // Stores the caller's table itself, not a copy, so later changes by the caller show
	    // through.
	    this.constraintFilter=constraintFilter;
	}
/**
RETURN the hashtable which contains the constraints and their value
*/
	public Hashtable getConstraintFilter(){
	    return constraintFilter;
	}
/**
RETURN the number value set to a constraint
*/
	public int getConstraintFilterValue(String constraint){
	    // An entry created unfiltered has no table and counts 0 for every constraint.
	    if ((constraintFilter==null) || !constraintFilter.containsKey(constraint)) return 0;
	    return ((Integer)constraintFilter.get(constraint)).intValue();
	}
/**
Set a value to the total number of requests
@param total Value To set
*/
	public void setTotalEvents(int total){
	    totalEvents=total;
	}
/**
RETURN the total number of requests
*/
	public int getTotalEvents(){
	    return totalEvents;
	}
/**
RETURN if it is filter or not
*/
	public boolean isFilter(){
	    return filter;
	}
    }


}
