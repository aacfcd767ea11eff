/*
 * Defines the listener-registration contract for a solver trace handler: one default registration
 * plus one method per kind of trace event. The events cover variable and constraint creation,
 * domain changes, propagation, search, results and stages. Every method except addDefaultListener
 * declares the three checked exceptions of reflective class loading and instantiation, so callers
 * must handle those failures.
 */
package fr.inria.oadymppac.parsing.gentra4cp.handlers;

import fr.inria.oadymppac.parsing.event.EventListener;

/**
 * Each method takes an EventListener and returns nothing. Which event class a listener ends up
 * bound to is decided by the implementation.
 */
public interface ListenerHandler {
   /**
    * The only method here with no checked exceptions, so implementations must handle any
    * class-loading or instantiation failure themselves.
    */
   public void addDefaultListener(EventListener solverListener);
   /**
    * ClassNotFoundException is the failure Class.forName reports. InstantiationException and
    * IllegalAccessException are the failures of reflective object creation, which implementations
    * may use when registering.
    */
   public void addNewVariableListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
   public void addNewConstraintListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
   public void addBackToListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
   public void addReduceListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
   /**
    * An overload of addReduceListener that also takes a boolean. Implementations must provide both
    * forms.
    */
   public void addReduceListener(EventListener listener, boolean isReducable) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
   public void addAwakeListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
   public void addScheduleListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
   /**
    * Unlike addRestoreListener on the next line, this declaration ends with trailing whitespace,
    * which has no effect.
    */
   public void addRemoveListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException; 
   public void addRestoreListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
   public void addAnnotationListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
   public void addPostListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
   public void addChoicePointListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
   public void addSolutionListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
   public void addFailureListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
   public void addSuspendListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
   public void addSolvedListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
   public void addRejectListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
   public void addStateListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
   /**
    * This method and the four below form the stage family: new, start, suspend, resume and end,
    * each registered separately.
    */
   public void addNewStageListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
   public void addStartStageListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
   public void addSuspendStageListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
   public void addResumeStageListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
   /**
    * The final stage registration. Implementations provide every method in this interface; none
    * has a default body.
    */
   public void addEndStageListener(EventListener listener) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
}
