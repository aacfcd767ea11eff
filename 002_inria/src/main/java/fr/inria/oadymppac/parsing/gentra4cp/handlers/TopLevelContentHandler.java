/*
 * Binds parse contexts to event classes and chains the resulting event objects into listeners, so
 * that parsing a solver trace notifies an external listener. Each public add...Listener method
 * first resolves its event classes with Class.forName and caches them in static fields. It then
 * gets the top-level event object from addElement and attaches the caller's listener to it. Nested
 * elements are attached so that they report to that top-level event rather than to the caller. The
 * protected helpers build those nested subtrees, and most of them take a Class array from
 * TopLevelEventConfig whose slots 0, 1 and 2 replace the default main, range and values classes.
 * addDefaultListener calls twenty-two of the public methods with a single listener.
 */
package fr.inria.oadymppac.parsing.gentra4cp.handlers;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.Context;
import fr.inria.oadymppac.parsing.event.EventListener;
import fr.inria.oadymppac.parsing.gentra4cp.ComplementStateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultAnnotationEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultAwakeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultAwakeUpdateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultBackToEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultCauseEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultChoiceConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultChoicePointEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultConstraintsEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultDeltaEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultEndStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultExplanationEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultFailureEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultNewConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultNewStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultNewVariableEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultPostEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultReduceEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultRejectEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultRemoveEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultRestoreEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultResumeStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultScheduleEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultSolutionEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultSolvedEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultStartStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultSuspendEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultSuspendStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultUpdateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultVarDomainEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultVariableEvent;
import fr.inria.oadymppac.parsing.gentra4cp.ExplanationReduceEvent;
import fr.inria.oadymppac.parsing.gentra4cp.ScheduleUpdateEvent;

/**
 * Context registration goes through addElement and addListener, inherited from
 * BasicContentHandler. The class declares no instance fields of its own, only the static Class
 * caches below, and every instance shares those caches.
 */
