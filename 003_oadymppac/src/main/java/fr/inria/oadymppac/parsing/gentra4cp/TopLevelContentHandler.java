/*
 * Builds the tree of element handlers for a solver trace. Each public add method registers a named
 * element and gets an event object for it from a lazily loaded class, then attaches the caller's
 * listener to that event. Nested elements are named by composing the parent name with a child name
 * through Context.compose. Each child event gets its parent event as its listener, so parsed
 * detail flows upward into the enclosing event before it reaches the external listener. Shared
 * helpers such as addStateListener and addUpdateListener build repeated subtrees, and a Class
 * array from TopLevelEventConfig can swap in other event classes.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.Context;
import fr.inria.oadymppac.parsing.DefaultContentHandler;
import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Event objects double as listeners: helpers take the parent event through a parameter typed
 * EventListener. Callers can register a single top-level element or use addDefaultListener for the
 * whole set. The static class fields are shared by every instance, so a class loaded through one
 * handler is reused by all later ones.
 */
public class TopLevelContentHandler extends DefaultContentHandler
    implements TopLevelEventConfig {
    // Event classes, loaded on first use and cached afterwards.
    static Class defaultNewVariableEventClass = null;
    static Class defaultNewVariableRangeEventClass = null;
    static Class defaultNewVariableValuesEventClass = null;
    static Class defaultNewConstraintEventClass = null;
    static Class defaultBackToEventClass = null;
    /**
     * Used in place of defaultReduceEventClass only when addReduceListener is asked for
     * explanations. The two are cached independently, so loading one never loads the other.
     */
    static Class explanationReduceEventClass = null;
    static Class defaultReduceEventClass = null;
    static Class defaultAwakeUpdateEventClass = null;
    /**
     * Shared by the update subtrees that awake, schedule and addUpdateListener build, so whichever
     * path runs first loads the class for all three.
     */
    static Class updateRangeEventClass = null;
    /**
     * Shared the same way as updateRangeEventClass, for the "values" child of every update
     * element.
     */
    static Class updateValuesEventClass = null;
    static Class defaultAwakeEventClass = null;
    /**
     * Shared by every nested state element: the full subtree from addStateListener and the flat
     * state children of awake, schedule, remove, post, suspend and solved. The top-level "state"
     * element uses complementStateEventClass instead.
     */
    static Class defaultStateEventClass = null;
    static Class scheduleUpdateEventClass = null;
    static Class defaultScheduleEventClass = null;
    static Class defaultRemoveEventClass = null;
    static Class defaultRestoreEventClass = null;
    static Class defaultAnnotationEventClass = null;
    static Class defaultAnnotationCommandEventClass = null;
    static Class defaultPostEventClass = null;
    static Class defaultChoicePointEventClass = null;
    static Class defaultSolutionEventClass = null;
    static Class defaultFailureEventClass = null;
    static Class defaultSuspendEventClass = null;
    static Class defaultSolvedEventClass = null;
    static Class defaultRejectEventClass = null;
    /**
     * Loaded only for the top-level "state" element built by the single-argument addStateListener.
     */
    static Class complementStateEventClass = null;
    static Class defaultStateMiscEventClass = null;
    static Class defaultNewStageEventClass = null;
    static Class defaultStageCommentEventClass = null;
    static Class defaultStartStageEventClass = null;
    static Class defaultSuspendStageEventClass = null;
    static Class defaultResumeStageEventClass = null;
    static Class defaultEndStageEventClass = null;
    static Class defaultVarDomainEventClass = null;
    /**
     * Default for the "range" child of a vardomain element, used when the configuration array has
     * fewer than two entries.
     */
    static Class varDomainRangeEventClass = null;
    static Class varDomainValuesEventClass = null;
    static Class defaultDeltaEventClass = null;
    static Class deltaRangeEventClass = null;
    static Class deltaValuesEventClass = null;
    static Class defaultUpdateEventClass = null;
    static Class defaultChoiceConstraintEventClass = null;
    /**
     * Default for the "range" child of a variable element. It is distinct from
     * varDomainRangeEventClass, although variable elements also contain a vardomain subtree.
     */
    static Class defaultVariableEventClass = null;
    static Class variableRangeEventClass = null;
    static Class variableValuesEventClass = null;
    static Class defaultConstraintEventClass = null;
    static Class defaultVariablesEventClass = null;
    static Class defaultExplanationEventClass = null;
    static Class explanationRangeEventClass = null;
    static Class explanationValuesEventClass = null;
    static Class defaultConstraintsEventClass = null;
    static Class defaultCauseEventClass = null;
    static Class causeRangeEventClass = null;
    static Class causeValuesEventClass = null;

    
    /**
     * Registers every top-level handler against one listener. It picks new-constraint without its
     * update subtree and reduce with its explanation subtree. The calls run in sequence, so an
     * exception stops the remaining registrations while those already made stay in place; the
     * exception is logged and not rethrown.
     */
    public void addDefaultListener(EventListener listener) {
        try {
            addNewVariableListener(listener);
            addNewConstraintListener(listener, false);
            addBackToListener(listener);
            addRemoveListener(listener);
            addRestoreListener(listener);
            addPostListener(listener);
            addChoicePointListener(listener);
            addSolutionListener(listener);
            addFailureListener(listener);
            addReduceListener(listener, true);
            addSuspendListener(listener);
            addSolvedListener(listener);
            addRejectListener(listener);
            addAwakeListener(listener);
            addScheduleListener(listener);
            addStateListener(listener);
            addAnnotationListener(listener);
            addNewStageListener(listener);
            addStartStageListener(listener);
            addSuspendStageListener(listener);
            addResumeStageListener(listener);
            addEndStageListener(listener);
        } catch (ClassNotFoundException e) {
            ContentHandler.logger.error("Impossible to find class of Event", e);
        } catch (InstantiationException e) {
            ContentHandler.logger.error("Impossible to generate a new instance of Event", e);
        } catch (IllegalAccessException e) {
            ContentHandler.logger.error("Illegal method call to generate a new instance of Event",
                         e);
        } catch (Exception e) {
            ContentHandler.logger.error("Undetermined Exception", e);
        }
    }
    
    /**
     * Handles "new-variable" with its own range and values children, a vardomain subtree and a
     * state subtree. The event is obtained first because every nested element needs it as its
     * listener.
     */
    public void addNewVariableListener(final EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        DefaultNewVariableEvent event = (DefaultNewVariableEvent)
            addElement("new-variable",
                       defaultNewVariableEventClass == null
                       ?
                       (defaultNewVariableEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewVariableEvent"))
                       : defaultNewVariableEventClass);

        // Calls addElement a second time under the same name with the same class and attaches the
        // external listener to that result. The nested handlers below attach to the object from
        // the first call.
        addListener(addElement("new-variable",
                               (defaultNewVariableEventClass == null
                       ?
                                (defaultNewVariableEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewVariableEvent"))
                                :   defaultNewVariableEventClass)), listener);
        // Range and values children of "new-variable" feed the event directly. Their classes have
        // caches separate from the vardomain and update ones.
        addValueListListener("new-variable", event,
                             defaultNewVariableRangeEventClass == null
                             ? (defaultNewVariableRangeEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewVariableRangeEvent"))
                             : defaultNewVariableRangeEventClass,
                         defaultNewVariableValuesEventClass == null
                                 ? (defaultNewVariableValuesEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewVariableValuesEvent"))
                             : defaultNewVariableValuesEventClass);

        // CFG_NEWVARIABLE_VARDOMAIN may override the vardomain event, range and values classes by
        // position. A null or short array falls back to the defaults.
        this.addVarDomainListener("new-variable", event,
                                  CFG_NEWVARIABLE_VARDOMAIN);
        this.addStateListener("new-variable", event, CFG_NEWVARIABLE_STATE);
    }

    /**
     * Delegates with withUpdate false, so only the state subtree is nested under "new-constraint".
     */
    public void addNewConstraintListener(final EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        addNewConstraintListener(listener, false);
    }

    /**
     * Builds "new-constraint" and its state subtree. The update subtree is added only on request.
     */
    public void addNewConstraintListener(final EventListener listener,
                                         boolean withUpdate)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        // The nested update and state handlers attach to this first returned object, not to the
        // one the listener is given below.
        DefaultNewConstraintEvent  event = (DefaultNewConstraintEvent) 
            addElement("new-constraint",
                       (defaultNewConstraintEventClass == null
                       ? (defaultNewConstraintEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewConstraintEvent"))
                       : defaultNewConstraintEventClass));

        addListener(addElement("new-constraint",
                               (defaultNewConstraintEventClass == null
                       ?
                                (defaultNewConstraintEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewConstraintEvent"))
                                : defaultNewConstraintEventClass)), listener);

        // When enabled, the update element under "new-constraint" takes its classes from
        // CFG_NEWCONSTRAINT_UPDATE_INVALID. Its range and values children fall back to the shared
        // update defaults for any entries that constant lacks.
        if (withUpdate) {
            this.addUpdateListener("new-constraint", event,
                                   CFG_NEWCONSTRAINT_UPDATE_INVALID);
        }

        // Added whether or not withUpdate is set, after any update subtree.
        this.addStateListener("new-constraint", event, CFG_NEWCONSTRAINT_STATE);
    }

    /**
     * Handles "back-to": a single event receives the listener and also serves as the listener for
     * the delta and state subtrees.
     */
    public void addBackToListener(final EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        final DefaultBackToEvent event = (DefaultBackToEvent)
            addElement("back-to",
                       (defaultBackToEventClass == null
                        ?
                        (defaultBackToEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultBackToEvent"))
                        : defaultBackToEventClass));

        addListener(event, listener);

        // The delta element name is composed from "back-to" and "delta". Its range and values
        // children compose that result again, giving three nested names.
        this.addDeltaListener("back-to", event, CFG_BACKTO_DELTA);
        this.addStateListener("back-to", event, CFG_BACKTO_STATE);
    }

    /**
     * Delegates without explanations. addDefaultListener calls the two-argument form with true
     * instead.
     */
    public void addReduceListener(final EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        this.addReduceListener(listener, false);
    }

    /**
     * Chooses the reduce event class by the flag, adds the explanation subtree only in the
     * explanation case, then adds the update, vardomain and delta subtrees in both cases.
     */
    public void addReduceListener(final EventListener listener, boolean explanation)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        DefaultReduceEvent event;

        if (explanation) {
            // The result is stored in a DefaultReduceEvent variable, so ExplanationReduceEvent
            // must extend DefaultReduceEvent. That lets the shared subtree calls after the branch
            // work with either class.
            event = (ExplanationReduceEvent)
                addElement("reduce",
                           (explanationReduceEventClass == null
                            ?
                            (explanationReduceEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.ExplanationReduceEvent"))
                            : explanationReduceEventClass));
            // As in the other handlers, the listener goes to the object from a second addElement
            // call under "reduce", while nested elements attach to the first.
            addListener(addElement("reduce",
                               (explanationReduceEventClass == null
                            ?
                            (explanationReduceEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.ExplanationReduceEvent"))
                                : explanationReduceEventClass)), listener);

            // Only explanation reduces get the explanation, constraints and cause elements. The
            // plain branch leaves those names unregistered under "reduce".
            this.addExplanationListener("reduce", event);
        } else {
            event = (DefaultReduceEvent) addElement("reduce",
                           (defaultReduceEventClass == null
                            ?
                            (defaultReduceEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultReduceEvent"))
                            : defaultReduceEventClass));
            addListener(addElement("reduce",
                               (defaultReduceEventClass == null
                            ?
                            (defaultReduceEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultReduceEvent"))
                                : defaultReduceEventClass)), listener);
        }

        // Placed after the branch so the update, vardomain and delta subtrees attach to whichever
        // reduce event was created. Each subtree can be overridden by its CFG_REDUCE_* array.
        this.addUpdateListener("reduce", event, CFG_REDUCE_UPDATE);
        this.addVarDomainListener("reduce", event, CFG_REDUCE_VARDOMAIN);
        this.addDeltaListener("reduce", event, CFG_REDUCE_DELTA);
    }

    /**
     * Handles "awake". The update child is built by hand with DefaultAwakeUpdateEvent rather than
     * through addUpdateListener, and the state child is registered without nested elements.
     */
    public void addAwakeListener(final EventListener listener) throws ClassNotFoundException,
                                                                InstantiationException,
                                                                IllegalAccessException {
       // This composed name is both the update element's name and the prefix for its range and
       // values children. For example, the range child is
       // compose(compose("awake","update"),"range").
       String name = Context.compose("awake", "update");
      final DefaultAwakeUpdateEvent awakeUpdateEvent = (DefaultAwakeUpdateEvent)
         addElement(name,
                    defaultAwakeUpdateEventClass == null
                    ?
                    (defaultAwakeUpdateEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultAwakeUpdateEvent"))
                    :
                    defaultAwakeUpdateEventClass);
      // Range and values under the awake update feed awakeUpdateEvent. They reuse the class caches
      // that addUpdateListener also fills.
      addListener(addElement(Context.compose(name, "range"),
                       updateRangeEventClass == null
                             ?
                             (updateRangeEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.UpdateRangeEvent"))
                             :
                             updateRangeEventClass),
                  awakeUpdateEvent);

      addListener(addElement(Context.compose(name, "values"),
                       updateValuesEventClass == null
                             ?
                             (updateValuesEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.UpdateValuesEvent"))
                             :
                             updateValuesEventClass),
                  awakeUpdateEvent);

      // This is the object the update and state children report to. It is separate from the result
      // of the next addElement call, which receives the external listener.
      DefaultAwakeEvent awakeEvent = (DefaultAwakeEvent)addElement("awake",
                       defaultAwakeEventClass == null
                       ?
                       (defaultAwakeEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultAwakeEvent"))
                       :
                       defaultAwakeEventClass);

 addListener(addElement("awake",
                               (defaultAwakeEventClass == null
                       ?
                        (defaultAwakeEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultAwakeEvent"))
                        :   defaultAwakeEventClass)),
                  listener);
// Must follow the creation of awakeEvent, because the update event is built before its parent
// exists and can only be linked once the parent is available.
addListener(awakeUpdateEvent, awakeEvent);
      // The awake state element uses DefaultStateEvent as a flat child. It gets none of the
      // update, variable, constraint or misc children that addStateListener would add.
      addListener(addElement(Context.compose("awake", "state"),
                             defaultStateEventClass == null
                       ? (defaultStateEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent"))
                       : defaultStateEventClass), awakeEvent);
   }

    /**
     * Handles "schedule" with the same shape as addAwakeListener, using ScheduleUpdateEvent for
     * the update child and DefaultScheduleEvent for the parent.
     */
    public void addScheduleListener(final EventListener listener) throws ClassNotFoundException,
                                                                  InstantiationException,
                                                                  IllegalAccessException {
       String name = Context.compose("schedule", "update");
      final ScheduleUpdateEvent scheduleUpdateEvent = (ScheduleUpdateEvent)
         addElement(name,
                    scheduleUpdateEventClass == null
                    ?
                    (scheduleUpdateEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.ScheduleUpdateEvent"))
                    :
                    scheduleUpdateEventClass);
      // Shares the update range and values class caches with awake and addUpdateListener.
      addListener(addElement(Context.compose(name, "range"),
                       updateRangeEventClass == null
                             ?
                             (updateRangeEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.UpdateRangeEvent"))
                             :
                             updateRangeEventClass),
                  scheduleUpdateEvent);

      addListener(addElement(Context.compose(name, "values"),
                       updateValuesEventClass == null
                             ?
                             (updateValuesEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.UpdateValuesEvent"))
                             :
                             updateValuesEventClass),
                  scheduleUpdateEvent);

      DefaultScheduleEvent scheduleEvent = (DefaultScheduleEvent)addElement("schedule",
                       defaultScheduleEventClass == null
                       ?
                       (defaultScheduleEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultScheduleEvent"))
                       :
                       defaultScheduleEventClass);

 addListener(addElement("schedule",
                               (defaultScheduleEventClass == null
                       ?
                        (defaultScheduleEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultScheduleEvent"))
                        :   defaultScheduleEventClass)),
                  listener);
// Links the update child to the schedule event once that event exists. The order matches awake for
// the same reason.
addListener(scheduleUpdateEvent, scheduleEvent);
      // A flat state child, like awake's, with no nested update, variable or constraint handlers.
      addListener(addElement(Context.compose("schedule", "state"),
                             defaultStateEventClass == null
                       ? (defaultStateEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent"))
                       : defaultStateEventClass), scheduleEvent);
   }

   
    /**
     * Handles "remove": the event receives the listener directly, and a flat DefaultStateEvent
     * child reports to it.
     */
    public void addRemoveListener(final EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        DefaultRemoveEvent  event = (DefaultRemoveEvent) 
            addElement("remove",
                       defaultRemoveEventClass == null
                       ?
                                (defaultRemoveEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultRemoveEvent"))
                                :   defaultRemoveEventClass);

        addListener(event, listener);
        addListener(addElement(Context.compose("remove", "state"),
                               defaultStateEventClass == null
                       ? (defaultStateEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent"))
                               : defaultStateEventClass)
            , event);
    }

    /**
     * Handles "restore" with delta and state subtrees, overridable through CFG_RESTORE_DELTA and
     * CFG_RESTORE_STATE.
     */
    public void addRestoreListener(final EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        final DefaultRestoreEvent event = (DefaultRestoreEvent)
            addElement("restore",
                       (defaultRestoreEventClass == null
                        ?
                        (defaultRestoreEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultRestoreEvent"))
                        : defaultRestoreEventClass));

        addListener(event, listener);

        this.addDeltaListener("restore", event, CFG_RESTORE_DELTA);
        this.addStateListener("restore", event, CFG_RESTORE_STATE);
    }

    /**
     * Handles "annotation" and its command child. The command events report to the first returned
     * annotation event, while the external listener is attached to a second result.
     */
    public void addAnnotationListener(final EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        final DefaultAnnotationEvent event = (DefaultAnnotationEvent)
            addElement("annotation",
                       (defaultAnnotationEventClass == null
                        ?
                        (defaultAnnotationEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultAnnotationEvent"))
                        : defaultAnnotationEventClass));

        addListener(addElement("annotation",
                               (defaultAnnotationEventClass == null
                       ?
                        (defaultAnnotationEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultAnnotationEvent"))
                        :   defaultAnnotationEventClass)), listener);
        // The child name is composed from "annotation" and "acmd". It is a leaf with no range or
        // values children.
        addListener(addElement(Context.compose("annotation", "acmd"),
                               (defaultAnnotationCommandEventClass == null
                        ?
                                (defaultAnnotationCommandEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultAnnotationCommandEvent"))
                                :   defaultAnnotationCommandEventClass)),
                    event);
    }

    /**
     * Handles "post" with a single event for the listener and a flat state child, the same shape
     * as remove.
     */
    public void addPostListener(final EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        final DefaultPostEvent event = (DefaultPostEvent)
            addElement("post",
                       (defaultPostEventClass == null
                        ?
                        (defaultPostEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultPostEvent"))
                        : defaultPostEventClass));
        addListener(event, listener);
        addListener(addElement(Context.compose("post", "state"),
                               defaultStateEventClass == null
                       ? (defaultStateEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent"))
                               : defaultStateEventClass)
            , event);
    }

    /**
     * Handles "choice-point" with a full state subtree and a choice-constraint child. Each can be
     * overridden through its CFG_CHOICE_POINT_* array.
     */
    public void addChoicePointListener(final EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        final DefaultChoicePointEvent event = (DefaultChoicePointEvent)
            addElement("choice-point",
                       (defaultChoicePointEventClass == null
                        ?
                        (defaultChoicePointEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultChoicePointEvent"))
                        : defaultChoicePointEventClass));
        addListener(event, listener);

        this.addStateListener("choice-point", event, CFG_CHOICE_POINT_STATE);
        this.addChoiceConstraintListener("choice-point", event,
                                         CFG_CHOICE_POINT_CHOICE_CONSTRAINT);
    }

    /**
     * Handles "solution", built the same way as choice-point but with CFG_SOLUTION_* arrays.
     */
    public void addSolutionListener(final EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        final DefaultSolutionEvent event = (DefaultSolutionEvent)
            addElement("solution",
                       (defaultSolutionEventClass == null
                        ?
                        (defaultSolutionEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultSolutionEvent"))
                        : defaultSolutionEventClass));
        addListener(event, listener);

        this.addStateListener("solution", event, CFG_SOLUTION_STATE);
        this.addChoiceConstraintListener("solution", event, CFG_SOLUTION_CONSTRAINT);
    }

    /**
     * Handles "failure" with the same state and choice-constraint children as solution, configured
     * by CFG_FAILURE_* arrays.
     */
    public void addFailureListener(final EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        final DefaultFailureEvent event = (DefaultFailureEvent)
            addElement("failure",
                       (defaultFailureEventClass == null
                        ?
                        (defaultFailureEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultFailureEvent"))
                        : defaultFailureEventClass));
        addListener(event, listener);

        this.addStateListener("failure", event, CFG_FAILURE_STATE);
        this.addChoiceConstraintListener("failure", event, CFG_FAILURE_CONSTRAINT);
    }

   /**
    * Handles "suspend": the listener goes straight to the event, and a flat state child reports to
    * it.
    */
   public void addSuspendListener(final EventListener listener)
       throws ClassNotFoundException, InstantiationException,
              IllegalAccessException {
       DefaultSuspendEvent event = (DefaultSuspendEvent) addElement("suspend",
                       defaultSuspendEventClass == null
                       ?
                       (defaultSuspendEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultSuspendEvent"))
                       :
                       defaultSuspendEventClass);
       addListener(event, listener);
       
      addListener(addElement(Context.compose("suspend", "state"),
                               defaultStateEventClass == null
                       ? (defaultStateEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent"))
                               : defaultStateEventClass)
            , event);
   }

   /**
    * Handles "solved" with the same flat shape as suspend.
    */
   public void addSolvedListener(final EventListener listener)
       throws ClassNotFoundException, InstantiationException,
              IllegalAccessException {
      DefaultSolvedEvent event = (DefaultSolvedEvent) addElement("solved",
                       defaultSolvedEventClass == null
                       ?
                       (defaultSolvedEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultSolvedEvent"))
                       :
                       defaultSolvedEventClass);
      addListener(event, listener);
       
      addListener(addElement(Context.compose("solved", "state"),
                               defaultStateEventClass == null
                       ? (defaultStateEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent"))
                               : defaultStateEventClass)
            , event);
   }

    /**
     * Handles "reject" with only a state subtree, overridable through CFG_REJECT_STATE.
     */
    public void addRejectListener(final EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        final DefaultRejectEvent event = (DefaultRejectEvent)
            addElement("reject",
                       (defaultRejectEventClass == null
                        ?
                        (defaultRejectEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultRejectEvent"))
                        : defaultRejectEventClass));
        addListener(event, listener);

        this.addStateListener("reject", event, CFG_REJECT_STATE);
    }

   /**
    * Handles the top-level "state" element. It builds the same children as the nested
    * addStateListener, but its root is always ComplementStateEvent and has no configuration array.
    */
   public void addStateListener(final EventListener listener)
         throws ClassNotFoundException, InstantiationException,
                IllegalAccessException {

      ComplementStateEvent event = (ComplementStateEvent) addElement("state",
                       complementStateEventClass == null
                       ?
                       (complementStateEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.ComplementStateEvent"))
                       :
                       complementStateEventClass);
      addListener(event, listener);
      
      // Uses the same CFG_STATE_* arrays as nested states, so one override changes both the
      // top-level and the nested state subtrees.
      this.addUpdateListener("state", event, CFG_STATE_UPDATE);
      this.addVariableListener("state", event, CFG_STATE_VARIABLE);
      this.addConstraintListener("state", event, CFG_STATE_CONSTRAINT);

      // The misc child is a leaf that reports to the state event.
      addListener(addElement(Context.compose("state", "misc"),
                             defaultStateMiscEventClass == null
                       ? (defaultStateMiscEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateMiscEvent"))
                             : defaultStateMiscEventClass), event);
   }

    /**
     * Handles "new-stage" and its stage-comment child. The children report to the first returned
     * event, and the listener goes to the second.
     */
    public void addNewStageListener(final EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        final DefaultNewStageEvent event = (DefaultNewStageEvent)
            addElement("new-stage",
                       (defaultNewStageEventClass == null
                        ?
                        (defaultNewStageEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewStageEvent"))
                        : defaultNewStageEventClass));
        
        addListener(addElement("new-stage",
                               (defaultNewStageEventClass == null
                       ?
                        (defaultNewStageEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewStageEvent"))
                        :   defaultNewStageEventClass)), listener);
        // The child name is composed from "new-stage" and "scomm". It is a leaf with no further
        // nesting.
        addListener(addElement(Context.compose("new-stage", "scomm"),
                               (defaultStageCommentEventClass == null
                        ?
                        (defaultStageCommentEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultStageCommentEvent"))
                        : defaultStageCommentEventClass)),
                    event);
    }

    /**
     * Handles "start-stage" with no children. The event built from the class is passed into a
     * second addElement call under the same name, and the listener is attached to what that call
     * returns.
     */
    public void addStartStageListener(final EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        addListener(addElement("start-stage",
                               (DefaultStartStageEvent)
                               addElement("start-stage",
                                          defaultStartStageEventClass == null
                                          ? (defaultStartStageEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultStartStageEvent"))
                                          : defaultStartStageEventClass)),
                    listener);
    }

    /**
     * Same nested addElement shape as start-stage, for "suspend-stage".
     */
    public void addSuspendStageListener(final EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        addListener(addElement("suspend-stage",
                               (DefaultSuspendStageEvent)
                               addElement("suspend-stage",
                                          defaultSuspendStageEventClass == null
                                          ? (defaultSuspendStageEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultSuspendStageEvent"))
                                          : defaultSuspendStageEventClass)),
                    listener);
    }

    /**
     * Same nested addElement shape as start-stage, for "resume-stage".
     */
    public void addResumeStageListener(final EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        addListener(addElement("resume-stage",
                               (DefaultResumeStageEvent)
                               addElement("resume-stage",
                                          defaultResumeStageEventClass == null
                                          ? (defaultResumeStageEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultResumeStageEvent"))
                                          : defaultResumeStageEventClass)),
                    listener);
    }

    /**
     * Same nested addElement shape as start-stage, for "end-stage".
     */
    public void addEndStageListener(final EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        addListener(addElement("end-stage",
                               (DefaultEndStageEvent)
                               addElement("end-stage",
                                          defaultEndStageEventClass == null
                                          ? (defaultEndStageEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultEndStageEvent"))
                                          : defaultEndStageEventClass)),
                    listener);
    }

    /**
     * Builds a vardomain element under prefix, together with its range and values children. The
     * classes array is read by position: index 0 is the vardomain event, 1 is range and 2 is
     * values. A null array or any missing index uses the cached default. For example, a one-entry
     * array replaces only the vardomain event, and range and values stay VarDomainRangeEvent and
     * VarDomainValuesEvent.
     */
    protected void addVarDomainListener(final String prefix,
                                        final EventListener listener,
                                        final Class[] classes)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        String fullName = Context.compose(prefix, "vardomain");
        // A configured classes[0] must extend DefaultVarDomainEvent, or this cast throws
        // ClassCastException at registration time.
        final DefaultVarDomainEvent event = (classes != null && classes.length >0)
            ? (DefaultVarDomainEvent) addElement(fullName, classes[0])
            : (DefaultVarDomainEvent)
            addElement(fullName,
                       defaultVarDomainEventClass == null
                       ? (defaultVarDomainEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultVarDomainEvent"))
                       : defaultVarDomainEventClass);
        addListener(event, listener);

        Class rangeClass;
        Class valuesClass;
        // The range class needs at least two entries. Length 0, 1 or null loads or reuses the
        // default.
        if (classes != null && classes.length > 1)
            rangeClass = classes[1];
        else
            if (varDomainRangeEventClass == null)
                rangeClass = varDomainRangeEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.VarDomainRangeEvent");
            else
                rangeClass = varDomainRangeEventClass;
        // The values class needs at least three entries. A two-entry array still gets the default
        // values class.
        if (classes != null && classes.length > 2)
            valuesClass = classes[2];
        else
            if (varDomainValuesEventClass == null)
                valuesClass = varDomainValuesEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.VarDomainValuesEvent");
            else
                valuesClass = varDomainValuesEventClass;
        
        // Both children are named from fullName, so they sit one level below the vardomain element
        // and report to its event.
        addValueListListener(fullName, event, rangeClass, valuesClass);
    }

    /**
     * Builds a delta element under prefix with the same positional override rules as
     * addVarDomainListener. Here classes[0] must extend DefaultDeltaEvent.
     */
    protected void addDeltaListener(final String prefix,
                                    final EventListener listener,
                                    final Class[] classes)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        String fullName = Context.compose(prefix, "delta");
        final DefaultDeltaEvent event = (classes != null && classes.length > 0)
            ? (DefaultDeltaEvent) addElement(fullName, classes[0])
            : (DefaultDeltaEvent)
            addElement(fullName,
                       defaultDeltaEventClass == null
                       ? (defaultDeltaEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultDeltaEvent"))
                       : defaultDeltaEventClass);
        // The delta event reports to the given listener, which is normally the enclosing event
        // such as back-to, reduce or restore.
        addListener(event, listener);

        Class rangeClass;
        Class valuesClass;
        if (classes != null && classes.length > 1)
            rangeClass = classes[1];
        else
            if (deltaRangeEventClass == null)
                rangeClass = deltaRangeEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DeltaRangeEvent");
            else
                rangeClass = deltaRangeEventClass;
        if (classes != null && classes.length > 2)
            valuesClass = classes[2];
        else
            if (deltaValuesEventClass == null)
                valuesClass = deltaValuesEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DeltaValuesEvent");
            else
                valuesClass = deltaValuesEventClass;
        
        addValueListListener(fullName, event, rangeClass, valuesClass);
    }

    /**
     * Builds an update element under prefix with the same positional override rules. Here
     * classes[0] must extend DefaultUpdateEvent, and the defaults share caches with awake and
     * schedule.
     */
    protected void addUpdateListener(final String prefix,
                                     final EventListener listener,
                                     final Class[] classes)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        String fullName = Context.compose(prefix, "update");
        final DefaultUpdateEvent event = (classes != null && classes.length > 0)
            ? (DefaultUpdateEvent) addElement(fullName, classes[0])
            : (DefaultUpdateEvent)
            addElement(fullName,
                       defaultUpdateEventClass == null
                       ? (defaultUpdateEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultUpdateEvent"))
                       : defaultUpdateEventClass);
        addListener(event, listener);

        Class rangeClass;
        Class valuesClass;
        if (classes != null && classes.length > 1)
            rangeClass = classes[1];
        else
            if (updateRangeEventClass == null)
                rangeClass = updateRangeEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.UpdateRangeEvent");
            else
                rangeClass = updateRangeEventClass;
        if (classes != null && classes.length > 2)
            valuesClass = classes[2];
        else
            if (updateValuesEventClass == null)
                valuesClass = updateValuesEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.UpdateValuesEvent");
            else
                valuesClass = updateValuesEventClass;
        
        addValueListListener(fullName, event, rangeClass, valuesClass);
    }

    /**
     * Builds a nested state element and its full subtree: update, variable (which itself holds a
     * vardomain), constraint (which holds its own update and variables) and misc. For a prefix of
     * "back-to", the deepest names reach
     * compose(compose(compose(compose("back-to","state"),"variable"),"vardomain"),"range").
     */
    protected void addStateListener(final String prefix,
                                    final EventListener listener,
                                    final Class[] classes)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        String fullName = Context.compose(prefix, "state");
        final DefaultStateEvent event = (classes != null && classes.length > 0)
            ? (DefaultStateEvent) addElement(fullName, classes[0])
            : (DefaultStateEvent)
            addElement(fullName,
                       defaultStateEventClass == null
                       ? (defaultStateEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent"))
                       :   defaultStateEventClass);
        addListener(event, listener);

        // Passing fullName rather than prefix nests these children under the state element. The
        // CFG_STATE_* arrays apply to every state subtree this method builds.
        this.addUpdateListener(fullName, event, CFG_STATE_UPDATE);
        this.addVariableListener(fullName, event, CFG_STATE_VARIABLE);
        this.addConstraintListener(fullName, event, CFG_STATE_CONSTRAINT);

        addListener(addElement(Context.compose(fullName, "misc"),
                               defaultStateMiscEventClass == null
                       ? (defaultStateMiscEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateMiscEvent"))
                               : defaultStateMiscEventClass), event);
    }
    

    /**
     * Builds a choice-constraint leaf. Only index 0 of classes is read, and it must extend
     * DefaultChoiceConstraintEvent; no range or values children are added.
     */
    protected void addChoiceConstraintListener(final String prefix,
                                               final EventListener listener,
                                               final Class[] classes)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        String fullName = Context.compose(prefix, "choice-constraint");
        addListener(classes != null && classes.length > 0
                    ? (DefaultChoiceConstraintEvent) addElement(fullName, classes[0])
                    : (DefaultChoiceConstraintEvent)
                    addElement(fullName,
                               defaultChoiceConstraintEventClass == null
                               ? (defaultChoiceConstraintEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultChoiceConstraintEvent"))
                               : defaultChoiceConstraintEventClass), listener);
    }
   
    /**
     * Registers the "range" and "values" children of prefix, both reporting to the same listener.
     * The classes are used as given, so each caller resolves defaults before calling.
     */
    protected void addValueListListener(String prefix, final EventListener listener, Class rangeClass, Class valuesClass)
         throws ClassNotFoundException, InstantiationException,
                IllegalAccessException {
       
         addListener(addElement(Context.compose(prefix, "range"), rangeClass),
                     listener);
         addListener(addElement(Context.compose(prefix, "values"), valuesClass),
                     listener);
       
   }

    /**
     * Builds a variable element under prefix. Its vardomain subtree comes first and is configured
     * separately through CFG_VARIABLE_VARDOMAIN; the variable's own range and values follow the
     * same positional rules as the other helpers.
     */
    protected void addVariableListener(final String prefix,
                                       final EventListener listener,
                                       final Class[] classes)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        String fullName = Context.compose(prefix, "variable");
        final DefaultVariableEvent event = (classes != null && classes.length> 0)
            ? (DefaultVariableEvent) addElement(fullName, classes[0])
            : (DefaultVariableEvent) 
            addElement(fullName,
                       defaultVariableEventClass == null
                       ? (defaultVariableEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultVariableEvent"))
                       : defaultVariableEventClass);
        addListener(event, listener);

        // The vardomain is nested under the variable's full name and reports to the variable
        // event, not to the enclosing state.
        this.addVarDomainListener(fullName, event, CFG_VARIABLE_VARDOMAIN);

        Class rangeClass;
        Class valuesClass;
        if (classes != null && classes.length > 1)
            rangeClass = classes[1];
        else
            if (variableRangeEventClass == null)
                rangeClass = variableRangeEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.VariableRangeEvent");
            else
                rangeClass = variableRangeEventClass;
            
        if (classes != null && classes.length > 2)
            valuesClass = classes[2];
        else
            if (variableValuesEventClass == null)
                valuesClass = variableValuesEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.VariableValuesEvent");
            else
                valuesClass = variableValuesEventClass;
        addValueListListener(fullName, event, rangeClass, valuesClass);
    }
        
    /**
     * Builds a constraint element under prefix with an update subtree and a variables leaf. Only
     * index 0 of classes is read here; the update classes come from CFG_CONSTRAINT_UPDATE.
     */
    protected void addConstraintListener(final String prefix,
                                         final EventListener listener,
                                         final Class[] classes)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        String fullName = Context.compose(prefix, "constraint");
        final DefaultConstraintEvent event = (classes != null && classes.length > 0)
            ? (DefaultConstraintEvent) addElement(fullName, classes[0])
            : (DefaultConstraintEvent)
            addElement(fullName,
                       defaultConstraintEventClass == null
                       ? (defaultConstraintEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultConstraintEvent"))
                       : defaultConstraintEventClass);
        addListener(event, listener);

        this.addUpdateListener(fullName, event, CFG_CONSTRAINT_UPDATE);

        // The variables leaf always uses DefaultVariablesEvent, whatever the configuration array
        // holds.
        addListener(addElement(Context.compose(fullName, "variables"),
                               defaultVariablesEventClass == null
                       ? (defaultVariablesEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultVariablesEvent"))
                               : defaultVariablesEventClass), event);
    }
    
    /**
     * Builds the explanation subtree used by explanation reduces: range and values, a constraints
     * leaf, and a cause element with its own range and values. No configuration array is taken, so
     * all classes are the defaults.
     */
    protected void addExplanationListener(final String prefix,
                                          final EventListener listener)
        throws ClassNotFoundException, InstantiationException,
               IllegalAccessException {
        String fullName = Context.compose(prefix, "explanation");
        final DefaultExplanationEvent event = (DefaultExplanationEvent)
            addElement(fullName,
                       defaultExplanationEventClass == null
                       ? (defaultExplanationEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultExplanationEvent"))
                       : defaultExplanationEventClass);
        addListener(event, listener);

        addValueListListener(fullName, event,
                             explanationRangeEventClass == null
                       ? (explanationRangeEventClass
                          = loadClass("fr.inria.oadymppac.parsing.gentra4cp.ExplanationRangeEvent"))
                             : explanationRangeEventClass,
                             explanationValuesEventClass == null
                       ? (explanationValuesEventClass
                          = loadClass("fr.inria.oadymppac.parsing.gentra4cp.ExplanationValuesEvent"))
                             : explanationValuesEventClass);

          
        // The constraints leaf reports to the explanation event. The cast fails unless the loaded
        // class extends DefaultConstraintsEvent.
        addListener((DefaultConstraintsEvent)
                    addElement(Context.compose(fullName, "constraints"),
                               defaultConstraintsEventClass == null
                       ? (defaultConstraintsEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultConstraintsEvent"))
                               : defaultConstraintsEventClass),
                    event);

        // The cause element sits one level below the explanation, so its children's names nest two
        // levels below it.
        String causeName = Context.compose(fullName, "cause");
        final DefaultCauseEvent causeEvent = (DefaultCauseEvent)
            addElement(causeName,
                       defaultCauseEventClass == null
                       ? (defaultCauseEventClass = loadClass("fr.inria.oadymppac.parsing.gentra4cp.DefaultCauseEvent"))
                       : defaultCauseEventClass);
        // The cause event reports to the explanation event, which in turn reports to the reduce
        // event. This keeps the chain of parent listeners intact.
        addListener(causeEvent, event);

        // The cause range and values children report to causeEvent rather than to the explanation
        // event.
        addValueListListener(causeName, causeEvent,
                             causeRangeEventClass == null
                       ? (causeRangeEventClass
                          = loadClass("fr.inria.oadymppac.parsing.gentra4cp.CauseRangeEvent"))
                             : causeRangeEventClass,
                             causeValuesEventClass == null
                       ? (causeValuesEventClass
                          = loadClass("fr.inria.oadymppac.parsing.gentra4cp.CauseValuesEvent"))
                             : causeValuesEventClass);
       
    }
   
   /**
    * Resolves a class by name for the static caches. A ClassNotFoundException is rethrown as
    * NoClassDefFoundError carrying the same message, so callers get an unchecked Error instead of
    * the checked exception they declare.
    */
   static Class loadClass(String className) {
      try {
         // Class.forName with one argument also initialises the class and uses the class loader of
         // this class.
         return Class.forName(className);
      } catch(ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
