/*
 * Routes parsed GenTra4CP events to listener objects by reflection. fireEvent takes the listeners
 * registered for the event's runtime class and maps the event's type number to an event class
 * through a 55-slot table that buildDefaultMapping builds lazily. It then calls each listener's
 * public eventProcess method whose single parameter is exactly that class. Event classes are
 * loaded by name once per JVM and kept in static fields, so later manager instances reuse them.
 * The instance fields signature, arguments, listeners, listenerClass and method are scratch state
 * overwritten on every fireEvent call rather than held in locals.
 */
package fr.inria.oadymppac.parsing.gentra4cp.handlers;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventListener;
import fr.inria.oadymppac.parsing.event.EventListenerManager;
import fr.inria.oadymppac.parsing.event.EventListenerManagerImpl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Manager for event listener. This specialized manager suppose that
 * all possible events are defined for GenTra4CP.
 *
 * @see Event
 * @see EventListener
 * @see EventListenerManager
 */
public class FasterEventListenerManager extends EventListenerManagerImpl {
       
    /**
     * One-element parameter-type array passed to getMethod; fireEvent sets slot 0 to the class
     * mapped from the event's type number, and the same array serves every listener and every
     * event.
     */
    Class[] signature = new Class[1];
    /**
     * One-element argument array for Method.invoke; slot 0 holds the event during a call and is
     * set back to null after a successful invocation.
     */
    Object[] arguments = new Object[1];
    /**
     * Listeners of the event being fired; set at the start of fireEvent and cleared to null after
     * a recognized event has been dispatched.
     */
    EventListener[] listeners;
    /**
     * Runtime class of the listener being served, used to look up its eventProcess method.
     */
    Class listenerClass;
    /**
     * Method found for the current listener; it is looked up again for every listener on every
     * event.
     */
    Method method;
   /**
    * Table indexed by event type number, giving the event class whose eventProcess overload is
    * called. It stays null until the first fireEvent that has listeners, which fills it from
    * buildDefaultMapping unless a subclass has already set it. Null slots and indexes past its
    * length count as unrecognized types.
    */
   protected Class[] mapping;
    
    /**
     * Static caches of event classes, shared by all instances; each starts null and is filled the
     * first time buildDefaultMapping loads that class, so later managers skip Class.forName.
     */
    static Class annotationCommandEventClass;
    static Class annotationEventClass;
    static Class awakeEventClass;
    static Class backToEventClass;
    static Class causeEventClass;
    static Class choiceConstraintEventClass;
    static Class choicePointEventClass;
    static Class constraintEventClass;
    static Class constraintsEventClass;
    static Class deltaEventClass;
    static Class endStageEventClass;
    static Class explanationEventClass;
    static Class failureEventClass;
    static Class newConstraintEventClass;
    static Class newStageEventClass;
    static Class newVariableEventClass;
    static Class packetEventClass;
    static Class postEventClass;

    static Class provideElementEventClass;
    static Class provideEventClass;
    static Class rangeEventClass;
    static Class reduceEventClass;
    static Class rejectEventClass;
    static Class removeEventClass;
    static Class restoreEventClass;
    static Class resumeStageEventClass;
    static Class scheduleEventClass;
    static Class solutionEventClass;
    static Class solvedEventClass;
    static Class stageCommentEventClass;
    static Class startStageEventClass;
    static Class stateEventClass;
    static Class stateMiscEventClass;
    static Class suspendEventClass;
    static Class suspendStageEventClass;
    static Class updateEventClass;
    static Class valuesEventClass;
    static Class varDomainEventClass;
    static Class variableEventClass;
    static Class variablesEventClass;
    
 /**
  * Cached classes of the header events, the only ones loaded from the event.header package.
  */
 static Class checksumEventClass;
    static Class contributorEventClass;
    static Class creatorEventClass;
    static Class dateEventClass;
    static Class descriptionEventClass;
    static Class identifierEventClass;
    static Class parametersEventClass;
    static Class rightsEventClass;
    static Class solverEventClass;
    static Class sourceEventClass;