public class TopLevelContentHandler
    extends BasicContentHandler
    implements TopLevelEventConfig, ListenerHandler {
    /**
     * Each cache starts null and is filled on first use by Class.forName, then reused by every
     * later call on any instance. Several caches, such as stateEventClass and
     * updateRangeEventClass, are filled from more than one method, each behind its own null check,
     * so whichever method runs first loads the class.
     */
    static Class newVariableEventClass;
    static Class newVariableRangeEventClass;
    static Class newVariableValuesEventClass;
    static Class newConstraintEventClass;
    static Class backToEventClass;
    static Class explanationReduceEventClass;
    static Class reduceEventClass;
    static Class awakeUpdateEventClass;
    static Class updateRangeEventClass;
    /**
     * updateRangeEventClass is read by addAwakeListener, addScheduleListener and
     * addUpdateListener, so all three attach the same range class unless a config array overrides
     * it in addUpdateListener.
     */
    static Class updateValuesEventClass;
    static Class awakeEventClass;
    /**
     * stateEventClass backs the plain state element under awake, schedule, remove, post, suspend
     * and solved. It is also the default class in the context-taking addStateListener.
     */
    static Class stateEventClass;
    static Class scheduleUpdateEventClass;
    static Class scheduleEventClass;
    static Class removeEventClass;
    static Class restoreEventClass;
    static Class annotationEventClass;
    /**
     * Loaded only in addAnnotationListener, for the acmd element nested under annotation.
     */
    static Class annotationCommandEventClass;
    static Class postEventClass;
    static Class choicePointEventClass;
    static Class solutionEventClass;
    static Class failureEventClass;
    static Class suspendEventClass;
    static Class solvedEventClass;
    static Class rejectEventClass;
    /**
     * Used only for the top-level state context. The nested state elements are built from
     * stateEventClass instead.
     */
    static Class complementStateEventClass;
    /**
     * Shared by both addStateListener overloads for their misc element.
     */
    static Class stateMiscEventClass;
    static Class newStageEventClass;
    static Class stageCommentEventClass;
    static Class startStageEventClass;
    static Class suspendStageEventClass;
    static Class resumeStageEventClass;
    static Class endStageEventClass;
    static Class varDomainEventClass;
    static Class varDomainRangeEventClass;
    static Class varDomainValuesEventClass;
    static Class deltaEventClass;
    static Class deltaRangeEventClass;
    static Class deltaValuesEventClass;
    static Class updateEventClass;
    /**
     * Default class for every choice-constraint element, used when the config array supplied to
     * addChoiceConstraintListener is null or empty.
     */
    static Class choiceConstraintEventClass;
    static Class variableEventClass;
    static Class variableRangeEventClass;
    static Class variableValuesEventClass;
    static Class constraintEventClass;
    static Class variablesEventClass;
    static Class explanationEventClass;
    static Class explanationRangeEventClass;
    static Class explanationValuesEventClass;
    static Class constraintsEventClass;
    static Class causeEventClass;
    static Class causeRangeEventClass;
    static Class causeValuesEventClass;

    /**
     * Attaches one listener to every top-level element this class supports, with reduce using the
     * explanation-aware variant. All calls share one try block, so the first exception stops the
     * remaining registrations. Elements earlier in the list keep their listener, and later ones
     * are left unregistered.
     */
    public void addDefaultListener( EventListener solverListener) {
        try {
            this.addNewVariableListener(solverListener);
            this.addNewConstraintListener(solverListener);
            this.addBackToListener(solverListener);
            this.addRemoveListener(solverListener);
            this.addRestoreListener(solverListener);
            this.addPostListener(solverListener);
            this.addChoicePointListener(solverListener);
            this.addSolutionListener(solverListener);
            this.addFailureListener(solverListener);
            // Passing true selects ExplanationReduceEvent and also builds the nested explanation
            // subtree. The single-argument overload would pick DefaultReduceEvent without it.
            this.addReduceListener(solverListener, true);
            this.addSuspendListener(solverListener);
            this.addSolvedListener(solverListener);
            this.addRejectListener(solverListener);
            this.addAwakeListener(solverListener);
            this.addScheduleListener(solverListener);
            this.addStateListener(solverListener);
            this.addAnnotationListener(solverListener);
            this.addNewStageListener(solverListener);
            this.addStartStageListener(solverListener);
            this.addSuspendStageListener(solverListener);
            this.addResumeStageListener(solverListener);
            this.addEndStageListener(solverListener);
        }
        catch (ClassNotFoundException e) {
            // Checked exceptions are logged and swallowed, so the caller gets no signal that
            // registration stopped part way. A class that this file's Class.forName calls cannot
            // find arrives as NoClassDefFoundError, an Error, which none of these catch blocks
            // handles, so it propagates to the caller.
            ContentHandler.logger.error("Impossible to find class of Event",
                         e);
        }
        catch (InstantiationException e) {
            ContentHandler.logger.error("Impossible to generate a new instance of Event",
                         e);
        }
        catch (IllegalAccessException e) {
            ContentHandler.logger.error("Illegal method call to generate a new instance of Event",
                         e);
        }
        catch (Exception e) {
            // Catches any other Exception, including runtime ones such as a ClassCastException.
            // That one is raised when an object returned by addElement does not match the event
            // type it is cast to.
            ContentHandler.logger.error("Undetermined Exception",
                         e);
        }
    }

    /**
     * Registers new-variable for listener, then adds nested range, values, vardomain and state
     * elements under it. Every nested element reports to the new-variable event, never directly to
     * listener.
     */
    public void addNewVariableListener( EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        // The class is resolved only while the field is still null, so repeated registrations
        // reuse the cached Class object.
        if (newVariableEventClass == null) {
            try {
                newVariableEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewVariableEvent");
            }
            catch (ClassNotFoundException e) {
                // The checked ClassNotFoundException is turned into NoClassDefFoundError, so a
                // missing event class is reported as an Error. That Error passes through the catch
                // blocks in addDefaultListener.
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // The event is kept in newvariable because it is the listener for every nested element
        // registered below.
        DefaultNewVariableEvent newvariable = 
            (DefaultNewVariableEvent) this.addElement("new-variable", newVariableEventClass);
        

        if (newVariableEventClass == null) {
            try {
                newVariableEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewVariableEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        this.addListener(this.addElement("new-variable", newVariableEventClass), listener);
        if (newVariableRangeEventClass == null) {
            try {
                newVariableRangeEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewVariableRangeEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        if (newVariableValuesEventClass == null) {
            try {
                newVariableValuesEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewVariableValuesEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // New-variable gets its own range and values classes, DefaultNewVariableRangeEvent and
        // DefaultNewVariableValuesEvent, passed directly rather than through a config array.
        // TopLevelEventConfig therefore cannot replace these two types.
        this.addValueListListener("new-variable", newvariable, newVariableRangeEventClass, newVariableValuesEventClass);
        // The config array may be null or shorter than three entries; addVarDomainListener falls
        // back to a default class for each missing slot.
        this.addVarDomainListener("new-variable", newvariable, TopLevelEventConfig.CFG_NEWVARIABLE_VARDOMAIN);
        // Builds a full state subtree under new-variable, with update, variable, constraint and
        // misc children, so the new-variable event receives state notifications from that subtree.
        this.addStateListener("new-variable", newvariable, TopLevelEventConfig.CFG_NEWVARIABLE_STATE);
    }

    /**
     * Registers new-constraint for listener, then nests an update subtree and a state subtree
     * under it. Both subtrees report to the new-constraint event.
     */
    public void addNewConstraintListener( EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        if (newConstraintEventClass == null) {
            try {
                newConstraintEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewConstraintEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        DefaultNewConstraintEvent newconstraint = 
            (DefaultNewConstraintEvent) this.addElement("new-constraint", newConstraintEventClass);
        

        if (newConstraintEventClass == null) {
            try {
                newConstraintEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewConstraintEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        this.addListener(this.addElement("new-constraint", newConstraintEventClass), listener);
        // CFG_NEWCONSTRAINT_UPDATE_INVALID configures the update subtree here. Its entries, when
        // present, replace the update, range and values classes in that order.
        this.addUpdateListener("new-constraint", newconstraint, TopLevelEventConfig.CFG_NEWCONSTRAINT_UPDATE_INVALID);
        this.addStateListener("new-constraint", newconstraint, TopLevelEventConfig.CFG_NEWCONSTRAINT_STATE);
    }

    /**
     * Registers back-to for listener and nests delta and state subtrees that report to the back-to
     * event.
     */
    public void addBackToListener( EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        if (backToEventClass == null) {
            try {
                backToEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultBackToEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // One event object both receives the listener and acts as parent of the delta and state
        // subtrees.
        DefaultBackToEvent backto = (DefaultBackToEvent) this.addElement("back-to", backToEventClass);
        

        this.addListener(backto, listener);
        // With a null or empty CFG_BACKTO_DELTA, the delta element falls back to
        // DefaultDeltaEvent, DeltaRangeEvent and DeltaValuesEvent.
        this.addDeltaListener("back-to", backto, TopLevelEventConfig.CFG_BACKTO_DELTA);
        this.addStateListener("back-to", backto, TopLevelEventConfig.CFG_BACKTO_STATE);
    }

    /**
     * Overload that registers the plain reduce event, without an explanation subtree.
     */
    public void addReduceListener( EventListener listener)
    throws ClassNotFoundException, InstantiationException,
           IllegalAccessException {
        this.addReduceListener(listener, false);
}

    /**
     * Chooses between two event types for the same reduce context, then adds update, vardomain and
     * delta subtrees under reduce in both cases. The explanation flag affects only the reduce
     * class and whether the explanation subtree exists.
     */
    public void addReduceListener( EventListener listener, boolean explanation)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        DefaultReduceEvent reduce;
        // When explanation is true, the ExplanationReduceEvent is stored in a DefaultReduceEvent
        // variable. Java's assignment rules require it to be a subtype of DefaultReduceEvent for
        // this to hold.
        if (explanation) {
            if (explanationReduceEventClass == null) {
                try {
                    explanationReduceEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ExplanationReduceEvent");
                }
                catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            reduce = 
                (ExplanationReduceEvent) this.addElement("reduce", explanationReduceEventClass);
            

            if (explanationReduceEventClass == null) {
                try {
                    explanationReduceEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ExplanationReduceEvent");
                }
                catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            this.addListener(this.addElement("reduce", explanationReduceEventClass), listener);
            // Only this branch adds an explanation subtree under reduce, and that subtree reports
            // to the reduce event.
            this.addExplanationListener( "reduce", reduce);
        }
        else {
            if (reduceEventClass == null) {
                try {
                    reduceEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultReduceEvent");
                }
                catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            reduce = 
                (DefaultReduceEvent) this.addElement("reduce", reduceEventClass);
            

            if (reduceEventClass == null) {
                try {
                    reduceEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultReduceEvent");
                }
                catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            // In the plain branch the reduce event receives listener directly, as in the
            // explanation branch.
            this.addListener(this.addElement("reduce", reduceEventClass), listener);
        }
        // These three subtrees come after the branch so that both variants share them. Each config
        // array can override the main, range and values classes of its subtree.
        this.addUpdateListener("reduce", reduce, TopLevelEventConfig.CFG_REDUCE_UPDATE);
        this.addVarDomainListener("reduce", reduce, TopLevelEventConfig.CFG_REDUCE_VARDOMAIN);
        this.addDeltaListener("reduce", reduce, TopLevelEventConfig.CFG_REDUCE_DELTA);
    }

    /**
     * Builds the awake element with an update element nested under it. The chain runs from range
     * and values to the update event, from update to awake, and from awake to listener. A plain
     * state element under awake also reports to awake.
     */
    public void addAwakeListener( EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        // awakeUpdateCtx is composed from awake and update. The range and values contexts are
        // composed from it, one level further down.
        String awakeUpdateCtx = Context.compose("awake",
                                                "update");
        
        if (awakeUpdateEventClass == null) {
            try {
                awakeUpdateEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultAwakeUpdateEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // The update event is created before awake so that its range and values children can be
        // attached to it. It is linked to awake only after awake has been created further down.
        DefaultAwakeUpdateEvent awakeUpdate = 
            (DefaultAwakeUpdateEvent) this.addElement(awakeUpdateCtx, awakeUpdateEventClass);
        

        String s = Context.compose(awakeUpdateCtx,
                                   "range");
        
        if (updateRangeEventClass == null) {
            try {
                updateRangeEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.UpdateRangeEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // Range and values under awake/update use the generic UpdateRangeEvent and
        // UpdateValuesEvent, the same defaults addUpdateListener uses, with no config override.
        this.addListener(this.addElement(s, updateRangeEventClass), awakeUpdate);
        String s1 = Context.compose(awakeUpdateCtx,
                                   "values");
        
        if (updateValuesEventClass == null) {
            try {
                updateValuesEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.UpdateValuesEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        this.addListener(this.addElement(s1, updateValuesEventClass), awakeUpdate);
        if (awakeEventClass == null) {
            try {
                awakeEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultAwakeEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        DefaultAwakeEvent awake = 
            (DefaultAwakeEvent) this.addElement("awake", awakeEventClass);
        

        if (awakeEventClass == null) {
            try {
                awakeEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultAwakeEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // The awake event itself is what reaches the caller's listener.
        this.addListener(this.addElement("awake", awakeEventClass), listener);
        // This link completes the chain. Without it, updates nested in awake would reach no one
        // beyond the update event.
        this.addListener(awakeUpdate, awake);
        String s2 = Context.compose("awake",
                                    "state");
        
        if (stateEventClass == null) {
            try {
                stateEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // The state element under awake is a single DefaultStateEvent reporting to awake. Unlike
        // the context-taking addStateListener, this gives it no nested update, variable,
        // constraint or misc elements.
        this.addListener(this.addElement(s2, stateEventClass), awake);
    }

    /**
     * Follows the awake layout for schedule. Schedule/update gets range and values children,
     * update reports to schedule, and schedule reports to listener, with a plain state element
     * also under schedule.
     */
    public void addScheduleListener( EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        String scheduleUpdateCtx = Context.compose("schedule",
                                                   "update");
        
        if (scheduleUpdateEventClass == null) {
            try {
                scheduleUpdateEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ScheduleUpdateEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // The schedule update uses ScheduleUpdateEvent, a type specific to this context. Its range
        // and values children share the generic update classes.
        ScheduleUpdateEvent scheduleUpdate = 
            (ScheduleUpdateEvent) this.addElement(scheduleUpdateCtx, scheduleUpdateEventClass);
        

        String s = Context.compose(scheduleUpdateCtx,
                                   "range");
        
        if (updateRangeEventClass == null) {
            try {
                updateRangeEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.UpdateRangeEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // updateRangeEventClass may already be loaded by addAwakeListener, in which case the null
        // check skips the lookup.
        this.addListener(this.addElement(s, updateRangeEventClass), scheduleUpdate);
        String s1 = Context.compose(scheduleUpdateCtx,
                                    "values");
        
        if (updateValuesEventClass == null) {
            try {
                updateValuesEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.UpdateValuesEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        this.addListener(this.addElement(s1, updateValuesEventClass), scheduleUpdate);
        if (scheduleEventClass == null) {
            try {
                scheduleEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultScheduleEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        DefaultScheduleEvent schedule = 
            (DefaultScheduleEvent) this.addElement("schedule", scheduleEventClass);
        

        if (scheduleEventClass == null) {
            try {
                scheduleEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultScheduleEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        this.addListener(this.addElement("schedule", scheduleEventClass), listener);
        // Same ordering as in addAwakeListener: the update event exists first and is pointed at
        // schedule once schedule has been created.
        this.addListener(scheduleUpdate, schedule);
        String s2 = Context.compose("schedule",
                                    "state");
        
        if (stateEventClass == null) {
            try {
                stateEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // A plain state element reporting to schedule, without the deeper state subtree.
        this.addListener(this.addElement(s2, stateEventClass), schedule);
    }

    /**
     * Registers remove for listener and nests one state element under it that reports to the
     * remove event.
     */
    public void addRemoveListener( EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        if (removeEventClass == null) {
            try {
                removeEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultRemoveEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        DefaultRemoveEvent remove = (DefaultRemoveEvent) this.addElement("remove", removeEventClass);
        this.addListener(remove, listener);
        String s = Context.compose("remove",
                                    "state");
        
        if (stateEventClass == null) {
            try {
                stateEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // The state class here is the fixed default, so TopLevelEventConfig does not affect
        // remove's state element.
        this.addListener(this.addElement(s, stateEventClass), remove);
    }

    /**
     * Registers restore for listener and nests delta and state subtrees configured by
     * CFG_RESTORE_DELTA and CFG_RESTORE_STATE, both reporting to the restore event.
     */
    public void addRestoreListener( EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        if (restoreEventClass == null) {
            try {
                restoreEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultRestoreEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        DefaultRestoreEvent restore = (DefaultRestoreEvent) this.addElement("restore", restoreEventClass);
        this.addListener(restore, listener);
        this.addDeltaListener("restore", restore, TopLevelEventConfig.CFG_RESTORE_DELTA);
        this.addStateListener("restore", restore, TopLevelEventConfig.CFG_RESTORE_STATE);
    }

    /**
     * Registers annotation for listener and nests an acmd element under it, whose events go to the
     * annotation event.
     */
    public void addAnnotationListener( EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        if (annotationEventClass == null) {
            try {
                annotationEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultAnnotationEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        DefaultAnnotationEvent annotation = 
            (DefaultAnnotationEvent) this.addElement("annotation", annotationEventClass);
        

        if (annotationEventClass == null) {
            try {
                annotationEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultAnnotationEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        this.addListener(this.addElement("annotation", annotationEventClass), listener);
        
        String s = Context.compose("annotation",
                                   "acmd");
       
        if (annotationCommandEventClass == null) {
            try {
                annotationCommandEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultAnnotationCommandEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // The annotation-command class is resolved by name and cannot be overridden. acmd has no
        // children of its own.
        this.addListener(this.addElement(s, annotationCommandEventClass), annotation);
    }

    /**
     * Registers post for listener and nests a single default state element under it that reports
     * to post.
     */
    public void addPostListener( EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        if (postEventClass == null) {
            try {
                postEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultPostEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        DefaultPostEvent post = (DefaultPostEvent) this.addElement("post", postEventClass);
        this.addListener(post, listener);
        String s = Context.compose("post",
                                   "state");
       
        if (stateEventClass == null) {
            try {
                stateEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // Like remove, suspend and solved, post gets only this single state element rather than
        // the configurable state subtree.
        this.addListener(this.addElement(s, stateEventClass), post);
    }

    /**
     * Registers choice-point for listener, then nests a configurable state subtree and a
     * choice-constraint element. Both report to the choice-point event.
     */
    public void addChoicePointListener( EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        if (choicePointEventClass == null) {
            try {
                choicePointEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultChoicePointEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        DefaultChoicePointEvent choicepoint = 
            (DefaultChoicePointEvent) this.addElement("choice-point", choicePointEventClass);
        this.addListener(choicepoint, listener);
        this.addStateListener("choice-point", choicepoint, TopLevelEventConfig.CFG_CHOICE_POINT_STATE);
        // addChoiceConstraintListener creates this one element and adds no children below it.
        this.addChoiceConstraintListener("choice-point", choicepoint, TopLevelEventConfig.CFG_CHOICE_POINT_CHOICE_CONSTRAINT);
    }

    /**
     * Registers solution for listener and nests state and choice-constraint elements, configured
     * by CFG_SOLUTION_STATE and CFG_SOLUTION_CONSTRAINT, which report to the solution event.
     */
    public void addSolutionListener( EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        if (solutionEventClass == null) {
            try {
                solutionEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultSolutionEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        DefaultSolutionEvent solution = (DefaultSolutionEvent) this.addElement("solution", solutionEventClass);
        this.addListener(solution, listener);
        this.addStateListener("solution", solution, TopLevelEventConfig.CFG_SOLUTION_STATE);
        this.addChoiceConstraintListener("solution", solution, TopLevelEventConfig.CFG_SOLUTION_CONSTRAINT);
    }

    /**
     * Same layout as solution, for the failure element, configured by CFG_FAILURE_STATE and
     * CFG_FAILURE_CONSTRAINT.
     */
    public void addFailureListener( EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        if (failureEventClass == null) {
            try {
                failureEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultFailureEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        DefaultFailureEvent failure = (DefaultFailureEvent) this.addElement("failure", failureEventClass);
        this.addListener(failure, listener);
        this.addStateListener("failure", failure, TopLevelEventConfig.CFG_FAILURE_STATE);
        this.addChoiceConstraintListener("failure", failure, TopLevelEventConfig.CFG_FAILURE_CONSTRAINT);
    }

    /**
     * Registers suspend for listener and nests a single default state element under it that
     * reports to suspend.
     */
    public void addSuspendListener( EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        if (suspendEventClass == null) {
            try {
                suspendEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultSuspendEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        DefaultSuspendEvent suspend = (DefaultSuspendEvent) this.addElement("suspend", suspendEventClass);
        this.addListener(suspend, listener);
        String s = Context.compose("suspend",
                                   "state");
       
        if (stateEventClass == null) {
            try {
                stateEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        this.addListener(this.addElement(s, stateEventClass), suspend);
    }

    /**
     * Registers solved for listener and nests a single default state element under it that reports
     * to solved.
     */
    public void addSolvedListener( EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        if (solvedEventClass == null) {
            try {
                solvedEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultSolvedEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        DefaultSolvedEvent solved = (DefaultSolvedEvent) this.addElement("solved", solvedEventClass);
        this.addListener(solved, listener);
        String s = Context.compose("solved",
                                   "state");
       
        if (stateEventClass == null) {
            try {
                stateEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        this.addListener(this.addElement(s, stateEventClass), solved);
    }

    /**
     * Registers reject for listener with only a configurable state subtree under it, and no
     * choice-constraint element.
     */
    public void addRejectListener( EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        if (rejectEventClass == null) {
            try {
                rejectEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultRejectEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        DefaultRejectEvent reject = (DefaultRejectEvent) this.addElement("reject", rejectEventClass);
        this.addListener(reject, listener);
        this.addStateListener("reject", reject, TopLevelEventConfig.CFG_REJECT_STATE);
    }

    /**
     * Registers the top-level state element for listener using ComplementStateEvent. It then nests
     * update, variable, constraint and misc elements under state, all reporting to that event. The
     * nesting matches what the context-taking addStateListener builds; only the state class
     * differs, and here it cannot be overridden.
     */
    public void addStateListener( EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        if (complementStateEventClass == null) {
            try {
                complementStateEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ComplementStateEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        ComplementStateEvent state = (ComplementStateEvent) this.addElement("state", complementStateEventClass);
        this.addListener(state, listener);
        // The CFG_STATE_* arrays used here are the same ones the context-taking overload uses.
        // Changing them therefore affects the top-level state element and every nested state
        // subtree at once.
        this.addUpdateListener("state", state, TopLevelEventConfig.CFG_STATE_UPDATE);
        this.addVariableListener("state", state, TopLevelEventConfig.CFG_STATE_VARIABLE);
        this.addConstraintListener("state", state, TopLevelEventConfig.CFG_STATE_CONSTRAINT);
        String s = Context.compose("state",
                                   "misc");
        
        if (stateMiscEventClass == null) {
            try {
                stateMiscEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateMiscEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // misc has no range or values children, and DefaultStateMiscEvent is resolved by name with
        // no override.
        this.addListener(this.addElement(s, stateMiscEventClass), state);
    }

    /**
     * Registers new-stage for listener and nests an scomm element under it that reports to the
     * new-stage event.
     */
    public void addNewStageListener( EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        if (newStageEventClass == null) {
            try {
                newStageEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewStageEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        DefaultNewStageEvent newstage = 
            (DefaultNewStageEvent) this.addElement("new-stage", newStageEventClass);
        

        if (newStageEventClass == null) {
            try {
                newStageEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewStageEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        this.addListener(this.addElement("new-stage", newStageEventClass), listener);
        String s = Context.compose("new-stage",
                                   "scomm");
       
        if (stageCommentEventClass == null) {
            try {
                stageCommentEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStageCommentEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // The stage-comment class is fixed, and scomm is a leaf.
        this.addListener(this.addElement(s, stageCommentEventClass), newstage);
    }

    /**
     * Registers start-stage for listener. The object obtained for the class is passed back to
     * addElement with the same context, and whatever that returns gets the listener. start-stage
     * has no nested elements.
     */
    public void addStartStageListener( EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        if (startStageEventClass == null) {
            try {
                startStageEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStartStageEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        DefaultStartStageEvent startstage = 
            (DefaultStartStageEvent) this.addElement("start-stage", startStageEventClass);
        this.addListener(this.addElement("start-stage", startstage), listener);
    }

    /**
     * Same pattern as start-stage, for suspend-stage with DefaultSuspendStageEvent and no nested
     * elements.
     */
    public void addSuspendStageListener( EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        if (suspendStageEventClass == null) {
            try {
                suspendStageEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultSuspendStageEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        DefaultSuspendStageEvent suspendstage = 
            (DefaultSuspendStageEvent) this.addElement("suspend-stage", suspendStageEventClass);
        this.addListener(this.addElement("suspend-stage", suspendstage), listener);
    }

    /**
     * Same pattern as start-stage, for resume-stage with DefaultResumeStageEvent and no nested
     * elements.
     */
    public void addResumeStageListener( EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        if (resumeStageEventClass == null) {
            try {
                resumeStageEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultResumeStageEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        DefaultResumeStageEvent resumestage = 
            (DefaultResumeStageEvent) this.addElement("resume-stage", resumeStageEventClass);
        this.addListener(this.addElement("resume-stage", resumestage), listener);
    }

    /**
     * Same pattern as start-stage, for end-stage with DefaultEndStageEvent and no nested elements.
     */
    public void addEndStageListener( EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        if (endStageEventClass == null) {
            try {
                endStageEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultEndStageEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        DefaultEndStageEvent endstage = 
            (DefaultEndStageEvent) this.addElement("end-stage", endStageEventClass);
        this.addListener(this.addElement("end-stage", endstage), listener);
    }

    /*
     * Utilities
     */

    protected void addVarDomainListener(String context, EventListener listener, Class[] events)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        // Builds a vardomain element under context that reports to listener, plus range and values
        // children that report to the vardomain event. events may be null or any length. Slot 0
        // picks the vardomain class, slot 1 the range class and slot 2 the values class. A missing
        // slot falls back to DefaultVarDomainEvent, VarDomainRangeEvent or VarDomainValuesEvent.
        // For example, a two-entry array overrides vardomain and range and keeps
        // VarDomainValuesEvent.
        String varDomCtx = Context.compose(context,
                                           "vardomain");
        DefaultVarDomainEvent event;
        if ((events != null) && (events.length > 0)) {
            // Whatever addElement returns for events[0] must be a DefaultVarDomainEvent, or this
            // cast throws ClassCastException.
            event = (DefaultVarDomainEvent) this.addElement(varDomCtx, events[0]);
        }
        else {
            if (varDomainEventClass == null) {
                try {
                    varDomainEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultVarDomainEvent");
                }
                catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            event = (DefaultVarDomainEvent) this.addElement(varDomCtx, varDomainEventClass);
        }
        DefaultVarDomainEvent vardomain = event;
        this.addListener(vardomain, listener);
        Class rangeType;
        // Array length alone decides the fallback. A slot that is present but holds null is passed
        // through to addValueListListener unchanged.
        if ((events != null) && (events.length > 1)) {
            rangeType = events[1];
        }
        else {
            if (varDomainRangeEventClass == null) {
                try {
                    varDomainRangeEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainRangeEvent");
                }
                catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            rangeType = varDomainRangeEventClass;
        }
        Class valuesType;
        if ((events != null) && (events.length > 2)) {
            valuesType = events[2];
        }
        else {
            if (varDomainValuesEventClass == null) {
                try {
                    varDomainValuesEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainValuesEvent");
                }
                catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            valuesType = varDomainValuesEventClass;
        }
        // The range and values children sit below the vardomain context. For reduce, that places
        // them two levels below reduce.
        this.addValueListListener(varDomCtx, vardomain, rangeType, valuesType);
    }

    /**
     * Applies the same slot scheme as addVarDomainListener to a delta element, with
     * DefaultDeltaEvent, DeltaRangeEvent and DeltaValuesEvent as defaults. The local varDomCtx
     * here holds the composed delta context.
     */
    protected void addDeltaListener(String context, EventListener listener, Class[] events)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        String varDomCtx = Context.compose(context,
                                           "delta");
        DefaultDeltaEvent event;    
        if ((events != null) && (events.length > 0)) {
            // The object returned for events[0] must be a DefaultDeltaEvent, or the cast throws
            // ClassCastException.
            event = (DefaultDeltaEvent) this.addElement(varDomCtx, events[0]);
        }
        else {
            if (deltaEventClass == null) {
                try {
                    deltaEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultDeltaEvent");
                }
                catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }            
            event = (DefaultDeltaEvent) this.addElement(varDomCtx, deltaEventClass);
        }
        DefaultDeltaEvent delta = event;
        this.addListener(delta, listener);
        Class rangeType;
        if ((events != null) && (events.length > 1)) {
            rangeType = events[1];
        }
        else {
            if (deltaRangeEventClass == null) {
                try {
                    deltaRangeEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DeltaRangeEvent");
                }
                catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            rangeType = deltaRangeEventClass;
        }
        Class valuesType;
        if ((events != null) && (events.length > 2)) {
            valuesType = events[2];
        }
        else {
            if (deltaValuesEventClass == null) {
                try {
                    deltaValuesEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DeltaValuesEvent");
                }
                catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            valuesType = deltaValuesEventClass;
        }
        // Range and values report to the delta event, which reports to listener, the back-to,
        // restore or reduce event in this class.
        this.addValueListListener(varDomCtx, delta, rangeType, valuesType);
    }

    /**
     * Applies the same slot scheme to an update element, with DefaultUpdateEvent, UpdateRangeEvent
     * and UpdateValuesEvent as defaults. It is reached from reduce, new-constraint, state and
     * constraint, so update can end up several levels deep. For example, new-variable calls
     * addStateListener, which calls addConstraintListener, which calls this, giving update under
     * new-variable, state and constraint.
     */
    protected void addUpdateListener(String context, EventListener listener, Class[] events)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        String updateCtx = Context.compose(context,
                                           "update");
        DefaultUpdateEvent event;
        if ((events != null) && (events.length > 0)) {
            event = (DefaultUpdateEvent) this.addElement(updateCtx, events[0]);
        }
        else {
            if (updateEventClass == null) {
                try {
                    updateEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultUpdateEvent");
                }
                catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            event = (DefaultUpdateEvent) this.addElement(updateCtx, updateEventClass);
        }
        DefaultUpdateEvent update = event;
        this.addListener(update, listener);
        Class rangeType;
        if ((events != null) && (events.length > 1)) {
            rangeType = events[1];
        }
        else {
            if (updateRangeEventClass == null) {
                try {
                    updateRangeEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.UpdateRangeEvent");
                }
                catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            // updateRangeEventClass is shared with the awake and schedule methods, so whichever
            // runs first loads it.
            rangeType = updateRangeEventClass;
        }
        Class valuesType;
        if ((events != null) && (events.length > 2)) {
            valuesType = events[2];
        }
        else {
            if (updateValuesEventClass == null) {
                try {
                    updateValuesEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.UpdateValuesEvent");
                }
                catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            valuesType = updateValuesEventClass;
        }
        this.addValueListListener(updateCtx, update, rangeType, valuesType);
    }

    /**
     * Builds a configurable state element under context with the same update, variable, constraint
     * and misc children as the top-level state method. events governs only the state class,
     * through slot 0. The children always use the CFG_STATE_* arrays.
     */
    protected void addStateListener(String context, EventListener listener, Class[] events)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        String stateCtx = Context.compose(context,
                                           "state");
        DefaultStateEvent event;
        if ((events != null) && (events.length > 0)) {
            // The object returned for events[0] must be a DefaultStateEvent, or the cast throws
            // ClassCastException.
            event = (DefaultStateEvent) this.addElement(stateCtx, events[0]);
        }
        else {
            if (stateEventClass == null) {
                try {
                    stateEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent");
                }
                catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            event = (DefaultStateEvent) this.addElement(stateCtx, stateEventClass);
        }
        DefaultStateEvent state = event;
        this.addListener(state, listener);
        // The subtree is finite because the update, variable and constraint helpers never call
        // back into addStateListener.
        this.addUpdateListener(stateCtx, state, TopLevelEventConfig.CFG_STATE_UPDATE);
        this.addVariableListener(stateCtx, state, TopLevelEventConfig.CFG_STATE_VARIABLE);
        this.addConstraintListener(stateCtx, state, TopLevelEventConfig.CFG_STATE_CONSTRAINT);
        String s = Context.compose(stateCtx,
                                   "misc");
       
        if (stateMiscEventClass == null) {
            try {
                stateMiscEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateMiscEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // misc is attached with the fixed DefaultStateMiscEvent class and reports to this state
        // event.
        this.addListener(this.addElement(s, stateMiscEventClass), state);        
    }

    /**
     * Registers a single choice-constraint element under context that reports to listener. Only
     * slot 0 of events is read, and the default class is DefaultChoiceConstraintEvent.
     */
    protected void addChoiceConstraintListener(String context, EventListener listener, Class[] events)
            throws ClassNotFoundException, InstantiationException,
                   IllegalAccessException {
            String choiceConstraintCtx = Context.compose(context,
                                                         "choice-constraint");
            DefaultChoiceConstraintEvent event;
            if ((events != null) && (events.length > 0)) {
                event = (DefaultChoiceConstraintEvent) this.addElement(choiceConstraintCtx, events[0]);
            }
            else {
                if (choiceConstraintEventClass == null) {
                    try {
                        choiceConstraintEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultChoiceConstraintEvent");
                    }
                    catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                event = (DefaultChoiceConstraintEvent) this.addElement(choiceConstraintCtx, choiceConstraintEventClass);
            }
            DefaultChoiceConstraintEvent choiceConstraint = event;
            this.addListener(choiceConstraint, listener);
        }


    /**
     * Adds a range element and a values element under context, each with the given class, and both
     * report to the same listener. Most range/values pairs in this class are built here; awake and
     * schedule add theirs directly.
     */
    protected void addValueListListener(String context, EventListener listener, Class rangeEvent, Class valuesEvent)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        // Composing range and values from context nests them one level below it. For example,
        // context new-variable yields the contexts composed from new-variable and range, and from
        // new-variable and values.
        this.addListener(this.addElement(Context.compose(context,
                                                         "range"), rangeEvent), listener);
        this.addListener(this.addElement(Context.compose(context,
                                                         "values"), valuesEvent), listener);
    }

    /**
     * Builds a variable element under context with its own vardomain subtree and range and values
     * children, all reporting to the variable event. Slots 0 to 2 of events override the variable,
     * range and values classes. The defaults are DefaultVariableEvent, VariableRangeEvent and
     * VariableValuesEvent.
     */
    protected void addVariableListener(String context, EventListener listener, Class[] events)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        String variableCtx = Context.compose(context,
                                             "variable");
        DefaultVariableEvent event;
        if ((events != null) && (events.length > 0)) {
            event = (DefaultVariableEvent) this.addElement(variableCtx, events[0]);
        }
        else {
            if (variableEventClass == null) {
                try {
                    variableEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultVariableEvent");
                }
                catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            event = (DefaultVariableEvent) this.addElement(variableCtx, variableEventClass);
        }
        DefaultVariableEvent variable = event;
        this.addListener(variable, listener);
        // CFG_VARIABLE_VARDOMAIN configures the vardomain subtree, independent of events. A
        // variable under state therefore carries its own range and values children and also a
        // vardomain element with range and values children of its own.
        this.addVarDomainListener(variableCtx, variable, TopLevelEventConfig.CFG_VARIABLE_VARDOMAIN);
        Class rangeType;
        if ((events != null) && (events.length > 1)) {
            rangeType = events[1];
        }
        else {
            if (variableRangeEventClass == null) {
                try {
                    variableRangeEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VariableRangeEvent");
                }
                catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            rangeType = variableRangeEventClass;
        }
        Class valuesType;
        if ((events != null) && (events.length > 2)) {
            valuesType = events[2];
        }
        else {
            if (variableValuesEventClass == null) {
                try {
                    variableValuesEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VariableValuesEvent");
                }
                catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            valuesType = variableValuesEventClass;
        }
        this.addValueListListener(variableCtx, variable, rangeType, valuesType);
    }

    /**
     * Builds a constraint element under context that reports to listener, with an update subtree
     * and a variables element that report to the constraint event. Only slot 0 of events is read,
     * with DefaultConstraintEvent as default.
     */
    protected void addConstraintListener(String context, EventListener listener, Class[] events)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        String constraintCtx = Context.compose(context,
                                               "constraint");
        DefaultConstraintEvent event;
        if ((events != null) && (events.length > 0)) {
            event = (DefaultConstraintEvent) this.addElement(constraintCtx, events[0]);
        }
        else {
            if (constraintEventClass == null) {
                try {
                    constraintEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultConstraintEvent");
                }
                catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            event = (DefaultConstraintEvent) this.addElement(constraintCtx, constraintEventClass);
        }
        DefaultConstraintEvent constraint = event;
        this.addListener(constraint, listener);
        // CFG_CONSTRAINT_UPDATE configures the update subtree, so it can differ from the update
        // arrays used elsewhere.
        this.addUpdateListener(constraintCtx, constraint, TopLevelEventConfig.CFG_CONSTRAINT_UPDATE);
        String s = Context.compose(constraintCtx,
                                   "variables");
        
        if (variablesEventClass == null) {
            try {
                variablesEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultVariablesEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // variables is a leaf with the fixed DefaultVariablesEvent class.
        this.addListener(this.addElement(s, variablesEventClass), constraint);
    }

    /**
     * Builds the explanation subtree, used only by the explanation-aware reduce. Explanation
     * reports to listener and gets range and values children, a constraints element and a cause
     * element. The cause element has range and values children of its own. No config array is
     * involved, so every class here is fixed.
     */
    protected void addExplanationListener(String context, EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        String explanationCtx = Context.compose(context,
                                                "explanation");
        if (explanationEventClass == null) {
            try {
                explanationEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultExplanationEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        DefaultExplanationEvent explanation = (DefaultExplanationEvent) this.addElement(explanationCtx, explanationEventClass);
        this.addListener(explanation, listener);
        if (explanationRangeEventClass == null) {
            try {
                explanationRangeEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ExplanationRangeEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        if (explanationValuesEventClass == null) {
            try {
                explanationValuesEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ExplanationValuesEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // Range and values under explanation use ExplanationRangeEvent and ExplanationValuesEvent
        // and report to the explanation event.
        this.addValueListListener(explanationCtx, explanation, explanationRangeEventClass, explanationValuesEventClass);
        String constraintsCtx = Context.compose(explanationCtx,
                                   "constraints");
       
        if (constraintsEventClass == null) {
            try {
                constraintsEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultConstraintsEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        DefaultConstraintsEvent constraints = (DefaultConstraintsEvent) this.addElement(constraintsCtx, constraintsEventClass);
        // constraints is a leaf reporting to the explanation event.
        this.addListener(constraints, explanation);
        String causeCtx = Context.compose(explanationCtx,
                                   "cause");
        if (causeEventClass == null) {
            try {                
                causeEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultCauseEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // The cause event is created before its range and values children so that it can serve as
        // their listener; it in turn reports to explanation.
        DefaultCauseEvent cause = (DefaultCauseEvent) this.addElement(causeCtx, causeEventClass);
        this.addListener(cause, explanation);
        if (causeRangeEventClass == null) {
            try {
                causeRangeEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.CauseRangeEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        if (causeValuesEventClass == null) {
            try {
                causeValuesEventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.CauseValuesEvent");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // Cause has its own range and values classes, CauseRangeEvent and CauseValuesEvent,
        // separate from the explanation pair above.
        this.addValueListListener(causeCtx, cause, causeRangeEventClass, causeValuesEventClass);
    }
}
