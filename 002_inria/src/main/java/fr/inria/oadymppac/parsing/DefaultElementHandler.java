/*
 * Holds the events registered for one element key, together with a count and a depth, for its
 * owning content handler. The event collection is created on the first addEvent, and at most one
 * event of each concrete class is kept; another of the same class is rejected with false. Depth
 * never drops below zero: from 1, updateDepth(-3) gives 0.
 */
package fr.inria.oadymppac.parsing;

import fr.inria.oadymppac.parsing.event.ElementEventHandler;
import fr.inria.oadymppac.parsing.event.Event;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class DefaultElementHandler 
    implements ElementEventHandler
{   
    protected ContentHandler parent;
    protected int depth;
    protected int count;
    protected Collection events;
    
    private Iterator it;

    public DefaultElementHandler(ContentHandler p) {
	parent = p;
	depth = 0;
	count = 0;
	events = null;
    }
    private Collection buildEvents(){
        return new Vector();
    }
    public boolean addEvent(Event ev){
        if(events == null){
            events = buildEvents();
        } else {
            // Only one event per class is kept
            it = events.iterator();
            while(it != null && it.hasNext()){
                if(it.next().getClass() == ev.getClass()){
                    return false;
                }
            }
        }
        return events.add(ev);
    }
    public boolean removeEvent(Event ev){
        if(events != null){
            return events.remove(ev);
        }
        return false;
    }
    /**
     * Null until the first addEvent; ContentHandlerImpl adds an event to every handler it builds,
     * so the handlers it looks up are never empty.
     */
    public Collection getEvents() {
	return events;
    }
    public void setEvents(Collection events) {
	this.events = events;
    }
    public int getCount() {
	return count;
    }
    public void setCount(int count) {
	this.count = count;
    }
    public void count()
    {
	count++;
    }
    public ContentHandler getParent() {
	return parent;
    }
    public void setParent(ContentHandler parent) {
	this.parent = parent;
    }

    public int depth()
    {
	return depth;
    }
    public void updateCount(){
	count++;
    }
    public void updateDepth(int i){
	depth = Math.max(0,depth+i);
    }
}// DefaultElementHandler