    /** Builds the table from event type numbers to event classes,
     * loading each class once and caching it.
     */
    protected Class[] buildDefaultMapping() {
        // Slots 0, 1, 5, 9 and 46 are never assigned below and stay null, so events reporting
        // those type numbers are treated as unrecognized and not dispatched; slot 54, the last
        // index, is the highest used.
        Class[] events = new Class[55];
        // Each block reads the static cache into a local of the same name, which shadows the
        // field, so the field has to be written through the class name at the end of the block.
        Class annotationEventClass = FasterEventListenerManager.annotationEventClass;
        if (annotationEventClass == null) {
            try {
                // Loads and initializes the class by its fully qualified name; the string has to
                // match the class's real package, and a renamed or moved event class only shows up
                // here at run time.
                annotationEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.AnnotationEvent");
            } catch (ClassNotFoundException cnfe) {
                // A missing class is rethrown as NoClassDefFoundError, an Error that fireEvent
                // does not catch, so the dispatch aborts. mapping stays null and the next
                // fireEvent with listeners tries the load again.
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            // The field is written only after a successful load, so a failed load leaves it null,
            // while classes loaded earlier in the same call stay cached.
            FasterEventListenerManager.annotationEventClass = annotationEventClass;
        } 
        // Each index must equal the number that event's getEventType returns, because fireEvent
        // looks the class up by that number; for example an event reporting type 2 goes to
        // eventProcess(AnnotationEvent).
        events[2] = annotationEventClass;
        Class awakeEventClass = FasterEventListenerManager.awakeEventClass;
        if (awakeEventClass == null) {
            try {
                awakeEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.AwakeEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.awakeEventClass = awakeEventClass;
        } 
        events[3] = awakeEventClass;
        Class backToEventClass = FasterEventListenerManager.backToEventClass;
        if (backToEventClass == null) {
            try {
                backToEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.BackToEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.backToEventClass = backToEventClass;
        } 
        events[4] = backToEventClass;
        Class causeEventClass = FasterEventListenerManager.causeEventClass;
        if (causeEventClass == null) {
            try {
                causeEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.CauseEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.causeEventClass = causeEventClass;
        } 
        events[6] = causeEventClass;
        Class choiceConstraintEventClass = FasterEventListenerManager.choiceConstraintEventClass;
        if (choiceConstraintEventClass == null) {
            try {
                choiceConstraintEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.ChoiceConstraintEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.choiceConstraintEventClass = choiceConstraintEventClass;
        } 
        events[7] = choiceConstraintEventClass;
        Class choicePointEventClass = FasterEventListenerManager.choicePointEventClass;
        if (choicePointEventClass == null) {
            try {
                choicePointEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.ChoicePointEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.choicePointEventClass = choicePointEventClass;
        } 
        events[8] = choicePointEventClass;
        Class constraintEventClass = FasterEventListenerManager.constraintEventClass;
        if (constraintEventClass == null) {
            try {
                constraintEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.constraintEventClass = constraintEventClass;
        } 
        events[10] = constraintEventClass;
        Class constraintsEventClass = FasterEventListenerManager.constraintsEventClass;
        if (constraintsEventClass == null) {
            try {
                constraintsEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintsEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.constraintsEventClass = constraintsEventClass;
        } 
        events[11] = constraintsEventClass;
        Class deltaEventClass = FasterEventListenerManager.deltaEventClass;
        if (deltaEventClass == null) {
            try {
                deltaEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.deltaEventClass = deltaEventClass;
        } 
        events[12] = deltaEventClass;
        Class endStageEventClass = FasterEventListenerManager.endStageEventClass;
        if (endStageEventClass == null) {
            try {
                endStageEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.EndStageEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.endStageEventClass = endStageEventClass;
        } 
        events[13] = endStageEventClass;
        Class explanationEventClass = FasterEventListenerManager.explanationEventClass;
        if (explanationEventClass == null) {
            try {
                explanationEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.ExplanationEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.explanationEventClass = explanationEventClass;
        } 
        events[14] = explanationEventClass;
        Class failureEventClass = FasterEventListenerManager.failureEventClass;
        if (failureEventClass == null) {
            try {
                failureEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.FailureEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.failureEventClass = failureEventClass;
        } 
        events[15] = failureEventClass;
        Class newStageEventClass = FasterEventListenerManager.newStageEventClass;
        if (newStageEventClass == null) {
            try {
                newStageEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.NewStageEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.newStageEventClass = newStageEventClass;
        } 
        events[16] = newStageEventClass;
        Class packetEventClass = FasterEventListenerManager.packetEventClass;
        if (packetEventClass == null) {
            try {
                packetEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.PacketEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.packetEventClass = packetEventClass;
        } 
        events[17] = packetEventClass;
        Class postEventClass = FasterEventListenerManager.postEventClass;
        if (postEventClass == null) {
            try {
                postEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.postEventClass = postEventClass;
        } 
        events[18] = postEventClass;
        Class provideElementEventClass = FasterEventListenerManager.provideElementEventClass;
        if (provideElementEventClass == null) {
            try {
                provideElementEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.ProvideElementEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.provideElementEventClass = provideElementEventClass;
        } 
        events[19] = provideElementEventClass;
        Class provideEventClass = FasterEventListenerManager.provideEventClass;
        if (provideEventClass == null) {
            try {
                provideEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.provideEventClass = provideEventClass;
        } 
        events[20] = provideEventClass;
        Class rangeEventClass = FasterEventListenerManager.rangeEventClass;
        if (rangeEventClass == null) {
            try {
                rangeEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.RangeEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.rangeEventClass = rangeEventClass;
        } 
        events[21] = rangeEventClass;
        Class reduceEventClass = FasterEventListenerManager.reduceEventClass;
        if (reduceEventClass == null) {
            try {
                reduceEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.reduceEventClass = reduceEventClass;
        } 
        events[22] = reduceEventClass;
        Class rejectEventClass = FasterEventListenerManager.rejectEventClass;
        if (rejectEventClass == null) {
            try {
                rejectEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.rejectEventClass = rejectEventClass;
        } 
        events[23] = rejectEventClass;
        Class removeEventClass = FasterEventListenerManager.removeEventClass;
        if (removeEventClass == null) {
            try {
                removeEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.removeEventClass = removeEventClass;
        } 
        events[24] = removeEventClass;
        Class restoreEventClass = FasterEventListenerManager.restoreEventClass;
        if (restoreEventClass == null) {
            try {
                restoreEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.restoreEventClass = restoreEventClass;
        } 
        events[25] = restoreEventClass;
        Class resumeStageEventClass = FasterEventListenerManager.resumeStageEventClass;
        if (resumeStageEventClass == null) {
            try {
                resumeStageEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.ResumeStageEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.resumeStageEventClass = resumeStageEventClass;
        } 
        events[26] = resumeStageEventClass;
        Class scheduleEventClass = FasterEventListenerManager.scheduleEventClass;
        if (scheduleEventClass == null) {
            try {
                scheduleEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.scheduleEventClass = scheduleEventClass;
        } 
        events[27] = scheduleEventClass;
        Class solutionEventClass = FasterEventListenerManager.solutionEventClass;
        if (solutionEventClass == null) {
            try {
                solutionEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.solutionEventClass = solutionEventClass;
        } 
        events[28] = solutionEventClass;
        Class solvedEventClass = FasterEventListenerManager.solvedEventClass;
        if (solvedEventClass == null) {
            try {
                solvedEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.solvedEventClass = solvedEventClass;
        } 
        events[29] = solvedEventClass;
        Class stageCommentEventClass = FasterEventListenerManager.stageCommentEventClass;
        if (stageCommentEventClass == null) {
            try {
                stageCommentEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.StageCommentEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.stageCommentEventClass = stageCommentEventClass;
        } 
        events[30] = stageCommentEventClass;
        Class startStageEventClass = FasterEventListenerManager.startStageEventClass;
        if (startStageEventClass == null) {
            try {
                startStageEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.StartStageEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.startStageEventClass = startStageEventClass;
        } 
        events[31] = startStageEventClass;
        Class stateEventClass = FasterEventListenerManager.stateEventClass;
        if (stateEventClass == null) {
            try {
                stateEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.stateEventClass = stateEventClass;
        } 
        events[32] = stateEventClass;
        Class stateMiscEventClass = FasterEventListenerManager.stateMiscEventClass;
        if (stateMiscEventClass == null) {
            try {
                stateMiscEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.StateMiscEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.stateMiscEventClass = stateMiscEventClass;
        } 
        events[33] = stateMiscEventClass;
        Class suspendEventClass = FasterEventListenerManager.suspendEventClass;
        if (suspendEventClass == null) {
            try {
                suspendEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.SuspendEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.suspendEventClass = suspendEventClass;
        } 
        events[34] = suspendEventClass;
        Class updateEventClass = FasterEventListenerManager.updateEventClass;
        if (updateEventClass == null) {
            try {
                updateEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.updateEventClass = updateEventClass;
        } 
        events[35] = updateEventClass;
        Class valuesEventClass = FasterEventListenerManager.valuesEventClass;
        if (valuesEventClass == null) {
            try {
                valuesEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.valuesEventClass = valuesEventClass;
        } 
        events[36] = valuesEventClass;
        Class varDomainEventClass = FasterEventListenerManager.varDomainEventClass;
        if (varDomainEventClass == null) {
            try {
                varDomainEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.varDomainEventClass = varDomainEventClass;
        } 
        events[37] = varDomainEventClass;
        Class variableEventClass = FasterEventListenerManager.variableEventClass;
        if (variableEventClass == null) {
            try {
                variableEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.VariableEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.variableEventClass = variableEventClass;
        } 
        events[38] = variableEventClass;
        Class variablesEventClass = FasterEventListenerManager.variablesEventClass;
        if (variablesEventClass == null) {
            try {
                variablesEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.VariablesEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.variablesEventClass = variablesEventClass;
        } 
        events[39] = variablesEventClass;
        Class annotationCommandEventClass = FasterEventListenerManager.annotationCommandEventClass;
        if (annotationCommandEventClass == null) {
            try {
                annotationCommandEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.AnnotationCommandEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.annotationCommandEventClass = annotationCommandEventClass;
        } 
        // These three classes take slots 52 to 54 before slot 40 is filled below; the order of the
        // blocks is free because each writes its own index.
        events[52] = annotationCommandEventClass;
        Class newVariableEventClass = FasterEventListenerManager.newVariableEventClass;
        if (newVariableEventClass == null) {
            try {
                newVariableEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.newVariableEventClass = newVariableEventClass;
        } 
        events[53] = newVariableEventClass;
        Class suspendStageEventClass = FasterEventListenerManager.suspendStageEventClass;
        if (suspendStageEventClass == null) {
            try {
                suspendStageEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.SuspendStageEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.suspendStageEventClass = suspendStageEventClass;
        } 
        events[54] = suspendStageEventClass;
        Class newConstraintEventClass = FasterEventListenerManager.newConstraintEventClass;
        if (newConstraintEventClass == null) {
            try {
                newConstraintEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.NewConstraintEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.newConstraintEventClass = newConstraintEventClass;
        } 
        // NewConstraintEvent takes slot 40, between the body events ending at 39 and the header
        // events starting at 41.
        events[40] = newConstraintEventClass;
        Class checksumEventClass = FasterEventListenerManager.checksumEventClass;
        if (checksumEventClass == null) {
            try {
                // Header events take slots 41 to 45 and 47 to 51.
                checksumEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.header.ChecksumEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.checksumEventClass = checksumEventClass;
        } 
        events[41] = checksumEventClass;
        Class contributorEventClass = FasterEventListenerManager.contributorEventClass;
        if (contributorEventClass == null) {
            try {
                contributorEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.header.ContributorEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.contributorEventClass = contributorEventClass;
        } 
        events[42] = contributorEventClass;
        Class creatorEventClass = FasterEventListenerManager.creatorEventClass;
        if (creatorEventClass == null) {
            try {
                creatorEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.header.CreatorEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.creatorEventClass = creatorEventClass;
        } 
        events[43] = creatorEventClass;
        Class dateEventClass = FasterEventListenerManager.dateEventClass;
        if (dateEventClass == null) {
            try {
                dateEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.header.DateEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.dateEventClass = dateEventClass;
        } 
        events[44] = dateEventClass;
        Class descriptionEventClass = FasterEventListenerManager.descriptionEventClass;
        if (descriptionEventClass == null) {
            try {
                descriptionEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.header.DescriptionEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.descriptionEventClass = descriptionEventClass;
        } 
        events[45] = descriptionEventClass;
        Class identifierEventClass = FasterEventListenerManager.identifierEventClass;
        if (identifierEventClass == null) {
            try {
                identifierEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.header.IdentifierEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.identifierEventClass = identifierEventClass;
        } 
        events[47] = identifierEventClass;
        Class parametersEventClass = FasterEventListenerManager.parametersEventClass;
        if (parametersEventClass == null) {
            try {
                parametersEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.header.ParametersEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.parametersEventClass = parametersEventClass;
        } 
        events[48] = parametersEventClass;
        Class rightsEventClass = FasterEventListenerManager.rightsEventClass;
        if (rightsEventClass == null) {
            try {
                rightsEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.header.RightsEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.rightsEventClass = rightsEventClass;
        } 
        events[49] = rightsEventClass;
        Class solverEventClass = FasterEventListenerManager.solverEventClass;
        if (solverEventClass == null) {
            try {
                solverEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.header.SolverEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.solverEventClass = solverEventClass;
        } 
        events[50] = solverEventClass;
        Class sourceEventClass = FasterEventListenerManager.sourceEventClass;
        if (sourceEventClass == null) {
            try {
                sourceEventClass = java.lang.Class.forName("fr.inria.oadymppac.parsing.gentra4cp.event.header.SourceEvent");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            FasterEventListenerManager.sourceEventClass = sourceEventClass;
        } 
        events[51] = sourceEventClass;
        // fireEvent stores the returned array in mapping and reuses it for every later event of
        // this instance; another instance builds its own array from the cached classes.
        return events;
    }
    
    /** Call back that distributes events to proper
     * handler's processing method.
     */
    public void fireEvent(Event event) {
        // Listeners are chosen by the event's runtime class through the inherited getListeners,
        // while the method signature comes from the type number below, so the two can disagree.
        this.listeners = getListeners(event.getClass());
        // A null result means nothing is registered for this class; the else branch only logs a
        // warning and leaves the event unreset.
        if (this.listeners != null) {
            // The type number, not the runtime class, decides which eventProcess overload is
            // looked up.
            int type = event.getEventType();
            // The table is built on the first event that has listeners, so creating a manager or
            // firing events without listeners never loads the event classes.
            if (this.mapping == null) {
                this.mapping = buildDefaultMapping();
            }
            // Type numbers at or beyond the table length map to null, as do unfilled slots; for
            // example type 28 gives SolutionEvent, while 46 and 60 both give null and the event is
            // reported as unrecognized.
            signature[0] = ((type < this.mapping.length)?this.mapping[type]:null);
            // Without a class for the type, no listener is called and the event is not reset.
            if (signature[0] != null) {
                // Every listener is tried even when an earlier one fails, because each failure is
                // caught and logged inside the loop.
                for (int i=0;i<this.listeners.length;i++) {
                    this.listenerClass = listeners[i].getClass();
                    try {
                        // getMethod finds only public methods, inherited ones included, whose
                        // parameter list is exactly the mapped class; an eventProcess that takes a
                        // superclass or interface of that class does not match and ends in
                        // NoSuchMethodException.
                        method = listenerClass.getMethod("eventProcess",signature);
                        arguments[0] = event;
                        // Calls eventProcess on this listener with the event as its only argument;
                        // an exception thrown inside the listener arrives wrapped in
                        // InvocationTargetException.
                        method.invoke(listeners[i],arguments);
                        // Clearing the slot stops the shared array from holding the event after a
                        // successful call.
                        arguments[0] = null;
                    } catch (IllegalArgumentException iae) {
                        // Each handler first logs the type number, the event, the listener and the
                        // mapped class, then a message for the kind of failure.
                        // IllegalArgumentException arises when the event is not an instance of the
                        // mapped parameter class, that is, when its type number and runtime class
                        // disagree.
                        logger.error(new StringBuffer("Event(").append(type).append("):").append(event).append(" Listener:").append(listeners[i]).append(" Signature:").append(signature[0]).toString());
                        logger.error("Event listener does not listen this class of event ",iae);
                    } catch (IllegalAccessException iae) {
                        // Raised by invoke when reflective access to the found method is refused.
                        logger.error(new StringBuffer("Event(").append(type).append("):").append(event).append(" Listener:").append(listeners[i]).append(" Signature:").append(signature[0]).toString());
                        logger.error("Listener is not publically handling this event ",iae);
                        
                    } catch (InvocationTargetException ite) {
                        // Wraps any exception thrown inside the listener's eventProcess; the
                        // original exception is its cause.
                        logger.error(new StringBuffer("Event(").append(type).append("):").append(event).append(" Listener:").append(listeners[i]).append(" Signature:").append(signature[0]).toString());
                        logger.error(new StringBuffer("Target ").append(ite.getMessage()).append(" is inaccessible ").toString(),ite);
                    } catch (SecurityException se) {
                        // Raised by getMethod when a security manager denies the reflective
                        // lookup.
                        logger.error(new StringBuffer("Event(").append(type).append("):").append(event).append(" Listener:").append(listeners[i]).append(" Signature:").append(signature[0]).toString());
                        logger.error(new StringBuffer("Security ").append(se.getMessage()).append(" problem invoking method").toString(),se);
                    } catch (NoSuchMethodException nsme) {
                        // Raised when the listener's class has no public eventProcess taking
                        // exactly the mapped class, even if it handles other event types.
                        logger.error(new StringBuffer("Event(").append(type).append("):").append(event).append(" Listener:").append(listeners[i]).append(" Signature:").append(signature[0]).toString());
                        logger.error(new StringBuffer("Method ").append(nsme.getMessage()).append(" is not implemented").toString(),nsme);
                    }
                }
                // Dropping the reference after dispatch stops the field from holding the listener
                // array between events.
                this.listeners  = null;
                // reset runs after every recognized event has been offered to its listeners,
                // whatever their outcomes; unrecognized events and events without listeners are
                // not reset.
                event.reset();
            } else {
                // The unrecognized-event message is written at warn level but only when debug
                // logging is on, so in normal runs such events are dropped without a trace.
                if (logger.isDebugEnabled()) {
                    logger.warn(new StringBuffer("Event not fired because not recognized").append(event).toString());
                }
            }
        } else {
            // Logged for every event whose class has no registered listeners.
            logger.warn(new StringBuffer("No listener for the event").append(event).toString());
        }
        
    }
    
    /**
     * Only prints a line to standard output for each manager created; the mapping is not built
     * here but on the first event that has listeners.
     */
    public FasterEventListenerManager() {
            System.out.println("CREATING A FASTER EVENT LISTENER !!!!");
    }

    
}
