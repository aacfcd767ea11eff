/*
 * Registers the GenTra4CP trace element contexts through the inherited addElement, each with an
 * event class, and links each registered event to the listener that should hear it. Each public
 * add...Listener method looks up its event classes by fully qualified name and keeps them in the
 * static Class fields, which every instance shares. It registers the top-level context and then
 * child contexts built with Context.compose. A child event is given its parent event as listener,
 * not the caller's listener. The protected helpers build these child subtrees and call one
 * another, so a nested state reaches variable, vardomain, range and values, and addDefaultListener
 * wires the whole default set in one pass.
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
 * ContentHandler registering the event classes and listeners for the
 * top-level GenTra4CP trace elements.
 *
 * @see fr.inria.oadymppac.parsing.ContentHandler
 */
public class FasterTopLevelContentHandler
    extends FasterContentHandler
        implements TopLevelEventConfig, ListenerHandler {

    //
    // EVENT CLASSES (resolved lazily by name)
    //
    static Class defaultNewVariableEventClass;
    /**
     * The range and values classes for new-variable, filled on the first addNewVariableListener
     * call. Like every field here they are static and start as null, so a class looked up by one
     * handler instance is reused by every later call on any instance.
     */
    static Class defaultNewVariableRangeEventClass;
    static Class defaultNewVariableValuesEventClass;
    static Class defaultNewConstraintEventClass;
    static Class defaultBackToEventClass;
    /**
     * Filled only on the explanation branch of addReduceListener. The plain branch fills
     * defaultReduceEventClass instead, so the two forms of reduce never share a cache slot and can
     * be registered in either order.
     */
    static Class explanationReduceEventClass;
    static Class defaultReduceEventClass;
    static Class defaultAwakeUpdateEventClass;
    /**
     * The update range and values caches are shared by addAwakeListener, addScheduleListener and
     * the default branches of addUpdateListener. Whichever of them runs first does the
     * Class.forName lookup for all three.
     */
    static Class updateRangeEventClass;
    static Class updateValuesEventClass;
    static Class defaultAwakeEventClass;
    /**
     * The most widely shared cache. The state children of awake, schedule, remove, post, suspend
     * and solved all read and fill it, and so does the default branch of the nested
     * addStateListener.
     */
    static Class defaultStateEventClass;
    static Class scheduleUpdateEventClass;
    static Class defaultScheduleEventClass;
    static Class defaultRemoveEventClass;
    static Class defaultRestoreEventClass;
    static Class defaultAnnotationEventClass;
    /**
     * Used only for the acmd child of annotation, which has no configuration array, so this is
     * always the class registered there.
     */
    static Class defaultAnnotationCommandEventClass;
    static Class defaultPostEventClass;
    static Class defaultChoicePointEventClass;
    static Class defaultSolutionEventClass;
    static Class defaultFailureEventClass;
    static Class defaultSuspendEventClass;
    static Class defaultSolvedEventClass;
    static Class defaultRejectEventClass;
    /**
     * Used only by the top-level addStateListener(EventListener) for the bare state context.
     * Nested state elements use defaultStateEventClass or a class taken from their configuration
     * array.
     */
    static Class complementStateEventClass;
    /**
     * Shared by the misc child of the top-level state and by the misc child of every nested state
     * built by addStateListener(String, EventListener, Class[]). Neither path lets a configuration
     * array replace it.
     */
    static Class defaultStateMiscEventClass;
    static Class defaultNewStageEventClass;
    /**
     * Used only for the scomm child of new-stage.
     */
    static Class defaultStageCommentEventClass;
    static Class defaultStartStageEventClass;
    static Class defaultSuspendStageEventClass;
    static Class defaultResumeStageEventClass;
    static Class defaultEndStageEventClass;
    /**
     * The default vardomain, range and values classes. addVarDomainListener consults them only for
     * positions that its configuration array leaves out.
     */
    static Class defaultVarDomainEventClass;
    static Class varDomainRangeEventClass;
    static Class varDomainValuesEventClass;
    /**
     * The default delta classes, used by addDeltaListener under the same positional fallback rule
     * as the vardomain defaults.
     */
    static Class defaultDeltaEventClass;
    static Class deltaRangeEventClass;
    static Class deltaValuesEventClass;
    /**
     * The default update element class. addUpdateListener uses it only when its events array is
     * null or empty.
     */
    static Class defaultUpdateEventClass;
    static Class defaultChoiceConstraintEventClass;
    /**
     * The default variable classes. The range and values defaults apply to the range and values
     * directly under a variable, not to those under its vardomain.
     */
    static Class defaultVariableEventClass;
    static Class variableRangeEventClass;
    static Class variableValuesEventClass;
    static Class defaultConstraintEventClass;
    /**
     * The class for the variables child of every constraint element. Unlike the constraint element
     * itself, it cannot be replaced through a configuration array.
     */
    static Class defaultVariablesEventClass;
    /**
     * The explanation classes are always the cached defaults, because addExplanationListener takes
     * no configuration array.
     */
    static Class defaultExplanationEventClass;
    static Class explanationRangeEventClass;
    static Class explanationValuesEventClass;
    static Class defaultConstraintsEventClass;
    /**
     * The cause, cause range and cause values classes, used only inside the explanation subtree of
     * reduce.
     */
    static Class defaultCauseEventClass;
    static Class causeRangeEventClass;
    static Class causeValuesEventClass;

    //
    // MANAGE DEFAULT EVENTS
    //

    public void addDefaultListener(EventListener solverListener) {
        // Registers every top-level element with the same listener, in this order. If a call
        // throws, the calls after it are skipped, and nothing here undoes the registrations
        // already made by the calls before it. The top-level state element is registered here
        // through the overload that takes only a listener.
        try {
            addNewVariableListener(solverListener);
            addNewConstraintListener(solverListener);
            addBackToListener(solverListener);
            addRemoveListener(solverListener);
            addRestoreListener(solverListener);
            addPostListener(solverListener);
            addChoicePointListener(solverListener);
            addSolutionListener(solverListener);
            addFailureListener(solverListener);
            addReduceListener(solverListener, true); // default -> with explanation
            addSuspendListener(solverListener);
            addSolvedListener(solverListener);
            addRejectListener(solverListener);
            addAwakeListener(solverListener);
            addScheduleListener(solverListener);
            addStateListener(solverListener);
            addAnnotationListener(solverListener);
            addNewStageListener(solverListener);
            addStartStageListener(solverListener);
            addSuspendStageListener(solverListener);
            addResumeStageListener(solverListener);
            addEndStageListener(solverListener);
        } catch (ClassNotFoundException e) {
            // Checked failures end here as log entries, and the method returns normally whether or
            // not every element was registered. A NoClassDefFoundError from a failed class lookup
            // is an Error, not an Exception, so none of these catch blocks stops it and it reaches
            // the caller.
            ContentHandler.logger.error("Impossible to find class of Event", e);
        } catch (InstantiationException e) {
            ContentHandler.logger.error("Impossible to generate a new instance of Event", e);
        } catch (IllegalAccessException e) {
            ContentHandler.logger.error("Illegal method call to generate a new instance of Event", e);
        } catch (Exception e) {
            // The catch-all also takes runtime failures. One example is a ClassCastException when
            // addElement returns an object that is not of the type a method casts it to, as can
            // happen with a configured class array.
            ContentHandler.logger.error("Undetermined Exception", e);
        }
    } // addDefaultListener()


    //
    // NEW-VARIABLE
    //
    public void addNewVariableListener(EventListener listener)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Every class lookup in this file follows this pattern. It reads the static cache and,
        // only when the cache is still null, resolves the name with Class.forName and stores the
        // result, so each name is resolved at most once until the cache is filled. A
        // ClassNotFoundException is rethrown as a NoClassDefFoundError with the same message, so a
        // missing event class surfaces as an Error rather than as the declared checked exception.
        Class newVariableClass = FasterTopLevelContentHandler.defaultNewVariableEventClass;
        if (newVariableClass == null) {
            try {
                newVariableClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewVariableEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultNewVariableEventClass = newVariableClass;
        }
        // The object returned by this first registration is kept. It becomes the listener for the
        // range, values, vardomain and state children below, so those child events report to it
        // rather than to the caller's listener.
        DefaultNewVariableEvent newvariable = (DefaultNewVariableEvent) addElement("new-variable", newVariableClass);
        Class newVariableListenerClass = FasterTopLevelContentHandler.defaultNewVariableEventClass; // same class as above
        if (newVariableListenerClass == null) {
            try {
                newVariableListenerClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewVariableEvent"); // same class as above
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultNewVariableEventClass = newVariableListenerClass;
        }
        // addElement is called a second time for the new-variable context with the same class. The
        // caller's listener is attached to the object that this second call returns, not to
        // newvariable.
        addListener(addElement("new-variable", newVariableListenerClass), listener);
        // range | values
        Class rangeClass = FasterTopLevelContentHandler.defaultNewVariableRangeEventClass; // default class
        // The range and values children of new-variable always use these cached defaults. Unlike
        // the vardomain and state children, they are not read from a configuration array.
        if (rangeClass == null) {
            try {
                rangeClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewVariableRangeEvent"); // default class
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultNewVariableRangeEventClass = rangeClass;
        }
        Class valuesClass = FasterTopLevelContentHandler.defaultNewVariableValuesEventClass; // default class
        if (valuesClass == null) {
            try {
                valuesClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewVariableValuesEvent"); // default class
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultNewVariableValuesEventClass = valuesClass;
        }
        // Registers the contexts Context.compose builds from new-variable with range and with
        // values, both reporting to newvariable. The vardomain and state children then add deeper
        // paths under the same object.
        addValueListListener("new-variable", newvariable, rangeClass, valuesClass);

        // vardomain
        addVarDomainListener("new-variable", newvariable,
                             TopLevelEventConfig.CFG_NEWVARIABLE_VARDOMAIN);

        // state
        addStateListener("new-variable", newvariable,
                             TopLevelEventConfig.CFG_NEWVARIABLE_STATE);
    } // addNewVariableListener()


    //
    // NEW-CONSTRAINT
    //
    public void addNewConstraintListener(EventListener listener)
    throws ClassNotFoundException,
           InstantiationException,
           IllegalAccessException {
        // Same shape as new-variable, without range and values. The kept newconstraint object
        // listens to the update and state children, while the caller's listener goes on the object
        // from the second registration of new-constraint.
        Class newConstraintClass = FasterTopLevelContentHandler.defaultNewConstraintEventClass;
        if (newConstraintClass == null) {
            try {
                newConstraintClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewConstraintEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultNewConstraintEventClass = newConstraintClass;
        }
        DefaultNewConstraintEvent newconstraint = (DefaultNewConstraintEvent) addElement("new-constraint", newConstraintClass);
        Class newConstraintListenerClass = FasterTopLevelContentHandler.defaultNewConstraintEventClass; // same class as above
        if (newConstraintListenerClass == null) {
            try {
                newConstraintListenerClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewConstraintEvent"); // same class as above
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultNewConstraintEventClass = newConstraintListenerClass;
        }
        // The update child is configured by CFG_NEWCONSTRAINT_UPDATE_INVALID. addUpdateListener
        // uses entries 0 to 2 of that array where present and the cached defaults elsewhere, and a
        // null or empty array means all defaults.
        addListener(addElement("new-constraint", newConstraintListenerClass), listener);

        // update
        addUpdateListener("new-constraint", newconstraint,
                          TopLevelEventConfig.CFG_NEWCONSTRAINT_UPDATE_INVALID);

        // state
        addStateListener("new-constraint", newconstraint,
                         TopLevelEventConfig.CFG_NEWCONSTRAINT_STATE);
    } // addNewConstraintListener()


    //
    // BACK-TO
    //
    public void addBackToListener(EventListener listener)
    throws ClassNotFoundException,
           InstantiationException,
           IllegalAccessException {
        // Unlike new-variable and new-constraint, back-to registers its context only once. The
        // caller's listener, the delta child and the state child all attach to that one backto
        // object.
        Class backToClass = FasterTopLevelContentHandler.defaultBackToEventClass;
        if (backToClass == null) {
            try {
                backToClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultBackToEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultBackToEventClass = backToClass;
        }
        DefaultBackToEvent backto = (DefaultBackToEvent) addElement("back-to", backToClass);
        addListener(backto, listener);
        // delta
        addDeltaListener("back-to", backto,
                         TopLevelEventConfig.CFG_BACKTO_DELTA);
        // state
        addStateListener("back-to", backto,
                         TopLevelEventConfig.CFG_BACKTO_STATE);
    } // addBackToListener()


    //
    // REDUCE
    //
    public void addReduceListener(EventListener listener)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // default (without explanation)
        addReduceListener(listener, false);
    }

    /**
     * Chooses between two forms of reduce. True registers ExplanationReduceEvent and an
     * explanation subtree under reduce, while false registers DefaultReduceEvent with no such
     * subtree. Either way the same update, vardomain and delta children follow after the branch,
     * configured by the CFG_REDUCE_* arrays. The no-argument overload passes false, and
     * addDefaultListener passes true.
     */
    public void addReduceListener(EventListener listener,
                                  boolean explanation)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Declared as DefaultReduceEvent so that both branches can assign it and the shared tail
        // can use it. The explanation branch stores an ExplanationReduceEvent here, and the
        // assignment only compiles because that type is a DefaultReduceEvent.
        DefaultReduceEvent reduce;
        Class reduceListenerClass;
        if (explanation) {
            // with explanation
            Class explanationReduceClass = FasterTopLevelContentHandler.explanationReduceEventClass;
            if (explanationReduceClass == null) {
                try {
                    explanationReduceClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ExplanationReduceEvent");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                FasterTopLevelContentHandler.explanationReduceEventClass = explanationReduceClass;
            }
            // The object kept here is the listener for the explanation subtree and for the update,
            // vardomain and delta children after the branch. The caller's listener goes on the
            // object returned by the second registration of reduce.
            reduce = (ExplanationReduceEvent) addElement("reduce", explanationReduceClass);

            reduceListenerClass = FasterTopLevelContentHandler.explanationReduceEventClass; // same class as above
            if (reduceListenerClass == null) {
                try {
                    reduceListenerClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ExplanationReduceEvent"); // same class as above
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                FasterTopLevelContentHandler.explanationReduceEventClass = reduceListenerClass;
            }
            addListener(addElement("reduce", reduceListenerClass), listener);
            // Explanation is registered only in this branch. With explanation false, this method
            // registers no class for an explanation context under reduce.
            addExplanationListener("reduce", reduce);
        } else {
            // without explanation
            Class reduceClass = FasterTopLevelContentHandler.defaultReduceEventClass;
            if (reduceClass == null) {
                try {
                    reduceClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultReduceEvent");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                FasterTopLevelContentHandler.defaultReduceEventClass = reduceClass;
            }
            reduce = (DefaultReduceEvent) addElement("reduce", reduceClass);
            reduceListenerClass = FasterTopLevelContentHandler.defaultReduceEventClass; // same class
            if (reduceListenerClass == null) {
                try {
                    reduceListenerClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultReduceEvent"); // same class as above
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                FasterTopLevelContentHandler.defaultReduceEventClass = reduceListenerClass;
            }
            // The plain branch also registers reduce twice and attaches the caller's listener to
            // the second result. It then goes straight to the shared tail with the first result as
            // listener.
            addListener(addElement("reduce", reduceListenerClass), listener);
        }
	// update
        addUpdateListener("reduce", reduce,
                          TopLevelEventConfig.CFG_REDUCE_UPDATE);
	// vardomain
        addVarDomainListener("reduce", reduce,
                             TopLevelEventConfig.CFG_REDUCE_VARDOMAIN);
	// delta
        addDeltaListener("reduce", reduce,
                         TopLevelEventConfig.CFG_REDUCE_DELTA);
    } // addReduceListener()


    //
    // AWAKE
    //
    public void addAwakeListener(EventListener listener)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // update (listened to by the awake event)
        final String awakeUpdateCtx =
            Context.compose("awake", "update");
        // Awake's update child is built before the awake event exists. Its range and values
        // children can then attach to awakeUpdate, and awakeUpdate is linked to awake once awake
        // has been registered further down.
        Class awakeUpdateClass = FasterTopLevelContentHandler.defaultAwakeUpdateEventClass;
        if (awakeUpdateClass == null) {
            try {
                awakeUpdateClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultAwakeUpdateEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultAwakeUpdateEventClass = awakeUpdateClass;
        }
        // Uses its own DefaultAwakeUpdateEvent class rather than defaultUpdateEventClass. Awake's
        // update element therefore never goes through addUpdateListener or a configuration array.
        DefaultAwakeUpdateEvent awakeUpdate = (DefaultAwakeUpdateEvent) addElement(awakeUpdateCtx, awakeUpdateClass);

        // range
        final String awakeUpdateRangeCtx =
            Context.compose(awakeUpdateCtx, "range");
        Class updateRangeClass = FasterTopLevelContentHandler.updateRangeEventClass;
        if (updateRangeClass == null) {
            try {
                updateRangeClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.UpdateRangeEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.updateRangeEventClass = updateRangeClass;
        }
        // The range child under awake update gets awakeUpdate as its listener, not the caller's
        // listener or awake. Its class comes from the cache shared with schedule and
        // addUpdateListener.
        addListener(addElement(awakeUpdateRangeCtx, updateRangeClass), awakeUpdate);

        // values
        final String awakeUpdateValuesCtx =
            Context.compose(awakeUpdateCtx, "values");
        Class updateValuesClass = FasterTopLevelContentHandler.updateValuesEventClass;
        if (updateValuesClass == null) {
            try {
                updateValuesClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.UpdateValuesEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.updateValuesEventClass = updateValuesClass;
        }
        // Values mirrors range here: same listener awakeUpdate, and a class taken from the
        // updateValuesEventClass cache shared with schedule and addUpdateListener.
        addListener(addElement(awakeUpdateValuesCtx, updateValuesClass), awakeUpdate);

        Class awakeClass = FasterTopLevelContentHandler.defaultAwakeEventClass;
        if (awakeClass == null) {
            try {
                awakeClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultAwakeEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultAwakeEventClass = awakeClass;
        }
        DefaultAwakeEvent awake = (DefaultAwakeEvent) addElement("awake", awakeClass);
        Class awakeListenerClass = FasterTopLevelContentHandler.defaultAwakeEventClass; // same class as above
        if (awakeListenerClass == null) {
            try {
                awakeListenerClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultAwakeEvent"); // same class as above
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultAwakeEventClass = awakeListenerClass;
        }
        // As with new-variable, the caller's listener goes on the result of a second awake
        // registration. The kept awake object collects the update and state children.
        addListener(addElement("awake", awakeListenerClass), listener);
        // This link is the reason the update objects were created first. Awake becomes the
        // listener of awakeUpdate, which completes the chain from range or values to awakeUpdate
        // to awake.
        addListener(awakeUpdate, awake);

        // state
        final String awakeStateCtx =
            Context.compose("awake", "state");
        // The state child under awake is a bare DefaultStateEvent registered directly. Unlike
        // states built by the nested addStateListener, it gets no update, variable, constraint or
        // misc children and no configuration array.
        Class stateClass = FasterTopLevelContentHandler.defaultStateEventClass;
        if (stateClass == null) {
            try {
                stateClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultStateEventClass = stateClass;
        }
        addListener(addElement(awakeStateCtx, stateClass), awake);
    } // addAwakeListener()


    //
    // SCHEDULE
    //
    public void addScheduleListener(EventListener listener)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // update (listened to by the schedule event)
        final String scheduleUpdateCtx =
            Context.compose("schedule", "update");
        // Schedule mirrors awake step for step. The update child comes first with its own
        // ScheduleUpdateEvent class, then range and values under it, then schedule, then the link
        // from scheduleUpdate to schedule, then a bare state child.
        Class scheduleUpdateClass = FasterTopLevelContentHandler.scheduleUpdateEventClass;
        if (scheduleUpdateClass == null) {
            try {
                scheduleUpdateClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ScheduleUpdateEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.scheduleUpdateEventClass = scheduleUpdateClass;
        }
        ScheduleUpdateEvent scheduleUpdate = (ScheduleUpdateEvent) addElement(scheduleUpdateCtx, scheduleUpdateClass);

        // range
        final String scheduleUpdateRangeCtx =
            Context.compose(scheduleUpdateCtx, "range");
        // Reads the same updateRangeEventClass cache as awake. If addAwakeListener ran first, as
        // it does in addDefaultListener, this lookup finds the cache filled and skips
        // Class.forName.
        Class updateRangeClass = FasterTopLevelContentHandler.updateRangeEventClass;
        if (updateRangeClass == null) {
            try {
                updateRangeClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.UpdateRangeEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.updateRangeEventClass = updateRangeClass;
        }
        addListener(addElement(scheduleUpdateRangeCtx, updateRangeClass), scheduleUpdate);

        // values
        final String scheduleUpdateValuesCtx =
            Context.compose(scheduleUpdateCtx, "values");
        Class updateValuesClass = FasterTopLevelContentHandler.updateValuesEventClass;
        if (updateValuesClass == null) {
            try {
                updateValuesClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.UpdateValuesEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.updateValuesEventClass = updateValuesClass;
        }
        addListener(addElement(scheduleUpdateValuesCtx, updateValuesClass), scheduleUpdate);

        Class scheduleClass = FasterTopLevelContentHandler.defaultScheduleEventClass;
        if (scheduleClass == null) {
            try {
                scheduleClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultScheduleEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultScheduleEventClass = scheduleClass;
        }
        DefaultScheduleEvent schedule = (DefaultScheduleEvent) addElement("schedule", scheduleClass);
        Class scheduleListenerClass = FasterTopLevelContentHandler.defaultScheduleEventClass; // same class as above
        if (scheduleListenerClass == null) {
            try {
                scheduleListenerClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultScheduleEvent"); // same class as above
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultScheduleEventClass = scheduleListenerClass;
        }
        addListener(addElement("schedule", scheduleListenerClass), listener);
        // Registers schedule as the listener of scheduleUpdate. The scheduleUpdate object was
        // created before schedule existed, so this link can only be made at this point.
        addListener(scheduleUpdate, schedule);

        // state
        final String scheduleStateCtx =
            Context.compose("schedule", "state");
        Class stateClass = FasterTopLevelContentHandler.defaultStateEventClass;
        if (stateClass == null) {
            try {
                stateClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultStateEventClass = stateClass;
        }
        // A bare state child, as under awake. No update, variable, constraint or misc contexts are
        // registered beneath the schedule state context.
        addListener(addElement(scheduleStateCtx, stateClass), schedule);
    } // addScheduleListener


    //
    // REMOVE
    //
    public void addRemoveListener(EventListener listener)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Remove registers its context once. That single object gets the caller's listener and is
        // itself the listener of its only child, the state element.
        Class removeClass = FasterTopLevelContentHandler.defaultRemoveEventClass;
        if (removeClass == null) {
            try {
                removeClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultRemoveEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultRemoveEventClass = removeClass;
        }
        DefaultRemoveEvent remove = (DefaultRemoveEvent) addElement("remove", removeClass);
        addListener(remove, listener);
 
        // state
        final String removeStateCtx =
            Context.compose("remove", "state");
        // Looks up the state class directly instead of calling addStateListener. The state under
        // remove therefore has no configuration array and no sub-elements, the same as under awake
        // and schedule.
        Class stateClass = FasterTopLevelContentHandler.defaultStateEventClass;
        if (stateClass == null) {
            try {
                stateClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultStateEventClass = stateClass;
        }
        addListener(addElement(removeStateCtx, stateClass), remove);
    } // addRemoveListener()


    //
    // RESTORE
    //
    public void addRestoreListener(EventListener listener)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Restore uses the configured helpers rather than bare elements. CFG_RESTORE_DELTA and
        // CFG_RESTORE_STATE decide the delta and state classes, and the nested state brings its
        // own update, variable, constraint and misc children.
        Class restoreClass = FasterTopLevelContentHandler.defaultRestoreEventClass;
        if (restoreClass == null) {
            try {
                restoreClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultRestoreEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultRestoreEventClass = restoreClass;
        }
        DefaultRestoreEvent restore = (DefaultRestoreEvent) addElement("restore", restoreClass);
        addListener(restore, listener);
        // delta
        addDeltaListener("restore", restore,
                         TopLevelEventConfig.CFG_RESTORE_DELTA);
        // state
        addStateListener("restore", restore,
                         TopLevelEventConfig.CFG_RESTORE_STATE);
    } // addRestoreListener()


    //
    // ANNOTATION
    //
    public void addAnnotationListener(EventListener listener)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Annotation follows the double-registration pattern. The kept annotation object listens
        // to the acmd child, and the object from the second registration carries the caller's
        // listener.
        Class annotationClass = FasterTopLevelContentHandler.defaultAnnotationEventClass;
        if (annotationClass == null) {
            try {
                annotationClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultAnnotationEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultAnnotationEventClass = annotationClass;
        }
        DefaultAnnotationEvent annotation =
            (DefaultAnnotationEvent) addElement("annotation", annotationClass);
        Class annotationListenerClass = FasterTopLevelContentHandler.defaultAnnotationEventClass; // same class as above
        if (annotationListenerClass == null) {
            try {
                annotationListenerClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultAnnotationEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultAnnotationEventClass = annotationListenerClass;
        }
        addListener(addElement("annotation", annotationListenerClass), listener);

        // acmd
        final String annotationAcmdCtx =
            Context.compose("annotation", "acmd");
        // The acmd child is the only child registered under annotation. Its class always comes
        // from the cache, since this method takes no configuration array.
        Class annotationCommandClass = FasterTopLevelContentHandler.defaultAnnotationCommandEventClass;
        if (annotationCommandClass == null) {
            try {
                annotationCommandClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultAnnotationCommandEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultAnnotationCommandEventClass = annotationCommandClass;
        }
        addListener(addElement(annotationAcmdCtx, annotationCommandClass), annotation);
    } // addAnnotationListener()


    //
    // POST
    //
    public void addPostListener(EventListener listener)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Post is a single registration with a bare state child, the same shape as remove, suspend
        // and solved.
        Class postClass = FasterTopLevelContentHandler.defaultPostEventClass;
        if (postClass == null) {
            try {
                postClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultPostEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultPostEventClass = postClass;
        }
        DefaultPostEvent post = (DefaultPostEvent) addElement("post", postClass);
        addListener(post, listener);
 
        // state
        final String postStateCtx =
            Context.compose("post", "state");
        Class stateClass = FasterTopLevelContentHandler.defaultStateEventClass;
        if (stateClass == null) {
            try {
                stateClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultStateEventClass = stateClass;
        }
        addListener(addElement(postStateCtx, stateClass), post);
    } // addPostListener()


    //
    // CHOICE-POINT
    //
    public void addChoicePointListener(EventListener listener)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Choice-point registers once and gives the single choicepoint object two children, a
        // configured nested state and a choice-constraint element. Both report to choicepoint.
        Class choicePointClass = FasterTopLevelContentHandler.defaultChoicePointEventClass;
        if (choicePointClass == null) {
            try {
                choicePointClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultChoicePointEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultChoicePointEventClass = choicePointClass;
        }
        DefaultChoicePointEvent choicepoint =
            (DefaultChoicePointEvent) addElement("choice-point", choicePointClass);
        addListener(choicepoint, listener);
 
        // state
        addStateListener("choice-point", choicepoint,
                         TopLevelEventConfig.CFG_CHOICE_POINT_STATE);

        // choice-constraint
        addChoiceConstraintListener("choice-point", choicepoint,
                                    TopLevelEventConfig.CFG_CHOICE_POINT_CHOICE_CONSTRAINT);
    } // addChoicePointListener()


    //
    // SOLUTION
    //
    public void addSolutionListener(EventListener listener)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Solution has the same two children as choice-point, configured by its own CFG_SOLUTION_*
        // arrays. Its constraint child is registered under the choice-constraint context built by
        // addChoiceConstraintListener, not under a constraint context.
        Class solutionClass = FasterTopLevelContentHandler.defaultSolutionEventClass;
        if (solutionClass == null) {
            try {
                solutionClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultSolutionEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultSolutionEventClass = solutionClass;
        }
        DefaultSolutionEvent solution = (DefaultSolutionEvent) addElement("solution", solutionClass);
        addListener(solution, listener);
 
        // state
        addStateListener("solution", solution,
                         TopLevelEventConfig.CFG_SOLUTION_STATE);

        // constraint
        addChoiceConstraintListener("solution", solution,
                                    TopLevelEventConfig.CFG_SOLUTION_CONSTRAINT);
    } // addSolutionListener()


    //
    // FAILURE
    //
    public void addFailureListener(EventListener listener)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Same layout as solution: a nested state and a choice-constraint child on one failure
        // object, configured by the CFG_FAILURE_* arrays.
        Class failureClass = FasterTopLevelContentHandler.defaultFailureEventClass;
        if (failureClass == null) {
            try {
                failureClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultFailureEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultFailureEventClass = failureClass;
        }
        DefaultFailureEvent failure = (DefaultFailureEvent) addElement("failure", failureClass);
        addListener(failure, listener);
 
        // state
        addStateListener("failure", failure,
                         TopLevelEventConfig.CFG_FAILURE_STATE);

        // constraint
        addChoiceConstraintListener("failure", failure,
                                    TopLevelEventConfig.CFG_FAILURE_CONSTRAINT);
    } // addFailureListener


    //
    // SUSPEND
    //
    public void addSuspendListener(EventListener listener)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Suspend registers once and adds a bare state child resolved here, with no configuration
        // array.
        Class suspendClass = FasterTopLevelContentHandler.defaultSuspendEventClass;
        if (suspendClass == null) {
            try {
                suspendClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultSuspendEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultSuspendEventClass = suspendClass;
        }
        DefaultSuspendEvent suspend = (DefaultSuspendEvent) addElement("suspend", suspendClass);
        addListener(suspend, listener);
 
        // state
        final String suspendStateCtx =
            Context.compose("suspend", "state");
        Class stateClass = FasterTopLevelContentHandler.defaultStateEventClass;
        if (stateClass == null) {
            try {
                stateClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultStateEventClass = stateClass;
        }
        addListener(addElement(suspendStateCtx, stateClass), suspend);
    } // addSuspendListener()


    //
    // SOLVED
    //
    public void addSolvedListener(EventListener listener)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Solved has the same layout as suspend: one registration and a bare state child with no
        // sub-elements.
        Class solvedClass = FasterTopLevelContentHandler.defaultSolvedEventClass;
        if (solvedClass == null) {
            try {
                solvedClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultSolvedEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultSolvedEventClass = solvedClass;
        }
        DefaultSolvedEvent solved = (DefaultSolvedEvent) addElement("solved", solvedClass);
        addListener(solved, listener);
 
        // state
        final String solvedStateCtx =
            Context.compose("solved", "state");
        Class stateClass = FasterTopLevelContentHandler.defaultStateEventClass;
        if (stateClass == null) {
            try {
                stateClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultStateEventClass = stateClass;
        }
        addListener(addElement(solvedStateCtx, stateClass), solved);
    } // addSolvedListener()


    //
    // REJECT
    //
    public void addRejectListener(EventListener listener)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Reject registers once and has only a configured nested state, with no choice-constraint
        // child.
        Class rejectClass = FasterTopLevelContentHandler.defaultRejectEventClass;
        if (rejectClass == null) {
            try {
                rejectClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultRejectEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultRejectEventClass = rejectClass;
        }
        DefaultRejectEvent reject = (DefaultRejectEvent) addElement("reject", rejectClass);
        addListener(reject, listener);
 
        // state
        addStateListener("reject", reject,
                         TopLevelEventConfig.CFG_REJECT_STATE);
    } // addRejectListener


    //
    // STATE
    //
    public void addStateListener(EventListener listener)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Registers state as a top-level context with ComplementStateEvent. It gives that event
        // the same update, variable, constraint and misc children that the nested addStateListener
        // gives a nested state, driven by the same CFG_STATE_* arrays. The state class itself is
        // fixed here, unlike the nested form where events[0] can replace it.
        Class complementStateClass = FasterTopLevelContentHandler.complementStateEventClass;
        if (complementStateClass == null) {
            try {
                complementStateClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ComplementStateEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.complementStateEventClass = complementStateClass;
        }
        // Registered once. The caller's listener and all four child groups attach to this object,
        // and the assignment to EventListener parameters below only compiles because
        // ComplementStateEvent is an EventListener.
        ComplementStateEvent state = (ComplementStateEvent) addElement("state", complementStateClass);
        addListener(state, listener);
 
        // update
        addUpdateListener("state", state,
                          TopLevelEventConfig.CFG_STATE_UPDATE);

        // variable
        addVariableListener("state", state,
                            TopLevelEventConfig.CFG_STATE_VARIABLE);

        // constraint
        addConstraintListener("state",
                              state, TopLevelEventConfig.CFG_STATE_CONSTRAINT);

        // misc
        final String stateMiscCtx =
            Context.compose("state", "misc");
        // The misc child always uses the cached DefaultStateMiscEvent. That class is shared with
        // the misc child of every nested state.
        Class stateMiscClass = FasterTopLevelContentHandler.defaultStateMiscEventClass;
        if (stateMiscClass == null) {
            try {
                stateMiscClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateMiscEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultStateMiscEventClass = stateMiscClass;
        }
        addListener(addElement(stateMiscCtx, stateMiscClass), state);
    } // addStateListener()


    //
    // NEW-STAGE
    //
    public void addNewStageListener(EventListener listener)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // New-stage uses the double-registration pattern. The kept newstage object listens to the
        // scomm child, and the second registration's result carries the caller's listener.
        Class newStageClass = FasterTopLevelContentHandler.defaultNewStageEventClass;
        if (newStageClass == null) {
            try {
                newStageClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewStageEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultNewStageEventClass = newStageClass;
        }
        DefaultNewStageEvent newstage = (DefaultNewStageEvent) addElement("new-stage", newStageClass);
        Class newStageListenerClass = FasterTopLevelContentHandler.defaultNewStageEventClass; // same as above
        if (newStageListenerClass == null) {
            try {
                newStageListenerClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultNewStageEvent"); // same as above
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultNewStageEventClass = newStageListenerClass;
        }
        addListener(addElement("new-stage", newStageListenerClass), listener);

        // scomm
        final String newStageScommCtx =
            Context.compose("new-stage", "scomm");
        // The scomm child is the only child of new-stage, and its class always comes from the
        // cache.
        Class stageCommentClass = FasterTopLevelContentHandler.defaultStageCommentEventClass;
        if (stageCommentClass == null) {
            try {
                stageCommentClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStageCommentEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultStageCommentEventClass = stageCommentClass;
        }
        addListener(addElement(newStageScommCtx, stageCommentClass), newstage);
    } // addNewStageListener()


    //
    // START-STAGE
    //
    public void addStartStageListener(EventListener listener)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Start-stage first registers its context with a class, then calls addElement again with
        // the returned event object instead of a class. The caller's listener is attached to
        // whatever that second call returns.
        Class startStageClass = FasterTopLevelContentHandler.defaultStartStageEventClass;
        if (startStageClass == null) {
            try {
                startStageClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStartStageEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultStartStageEventClass = startStageClass;
        }
        DefaultStartStageEvent startstage =
            (DefaultStartStageEvent) addElement("start-stage", startStageClass);
        addListener(addElement("start-stage", startstage), listener);
    } // addStartStageListener()


    //
    // SUSPEND-STAGE
    //
    public void addSuspendStageListener(EventListener listener)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Same two-step registration as start-stage, class first and then the returned object.
        // Suspend-stage has no child contexts.
        Class suspendStageClass = FasterTopLevelContentHandler.defaultSuspendStageEventClass;
        if (suspendStageClass == null) {
            try {
                suspendStageClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultSuspendStageEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultSuspendStageEventClass = suspendStageClass;
        }
        DefaultSuspendStageEvent suspendstage =
            (DefaultSuspendStageEvent) addElement("suspend-stage",
                                                  suspendStageClass);
        addListener(addElement("suspend-stage", suspendstage), listener);
    } //addSuspendStageListener()


    //
    // RESUME-STAGE
    //
    public void addResumeStageListener(EventListener listener)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Same two-step registration as start-stage, and resume-stage registers no children.
        Class resumeStageClass = FasterTopLevelContentHandler.defaultResumeStageEventClass;
        if (resumeStageClass == null) {
            try {
                resumeStageClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultResumeStageEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultResumeStageEventClass = resumeStageClass;
        }
        DefaultResumeStageEvent resumestage =
            (DefaultResumeStageEvent) addElement("resume-stage", resumeStageClass);
        addListener(addElement("resume-stage", resumestage), listener);
    } // addResumeStageListener()


    //
    // END-STAGE
    //
    public void addEndStageListener(EventListener listener)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Same two-step registration as start-stage, with no children under end-stage.
        Class endStageClass = FasterTopLevelContentHandler.defaultEndStageEventClass;
        if (endStageClass == null) {
            try {
                endStageClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultEndStageEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultEndStageEventClass = endStageClass;
        }
        DefaultEndStageEvent endstage =
            (DefaultEndStageEvent) addElement("end-stage", endStageClass);
        addListener(addElement("end-stage", endstage), listener);
    } // addEndStageListener()


    //
    // SUB-ELEMENTS
    // 
    /**
     * Registers the 'vardomain' element under the given context and its
     * 'range' and 'values' children. The optional events array gives the
     * classes to use for vardomain, range and values, in that order.
     */
    protected void addVarDomainListener(String context, EventListener listener,
                                        Class[] events)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Reads events by position. Index 0 replaces the vardomain class, index 1 the range class
        // and index 2 the values class, and each missing position falls back to its cached
        // default. For example, an array of length 2 uses events[0] and events[1] and the default
        // VarDomainValuesEvent for values.
        final String varDomCtx =
            Context.compose(context, "vardomain");
        DefaultVarDomainEvent event;
        // A null array and an empty array are treated the same. A Java array length is never
        // negative, so this test is true only for length 0.
        if (events == null || events.length <= 0) {
            Class varDomainClass = FasterTopLevelContentHandler.defaultVarDomainEventClass;
            if (varDomainClass == null) {
                try {
                    varDomainClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultVarDomainEvent");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                FasterTopLevelContentHandler.defaultVarDomainEventClass = varDomainClass;
            }
            event = (DefaultVarDomainEvent) addElement(varDomCtx, varDomainClass);
        } else {
            // Whatever events[0] makes addElement return must be a DefaultVarDomainEvent. Any
            // other type fails this cast with a ClassCastException.
            event = (DefaultVarDomainEvent) addElement(varDomCtx, events[0]);
        }
        final DefaultVarDomainEvent vardomain = event;
        // The caller's listener goes on the vardomain event, and the vardomain event is in turn
        // the listener for its own range and values.
        addListener(vardomain, listener);
        Class rangeClass;
        // events[1] is used only when the array has at least two entries. A length-1 array
        // therefore keeps the default range class even though it replaced the vardomain class.
        if (events != null && events.length > 1) {
            rangeClass = events[1];
        } else {
            rangeClass = FasterTopLevelContentHandler.varDomainRangeEventClass;
            if (rangeClass == null) {
                try {
                    rangeClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainRangeEvent");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                FasterTopLevelContentHandler.varDomainRangeEventClass = rangeClass;
            }
        }
        Class valuesClass;
        if (events != null && events.length > 2) {
            valuesClass = events[2];
        } else {
            valuesClass = FasterTopLevelContentHandler.varDomainValuesEventClass;
            if (valuesClass == null) {
                try {
                    valuesClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainValuesEvent");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                FasterTopLevelContentHandler.varDomainValuesEventClass = valuesClass;
            }
        }
        // Builds the range and values contexts under the vardomain context, both reporting to
        // vardomain.
        addValueListListener(varDomCtx, vardomain, rangeClass, valuesClass);
    } // addVarDomainListener()


    /**
     * Registers the 'delta' element under the given context and its
     * 'range' and 'values' children.
     */
    protected void addDeltaListener(String context, EventListener listener,
                                    Class[] events)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Same structure and positional rule as addVarDomainListener, but under the delta context.
        // The local named varDomCtx here holds the context composed with delta.
        final String varDomCtx =
            Context.compose(context, "delta");
        DefaultDeltaEvent event;
        if (events == null || events.length <= 0) {
            Class deltaClass = FasterTopLevelContentHandler.defaultDeltaEventClass;
            if (deltaClass == null) {
                try {
                    deltaClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultDeltaEvent");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                FasterTopLevelContentHandler.defaultDeltaEventClass = deltaClass;
            }
            event = (DefaultDeltaEvent) addElement(varDomCtx, deltaClass);
        } else {
            // A configured delta class must give a DefaultDeltaEvent, or this cast throws a
            // ClassCastException.
            event = (DefaultDeltaEvent) addElement(varDomCtx, events[0]);
        }
    	final DefaultDeltaEvent delta = event;
        addListener(delta, listener);
        Class rangeClass;
        // For example, a CFG array of length 3 replaces all three classes, so none of the delta
        // caches is read or filled by this call.
        if (events != null && events.length > 1) {
            rangeClass = events[1];
        } else {
            rangeClass = FasterTopLevelContentHandler.deltaRangeEventClass;
            if (rangeClass == null) {
                try {
                    rangeClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DeltaRangeEvent");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                FasterTopLevelContentHandler.deltaRangeEventClass = rangeClass;
            }
        }
        Class valuesClass;
        if (events != null && events.length > 2) {
            valuesClass = events[2];
        } else {
            valuesClass = FasterTopLevelContentHandler.deltaValuesEventClass;
            if (valuesClass == null) {
                try {
                    valuesClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DeltaValuesEvent");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                FasterTopLevelContentHandler.deltaValuesEventClass = valuesClass;
            }
        }
        // Range and values under delta report to the delta event, which reports to the listener
        // passed in, such as backto, restore or reduce.
        addValueListListener(varDomCtx, delta, rangeClass, valuesClass);
    } // addDeltaListener()


    /**
     * Registers the 'update' element under the given context and its
     * 'range' and 'values' children.
     */
    protected void addUpdateListener(String context, EventListener listener,
                                     Class[] events)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Same positional rule: events[0] is the update class, events[1] the range class and
        // events[2] the values class. Called for new-constraint, reduce, both forms of state and
        // constraint. Its default range and values classes share their caches with awake and
        // schedule.
        final String updateCtx =
            Context.compose(context, "update");
        DefaultUpdateEvent event;
        if (events == null || events.length <= 0) {
            Class updateClass = FasterTopLevelContentHandler.defaultUpdateEventClass;
            if (updateClass == null) {
                try {
                    updateClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultUpdateEvent");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                FasterTopLevelContentHandler.defaultUpdateEventClass = updateClass;
            }
            event = (DefaultUpdateEvent) addElement(updateCtx, updateClass);
        } else {
            // A configured update class must give a DefaultUpdateEvent for this cast to succeed.
            event = (DefaultUpdateEvent) addElement(updateCtx, events[0]);
        }
    	final DefaultUpdateEvent update = event;
        addListener(update, listener);
        Class rangeClass;
        if (events != null && events.length > 1) {
            rangeClass = events[1];
        } else {
            rangeClass = FasterTopLevelContentHandler.updateRangeEventClass;
            if (rangeClass == null) {
                try {
                    rangeClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.UpdateRangeEvent");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                FasterTopLevelContentHandler.updateRangeEventClass = rangeClass;
            }
        }
        Class valuesClass;
        if (events != null && events.length > 2) {
            valuesClass = events[2];
        } else {
            valuesClass = FasterTopLevelContentHandler.updateValuesEventClass;
            if (valuesClass == null) {
                try {
                    valuesClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.UpdateValuesEvent");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                FasterTopLevelContentHandler.updateValuesEventClass = valuesClass;
            }
        }
        // Builds the range and values contexts under update, both reporting to the update event.
        addValueListListener(updateCtx, update, rangeClass, valuesClass);
    } // addUpdateListener()


    /**
     * Registers the 'state' element under the given context and its
     * update, variable, constraint and misc children.
     */
    protected void addStateListener(String context, EventListener listener,
                                    Class[] events)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Only events[0] is read. The update, variable and constraint children take their classes
        // from the CFG_STATE_* arrays whatever the caller passed, and misc always uses the cached
        // default.
        final String stateCtx =
            Context.compose(context, "state");
        DefaultStateEvent event;
        if (events == null || events.length <= 0) {
            Class stateClass = FasterTopLevelContentHandler.defaultStateEventClass;
            if (stateClass == null) {
                try {
                    stateClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateEvent");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                FasterTopLevelContentHandler.defaultStateEventClass = stateClass;
            }
            event = (DefaultStateEvent) addElement(stateCtx, stateClass);
        } else {
            event = (DefaultStateEvent) addElement(stateCtx, events[0]);
        }
    	final DefaultStateEvent state = event;
        // The child helpers receive stateCtx, so paths grow by composition. A state under back-to
        // yields back-to, state, variable, vardomain, range for its deepest range element, and
        // back-to, state, constraint, update, range along the constraint path.
        addListener(state, listener);
        // update
        addUpdateListener(stateCtx, state, TopLevelEventConfig.CFG_STATE_UPDATE);
    	// variable
    	addVariableListener(stateCtx, state, TopLevelEventConfig.CFG_STATE_VARIABLE);
        // constraint
        addConstraintListener(stateCtx, state, TopLevelEventConfig.CFG_STATE_CONSTRAINT);
        // misc
        final String s =
            Context.compose(stateCtx, "misc");
        Class stateMiscClass = FasterTopLevelContentHandler.defaultStateMiscEventClass;
        if (stateMiscClass == null) {
            try {
                stateMiscClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultStateMiscEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultStateMiscEventClass = stateMiscClass;
        }
        // The misc child reports to this nested state object, as the misc child of the top-level
        // state reports to its ComplementStateEvent.
        addListener(addElement(s, stateMiscClass), state);
    } // addStateListener()


    /**
     * Registers the 'choice-constraint' element under the given context.
     */
    protected void addChoiceConstraintListener(String context,
                                               EventListener listener,
                                               Class[] events)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Only events[0] matters. The choice-constraint element gets no children, so array entries
        // past index 0 are never read.
        final String choiceConstraintCtx =
            Context.compose(context, "choice-constraint");
        DefaultChoiceConstraintEvent event;
        if (events == null || events.length <= 0) {
            Class choiceConstraintClass = FasterTopLevelContentHandler.defaultChoiceConstraintEventClass;
            if (choiceConstraintClass == null) {
                try {
                    choiceConstraintClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultChoiceConstraintEvent");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                FasterTopLevelContentHandler.defaultChoiceConstraintEventClass = choiceConstraintClass;
            }
            event = (DefaultChoiceConstraintEvent) addElement(choiceConstraintCtx, choiceConstraintClass);
        } else {
            event = (DefaultChoiceConstraintEvent) addElement(choiceConstraintCtx, events[0]);
        }
    	final DefaultChoiceConstraintEvent choiceConstraint = event;
        // The choice-constraint event reports to the listener passed in, which is the
        // choice-point, solution or failure event.
        addListener(choiceConstraint, listener);
    } // addChoiceConstraintListener


    /**
     * Registers the 'range' and 'values' children of the given context,
     * both listened to by the given listener.
     */
    protected void addValueListListener(String context,
                                        EventListener listener,
                                        Class rangeEvent,
                                        Class valuesEvent)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Called for new-variable, vardomain, delta, update, variable, explanation and cause.
        // Awake and schedule build their update range and values contexts by hand instead. Range
        // is registered before values, and both get the same listener.
        final String rangeCtx =
            Context.compose(context, "range");
        addListener(addElement(rangeCtx, rangeEvent), listener);
        // values
        final String valuesCtx =
            Context.compose(context, "values");
        addListener(addElement(valuesCtx, valuesEvent), listener);
    } // addValueListListener()


    /**
     * Registers the 'variable' element under the given context and its
     * vardomain, range and values children.
     */
    protected void addVariableListener(String context,
                                    EventListener listener,
                                    Class[] events)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // events[0] is the variable class, and events[1] and events[2] are the range and values
        // directly under variable. The vardomain child below ignores this array and uses
        // CFG_VARIABLE_VARDOMAIN.
        final String variableCtx =
            Context.compose(context, "variable");
        DefaultVariableEvent event;
    	if (events == null || events.length <= 0) {
            Class variableClass = FasterTopLevelContentHandler.defaultVariableEventClass;
            if (variableClass == null) {
                try {
                    variableClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultVariableEvent");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                FasterTopLevelContentHandler.defaultVariableEventClass = variableClass;
            }
            event = (DefaultVariableEvent) addElement(variableCtx, variableClass);
    	} else {
            event = (DefaultVariableEvent) addElement(variableCtx, events[0]);
    	}
    	final DefaultVariableEvent variable = event;
    	// The vardomain child is registered before the variable's own range and values. The order
    	// of registration is variable, then vardomain with its range and values, then the variable
    	// range and values.
    	addListener(variable, listener);
        // vardomain
        addVarDomainListener(variableCtx, variable,
                             TopLevelEventConfig.CFG_VARIABLE_VARDOMAIN);
    	// range | values
    	Class rangeClass;
    	if (events != null && events.length > 1) {
            rangeClass = events[1];
        } else {
            rangeClass = FasterTopLevelContentHandler.variableRangeEventClass;
            if (rangeClass == null) {
                try {
                    rangeClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VariableRangeEvent");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                FasterTopLevelContentHandler.variableRangeEventClass = rangeClass;
            }
    	}
    	Class valuesClass;
    	if (events != null && events.length > 2) {
            valuesClass = events[2];
        } else {
            valuesClass = FasterTopLevelContentHandler.variableValuesEventClass;
            if (valuesClass == null) {
                try {
                    valuesClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VariableValuesEvent");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                FasterTopLevelContentHandler.variableValuesEventClass = valuesClass;
            }
    	}
    	// The range and values registered here sit directly under the variable context, beside
    	// vardomain rather than inside it.
    	addValueListListener(variableCtx, variable, rangeClass, valuesClass);
    } // addVariableListener()

    
    /**
     * Registers the 'constraint' element under the given context and its
     * update and variables children.
     */
    protected void addConstraintListener(String context, 
                                         EventListener listener,
                                         Class[] events)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Only events[0] is read. The update child uses CFG_CONSTRAINT_UPDATE, and the variables
        // child always uses the cached DefaultVariablesEvent.
        final String constraintCtx =
            Context.compose(context, "constraint");
        DefaultConstraintEvent event;
        if (events == null || events.length <= 0) {
            Class constraintClass = FasterTopLevelContentHandler.defaultConstraintEventClass;
            if (constraintClass == null) {
                try {
                    constraintClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultConstraintEvent");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                FasterTopLevelContentHandler.defaultConstraintEventClass = constraintClass;
            }
            event = (DefaultConstraintEvent) addElement(constraintCtx, constraintClass);
    	} else {
            event = (DefaultConstraintEvent) addElement(constraintCtx, events[0]);
    	}
        final DefaultConstraintEvent constraint = event;
        // The constraint event gets the caller's listener and is itself the listener for its
        // update and variables children.
        addListener(constraint, listener);
        // update
        addUpdateListener(constraintCtx, constraint,
                          TopLevelEventConfig.CFG_CONSTRAINT_UPDATE);
        // variables
        final String constraintVariablesCtx =
            Context.compose(constraintCtx, "variables");
        Class constraintVariablesClass = FasterTopLevelContentHandler.defaultVariablesEventClass;
        if (constraintVariablesClass == null) {
            try {
                constraintVariablesClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultVariablesEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultVariablesEventClass = constraintVariablesClass;
        }
        // The variables child reports to the constraint event and has no children of its own.
        addListener(addElement(constraintVariablesCtx, constraintVariablesClass), constraint);
    } // addConstraintListener()


    /**
     * Registers the 'explanation' element under the given context and its
     * range, values, constraints and cause children.
     */
    protected void addExplanationListener(String context,
                                          EventListener listener)
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException {
        // Takes no configuration array, so explanation, its range and values, constraints, cause
        // and the cause range and values all come from cached defaults. Called only from the
        // explanation branch of addReduceListener.
        final String explanationCtx =
            Context.compose(context, "explanation");
        Class explanationClass = FasterTopLevelContentHandler.defaultExplanationEventClass;
        if (explanationClass == null) {
            try {
                explanationClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultExplanationEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultExplanationEventClass = explanationClass;
        }
        final DefaultExplanationEvent explanation =
            (DefaultExplanationEvent) addElement(explanationCtx, explanationClass);
        // The explanation event reports to the reduce event passed in and is the listener for
        // every child registered below.
        addListener(explanation, listener);

        // range | values
        Class explanationRangeClass = FasterTopLevelContentHandler.explanationRangeEventClass;
        if (explanationRangeClass == null) {
            try {
                explanationRangeClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ExplanationRangeEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.explanationRangeEventClass = explanationRangeClass;
        }
        Class explanationValuesClass = FasterTopLevelContentHandler.explanationValuesEventClass;
        if (explanationValuesClass == null) {
            try {
                explanationValuesClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ExplanationValuesEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.explanationValuesEventClass = explanationValuesClass;
        }
        addValueListListener(explanationCtx, explanation, explanationRangeClass, explanationValuesClass);

        // constraints
        final String constraintsCtx =
            Context.compose(explanationCtx, "constraints");
        Class constraintsClass = FasterTopLevelContentHandler.defaultConstraintsEventClass;
        if (constraintsClass == null) {
            try {
                constraintsClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultConstraintsEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultConstraintsEventClass = constraintsClass;
        }
        DefaultConstraintsEvent constraints = (DefaultConstraintsEvent) addElement(constraintsCtx, constraintsClass);
        // The constraints child reports to explanation, not to the reduce event passed in as
        // listener.
        addListener(constraints, explanation);

        // cause
        final String causeCtx =
            Context.compose(explanationCtx, "cause");
        Class causeClass = FasterTopLevelContentHandler.defaultCauseEventClass;
        if (causeClass == null) {
            try {
                causeClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultCauseEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.defaultCauseEventClass = causeClass;
        }
        // Cause is kept because it is the listener for its own range and values, one level deeper
        // than the range and values of explanation.
        final DefaultCauseEvent cause =
            (DefaultCauseEvent) addElement(causeCtx, causeClass);
        addListener(cause, explanation);

        // range | values
        Class causeRangeClass = FasterTopLevelContentHandler.causeRangeEventClass;
        if (causeRangeClass == null) {
            try {
                causeRangeClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.CauseRangeEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.causeRangeEventClass = causeRangeClass;
        }
        Class causeValuesClass = FasterTopLevelContentHandler.causeValuesEventClass;
        if (causeValuesClass == null) {
            try {
                causeValuesClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.CauseValuesEvent");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            FasterTopLevelContentHandler.causeValuesEventClass = causeValuesClass;
        }
        // Registers the deepest contexts in the explanation subtree, such as reduce, explanation,
        // cause, range, all reporting to cause.
        addValueListListener(causeCtx, cause, causeRangeClass, causeValuesClass);
    } // addExplanationListener()


} // public class FasterTopLevelContentHandler
