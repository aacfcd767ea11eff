/*
 * Represents one explanation element. Nested range, values, constraints and cause events each go
 * to their own decorator, while the value list, constraints and cause list it gathers sit on the
 * inherited info object. Each decorator is built with this event as its provider. The typed
 * eventProcess overloads route nested events to the matching decorator, and the provider getters
 * and setters read and write info. reset clears the inherited state and then each decorator, so
 * one instance can be reused across elements.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.CauseEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.CauseEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.CauseListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintsEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintsEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintsListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ExplanationEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RangeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RangeEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValueListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEventListener;
import fr.inria.oadymppac.parsing.info.CauseListInfo;
import fr.inria.oadymppac.parsing.info.CauseListProvider;
import fr.inria.oadymppac.parsing.info.ConstraintsInfo;
import fr.inria.oadymppac.parsing.info.ConstraintsProvider;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.ValueListProvider;

public class DefaultExplanationEvent
    extends BasicExplanationEvent
    implements ExplanationEvent,
	       ValueListProvider, RangeEventListener, ValuesEventListener,
	       ConstraintsProvider, ConstraintsEventListener,
	       CauseListProvider, CauseEventListener {

    /**
     * Range and values events both go through this one decorator, so the two kinds of nested event
     * share one decorator and its state.
     */
    protected ValueListListenerDecoratorImpl valueListDecorator = new DefaultValueListListenerDecorator(this);
    protected ConstraintsListenerDecoratorImpl constraintsDecorator = new DefaultConstraintsListenerDecorator(this);
    protected CauseListListenerDecoratorImpl causeListDecorator = new DefaultCauseListListenerDecorator(this);
    public DefaultExplanationEvent () {}

    // -------------------- 
    // RangeEventListener Methods
    public void eventProcess(RangeEvent ev) {
	// Forwarded unchanged. Java picks overloads by the argument's static type, so a RangeEvent
	// passed as a plain Event reaches the blank eventProcess(Event) below and is ignored.
	valueListDecorator.eventProcess(ev);
    }

    // -------------------- 
    // ValuesEventListener Methods
    public void eventProcess(ValuesEvent ev) {
	valueListDecorator.eventProcess(ev);
    }
    public void eventProcess(ConstraintsEvent ev) {
	constraintsDecorator.eventProcess(ev);
    }
    public void eventProcess(CauseEvent ev) {
	causeListDecorator.eventProcess(ev);
    }
    // ------------------------------------------------------------
    // BasicExplanationEvent Methods
    public void eventProcess(Event ev) {
	// Intentionally Blank
    }
    
    // -------------------- 
    // ValueListProvider Methods
    /**
     * Get the ValueList related to this Explanation
     */
    public ValueListInfo getValueList() {
	// Reads straight through to the inherited info object, so the result is whatever was last
	// stored there; no copy is made.
	return info.getValueList();
    }
    public void setValueList(ValueListInfo valueList) {
	info.setValueList(valueList);
    }

    /**
     * Resets the inherited state first, then each of the three decorators; any decorator field
     * added to this class needs its own reset call here too.
     */
    public void reset(){
	super.reset();
	valueListDecorator.reset();
	constraintsDecorator.reset();
	causeListDecorator.reset();
    }


    // -------------------- 
    // ConstraintsProvider Methods
    public ConstraintsInfo getConstraints() {
	return info.getConstraints();
    }
    public void setConstraints(ConstraintsInfo _constraints) {
	info.setConstraints(_constraints);
    }

    // -------------------- 
    // CauseListProvider Methods
    public CauseListInfo getCauseList() {
	return info.getCauseList();
    }
    public void setCauseList(CauseListInfo causeList) {
	info.setCauseList(causeList);
    }



}
