/*
 * Delivers a parsed event to each listener returned by the inherited getListeners lookup. It
 * switches on the event's integer type code, casts the event to the matching event interface, and
 * calls that overload of eventProcess on every listener. NewVariableEvent is the one type handled
 * differently: its case stores the parameter class in the shared signature array, and a loop after
 * the switch looks up and invokes eventProcess with that signature on each listener's runtime
 * class. Every call also prints the listener count and type code to standard output.
 */
package fr.inria.oadymppac.parsing.gentra4cp.handlers;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventListener;
import fr.inria.oadymppac.parsing.event.EventListenerManager;
import fr.inria.oadymppac.parsing.event.EventListenerManagerImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.AnnotationCommandEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.AnnotationEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.AwakeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.BackToEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.CauseEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoiceConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintsEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.EndStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ExplanationEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.FailureEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ResumeStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StageCommentEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StartStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateMiscEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.SuspendEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.SuspendStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.VariableEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.VariablesEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.ChecksumEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.ContributorEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.CreatorEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.DateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.DescriptionEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.IdentifierEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.ParametersEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.RightsEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.SolverEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.SourceEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Only fireEvent is overridden here; getListeners and the rest of the manager behaviour come from
 * EventListenerManagerImpl.
 */
public class CopyOfFasterEventListenerManager
	extends EventListenerManagerImpl
{
	/**
	 * Runtime class of the listener currently served by the reflective NewVariableEvent loop;
	 * overwritten for each listener.
	 */
	Class listenerClass;
	Method method;
	/**
	 * One-slot parameter-type array handed to getMethod; only the NewVariableEvent case fills it,
	 * and the value persists between calls.
	 */
	Class[] signature = new Class[1];

	/**
	 * Static cache of the NewVariableEvent class object, shared by all instances and filled on the
	 * first NewVariableEvent dispatch.
	 */
	static Class  newVariableEventClass;
	/**
	 * @see fr.inria.oadymppac.parsing.event.EventListenerManager#fireEvent(Event)
	 */
	public void fireEvent(Event e)
	{	EventListener[] lList = getListeners(e);
		// The type code selects the branch; it must equal the EVENT_TYPE of the interface the
		// event implements, or that branch's cast throws ClassCastException.
		int t = e.getEventType();
		// Printed for every event, recognised or not, before any listener is called.
		System.out.println("#Listeners:"+lList.length+" Event Type:"+t);
		
		// Check type of Event
		switch (t) {
				// ====================================================================== AnnotationEvent (2)
				case AnnotationEvent.EVENT_TYPE : 
                // Casting to AnnotationEvent makes the compiler bind the
                // eventProcess(AnnotationEvent) overload; with an empty listener array the loop
                // does nothing.
                for (int i = 0; i < lList.length; i++ )
		                lList[i].eventProcess((AnnotationEvent)e);
		              	// Each branch ends with break; without it control would fall into the next
		              	// case and cast the same event to an unrelated interface.
		              	break;
		// ====================================================================== AwakeEvent (3)
			    case AwakeEvent.EVENT_TYPE:
			        // Listeners run in array order and nothing here catches their exceptions, so
			        // one throwing AwakeEvent listener stops delivery to the rest and leaves
			        // fireEvent.
			        for (int i = 0; i < lList.length; i++ )
                    lList[i].eventProcess((AwakeEvent)e);
                 	 break;

                    
        // ====================================================================== BackToEvent (4)
                  case BackToEvent.EVENT_TYPE : 
			        // A cast does not copy, so every BackToEvent listener gets the same object and
			        // sees any change an earlier listener made to it.
			        for (int i = 0; i < lList.length; i++ )
               lList[i].eventProcess((BackToEvent)e);
               	  break;

		// ====================================================================== CauseEvent (6)
                  case CauseEvent.EVENT_TYPE : 
			    // If e does not implement CauseEvent while its type code says it does, this cast
			    // throws ClassCastException before any listener runs.
			    for (int i = 0; i < lList.length; i++ )
                 lList[i].eventProcess((CauseEvent)e);
                    break;
	
		// ====================================================================== ChoiceConstraintEvent (7)
                  case ChoiceConstraintEvent.EVENT_TYPE : 
			    // Case labels such as ChoiceConstraintEvent.EVENT_TYPE must be distinct
			    // compile-time constants, so two event interfaces cannot share a type code here.
			    for (int i = 0; i < lList.length; i++ )
                  lList[i].eventProcess((ChoiceConstraintEvent)e);
                    break;
			    
		// ====================================================================== ConstraintEvent (10)
                  case ConstraintEvent.EVENT_TYPE : 
			        // ConstraintEvent is delivered synchronously: fireEvent returns only after
			        // every listener's eventProcess has finished.
			        for (int i = 0; i < lList.length; i++ )
                          lList[i].eventProcess((ConstraintEvent)e);
                              break;
		// ====================================================================== ConstraintsEvent (11)

                   case ConstraintsEvent.EVENT_TYPE : 
				  // ConstraintsEvent follows the same cast-and-loop pattern; supporting a new
				  // event type means adding a branch like this one.
				  for (int i = 0; i < lList.length; i++ )
                    lList[i].eventProcess((ConstraintsEvent)e);
                      break;		

		// ====================================================================== DeltaEvent (12)
                   case DeltaEvent.EVENT_TYPE : 
				// Example for DeltaEvent: with three listeners, i takes 0, 1 and 2, giving exactly
				// one eventProcess call each.
				for (int i = 0; i < lList.length; i++ )
                   lList[i].eventProcess((DeltaEvent)e);
                     break;	                                                        				            
               
 		// ====================================================================== EndStageEvent (13)	       

                   case EndStageEvent.EVENT_TYPE : 
				 // Delivering EndStageEvent does not touch signature or listenerClass, which only
				 // the NewVariableEvent path writes.
				 for (int i = 0; i < lList.length; i++ )
                   lList[i].eventProcess((EndStageEvent)e);
                     break;	
                     
 		// ====================================================================== ExplanationEvent (14)
 			 
                    case ExplanationEvent.EVENT_TYPE : 
				 // Only the static type of the argument differs between branches; the runtime
				 // object passed is always e.
				 for (int i = 0; i < lList.length; i++ )
					lList[i].eventProcess((ExplanationEvent)e);
					      	  break;						              		              

 		// ====================================================================== FailureEvent (15)
 	                 	 
                    case FailureEvent.EVENT_TYPE : 
			        // This direct call needs no public-method lookup, unlike the reflective path
			        // below, so failures can come only from the cast or the listener's own code.
			        for (int i = 0; i < lList.length; i++ )
				    lList[i].eventProcess((FailureEvent)e);
                        break;	

 		// ====================================================================== NewStageEvent (16)

                   case NewStageEvent.EVENT_TYPE : 
			 	   // The NewStageEvent branch uses no shared fields, so its outcome depends only
			 	   // on e and the listener array.
			 	   for (int i = 0; i < lList.length; i++ )
                   lList[i].eventProcess((NewStageEvent)e);
                      break;	

 		// ====================================================================== PostEvent (18)

                    case PostEvent.EVENT_TYPE : 
				// A null entry in lList would make this call throw NullPointerException, so
				// getListeners is expected to return an array without nulls.
				for (int i = 0; i < lList.length; i++ )
                      lList[i].eventProcess((PostEvent)e);
                      break;                                  
           
 		// ====================================================================== ReduceEvent (22)		              

                      case ReduceEvent.EVENT_TYPE : 
		              // With zero ReduceEvent listeners, the printed count line is the only trace
		              // that the event passed through.
		              for (int i = 0; i < lList.length; i++ )
                         lList[i].eventProcess((ReduceEvent)e);
                               	  break;
		                               

 		// ====================================================================== RejectEvent (23)		              

                    case RejectEvent.EVENT_TYPE : 
				 // The overload is fixed at compile time as eventProcess(RejectEvent), whatever
				 // other interfaces the object also implements.
				 for (int i = 0; i < lList.length; i++ )
                      lList[i].eventProcess((RejectEvent)e);
                        break;	                     

 		// ====================================================================== RemoveEvent (24)		              

                   case RemoveEvent.EVENT_TYPE : 
				 // lList is a local reference and an array's length is fixed, so the bound cannot
				 // change while RemoveEvent is delivered.
				 for (int i = 0; i < lList.length; i++ )
                   lList[i].eventProcess((RemoveEvent)e);
                     break;	                  
                     
 		// ====================================================================== RestoreEvent (25)		              

                    case RestoreEvent.EVENT_TYPE : 
				 // A listener that appears twice in lList receives the RestoreEvent twice.
				 for (int i = 0; i < lList.length; i++ )
                  lList[i].eventProcess((RestoreEvent)e);
                    break;	  

 		// ====================================================================== ResumeStageEvent (26)		              

                   case ResumeStageEvent.EVENT_TYPE : 
				// The order of branches has no effect on matching; only the type code selects
				// ResumeStageEvent delivery.
				for (int i = 0; i < lList.length; i++ )
                 lList[i].eventProcess((ResumeStageEvent)e);
                    break;	
                    
                    
 		// ====================================================================== ScheduleEvent (27)		              

                   case ScheduleEvent.EVENT_TYPE : 
		              // Example: a ScheduleEvent with two listeners gives the print line, then two
		              // eventProcess(ScheduleEvent) calls, then break.
		              for (int i = 0; i < lList.length; i++ )
                  lList[i].eventProcess((ScheduleEvent)e);
                     break;		          
                    
 		// ====================================================================== SolutionEvent (28)		              

                    case SolutionEvent.EVENT_TYPE : 
		              // After break, SolutionEvent skips the post-switch reflective loop, since t
		              // is not NewVariableEvent's code.
		              for (int i = 0; i < lList.length; i++ )
                   lList[i].eventProcess((SolutionEvent)e);
                     break;                    
                     
                    
 		// ====================================================================== SolvedEvent (29)		              

                   case SolvedEvent.EVENT_TYPE : 
		              // Listeners receive the event already typed as SolvedEvent, so they can use
		              // its accessors without casting again.
		              for (int i = 0; i < lList.length; i++ )
                 lList[i].eventProcess((SolvedEvent)e);
                    break;		
                    
                    
 		// ====================================================================== StageCommentEvent (30)		              

                   case StageCommentEvent.EVENT_TYPE : 
		             // The listener array comes from the single getListeners call at the top, not
		             // from a fresh lookup per branch.
		             for (int i = 0; i < lList.length; i++ )
                  lList[i].eventProcess((StageCommentEvent)e);
                     break;		

                    
 		// ====================================================================== StartStageEvent (31)		              

                    case StartStageEvent.EVENT_TYPE : 
		              // StartStageEvent listeners run on the thread that called fireEvent; nothing
		              // here hands delivery to another thread.
		              for (int i = 0; i < lList.length; i++ )
                lList[i].eventProcess((StartStageEvent)e);
                     break;		

                     
 		// ====================================================================== StateEvent (32)		              

                    case StateEvent.EVENT_TYPE : 
		               // The cast to StateEvent runs a type check on every iteration, but the
		               // object passed never changes within the loop.
		               for (int i = 0; i < lList.length; i++ )
                  lList[i].eventProcess((StateEvent)e);
                       break;		

 		// ====================================================================== StateMiscEvent (33)		              

                      case StateMiscEvent.EVENT_TYPE : 
		              // StateMiscEvent and StateEvent have separate branches, so each listener
		              // gets the overload matching the code the event reports.
		              for (int i = 0; i < lList.length; i++ )
                   lList[i].eventProcess((StateMiscEvent)e);
                        break;		                  
                        
 		// ====================================================================== SuspendEvent (34)		              

                      case SuspendEvent.EVENT_TYPE : 
		              // SuspendEvent is distinct from SuspendStageEvent, which has its own branch
		              // near the end of the switch.
		              for (int i = 0; i < lList.length; i++ )
                     lList[i].eventProcess((SuspendEvent)e);
                        break;		
                        
 		// ====================================================================== UpdateEvent (35)		              

                      case UpdateEvent.EVENT_TYPE : 
		              // The cast gives the argument the static type UpdateEvent, which decides
		              // which overload each listener runs.
		              for (int i = 0; i < lList.length; i++ )
                      lList[i].eventProcess((UpdateEvent)e);
                         break;		                              
                         
 		// ====================================================================== VarDomainEvent (37)		              

                     case VarDomainEvent.EVENT_TYPE : 
		              // Every listener costs one eventProcess call per VarDomainEvent, even a
		              // listener that does nothing with it.
		              for (int i = 0; i < lList.length; i++ )
                      lList[i].eventProcess((VarDomainEvent)e);
                        break;		
                        
 		// ====================================================================== VariableEvent (38)		              

                     case VariableEvent.EVENT_TYPE : 
		               // VariableEvent uses a direct call, whereas NewVariableEvent further down
		               // is routed through reflection.
		               for (int i = 0; i < lList.length; i++ )
                           lList[i].eventProcess((VariableEvent)e);
                         break;					                                 
                         
                         
 		// ====================================================================== VariablesEvent (39)		              

                       case VariablesEvent.EVENT_TYPE : 
		                // VariablesEvent has its own type code, separate from VariableEvent, so
		                // only one of the two branches runs per call.
		                for (int i = 0; i < lList.length; i++ )
                              lList[i].eventProcess((VariablesEvent)e);
                            break;						                 
                            
 		// ====================================================================== NewConstraintEvent (40)		              

                   case NewConstraintEvent.EVENT_TYPE : 
		            // NewConstraintEvent is the last solver-event branch; the header-event
		            // branches follow.
		            for (int i = 0; i < lList.length; i++ )
                        lList[i].eventProcess((NewConstraintEvent)e);
                        break;						                 
                            
 	
 		// ====================================================================== HEADERS !
 		// ====================================================================== ChecksumEvent (41)		              

                        case ChecksumEvent.EVENT_TYPE : 
		                   // ChecksumEvent extends ChecksumAttributes and Event, so the cast
		                   // object gives listeners getChecksum.
		                   for (int i = 0; i < lList.length; i++ )
                             lList[i].eventProcess((ChecksumEvent)e);
                           break;		                  
                           
 		// ====================================================================== ContributorEvent (42)		              

                       case ContributorEvent.EVENT_TYPE : 
		                  // The cast relies on the constant ContributorEvent.EVENT_TYPE matching
		                  // what the event's getEventType returns.
		                  for (int i = 0; i < lList.length; i++ )
                              lList[i].eventProcess((ContributorEvent)e);
                           break;		                              
                           
 		// ================================================== CreatorEvent (43)		              

                     case CreatorEvent.EVENT_TYPE : 
		                // CreatorEvent listeners read the creator string through getCreator on the
		                // cast event.
		                for (int i = 0; i < lList.length; i++ )
                            lList[i].eventProcess((CreatorEvent)e);
                          break;		          
                          
 		// ====================================================================== DateEvent (44)		              

                        case DateEvent.EVENT_TYPE : 
		                  // DateEvent listeners read a java.util.Date through getDate on the cast
		                  // event.
		                  for (int i = 0; i < lList.length; i++ )
                          lList[i].eventProcess((DateEvent)e);
                            break;		                  
                            
 		// ====================================================================== DescriptionEvent (45)		              

                      case DescriptionEvent.EVENT_TYPE : 
		                // Header events such as DescriptionEvent use the same direct loop as
		                // solver events; there is no separate header path.
		                for (int i = 0; i < lList.length; i++ )
                           lList[i].eventProcess((DescriptionEvent)e);
                         break;		                                     
                            
                            
 		// ====================================================================== IdentifierEvent (47)		              

                       case IdentifierEvent.EVENT_TYPE : 
		                  // Listeners read the identifier string through getIdentifier on the cast
		                  // event.
		                  for (int i = 0; i < lList.length; i++ )
                          lList[i].eventProcess((IdentifierEvent)e);
                            break;		                  
                            
 		// ====================================================================== ParametersEvent (48) Events		              

                      case ParametersEvent.EVENT_TYPE : 
		                // ParametersEvent gives its parameters as a single String through
		                // getParameters.
		                for (int i = 0; i < lList.length; i++ )
                        lList[i].eventProcess((ParametersEvent)e);
                          break;		       
                          
 	// ====================================================================== RightsEvent (49)		              

                      case RightsEvent.EVENT_TYPE : 
		                        // RightsEvent listeners receive the rights string through
		                        // getRights after the cast.
		                        for (int i = 0; i < lList.length; i++ )
                        lList[i].eventProcess((RightsEvent)e);
                          break;		                          

 		// ====================================================================== SolverEvent (50)		              

                     case SolverEvent.EVENT_TYPE : 
				        // SolverEvent gives the solver string through getSolver.
				        for (int i = 0; i < lList.length; i++ )
                    lList[i].eventProcess((SolverEvent)e);
                      break;		                          
                          
                          
 		// ====================================================================== SourceEvent (51) Header Events		              

                      case SourceEvent.EVENT_TYPE : 
		               // SourceEvent listeners read its value through getHeadSource on the cast
		               // event.
		               for (int i = 0; i < lList.length; i++ )
                          lList[i].eventProcess((SourceEvent)e);
                         break;		                             
                              
                        
 		// ====================================================================== AnnotationCommandEvent (52) Other Events		              
 		
                      case AnnotationCommandEvent.EVENT_TYPE : 
		               // AnnotationCommandEvent has its own branch, separate from AnnotationEvent
		               // at the top of the switch.
		               for (int i = 0; i < lList.length; i++ )
                         lList[i].eventProcess((AnnotationCommandEvent)e);
                         break;		                                                  
                              
                        
 		// ====================================================================== NewVariableEvent (53) Other Events	
 			    
         	 	case NewVariableEvent.EVENT_TYPE :
                   // This case only records the parameter type and calls no listener; the ternary
                   // fills the static cache on first use and reuses it after that.
                   signature[0] = 
                     (newVariableEventClass != null) ? newVariableEventClass :
                           	 (newVariableEventClass = NewVariableEvent.class);   
                   // The break leaves signature set, so the check after the switch then runs the
                   // reflective delivery.
                   break;
			    
 		// ====================================================================== SuspendStageEvent (54) Other Events		              

              case SuspendStageEvent.EVENT_TYPE : 
		       // SuspendStageEvent is the last direct branch; any code not matched above reaches
		       // default.
		       for (int i = 0; i < lList.length; i++ )
                      lList[i].eventProcess((SuspendStageEvent)e);
                    break;		                             
                                                  

               // Unknown types are only logged.
               default:
				// Logged at error level, but only when debug is enabled; otherwise an unknown type
				// leaves nothing beyond the println above.
				if (EventListenerManager.logger.isDebugEnabled())
					EventListenerManager.logger.error("Event not fired because not recognized"+e);
				// Unknown types also skip the reflective loop, because t cannot equal
				// NewVariableEvent's code here.
				break;
		}
				        
				        
                        		
		// Runs only for NewVariableEvent, which the switch does not deliver directly.
		if (t == NewVariableEvent.EVENT_TYPE)
		for (int i = 0; i<lList.length;i++) {
		  // signature[0] holds NewVariableEvent here.
		  System.out.println("Event:"+e+" Listener:"+lList[i]+" Signature:"+signature[0]);
		    // getClass gives the runtime class, so the lookup sees public methods the concrete
		    // listener declares or inherits, not only those of EventListener.
		    listenerClass=lList[i].getClass();
			// Each reflective failure is caught inside the per-listener loop, so one failing
			// listener does not stop delivery to the others.
			try {
				// getMethod matches parameter types exactly, so only a public eventProcess taking
				// NewVariableEvent itself is found.
				Method m = listenerClass.getMethod("eventProcess", signature);
            // The event is wrapped in a one-element argument array that matches the one-slot
            // signature.
            Object[] param = { e }; 
            // Any exception the listener's eventProcess throws reaches this code wrapped in
            // InvocationTargetException.
            m.invoke(lList[i],param);
        } catch (IllegalArgumentException arg)
		       {EventListenerManager.logger.error("Event listener does not listen this class of event ",arg);
			 }
		   catch (IllegalAccessException acc)
		       {EventListenerManager.logger.error("Listener is not publically handling this event ",acc);
			 }
		  catch (InvocationTargetException trg)
		     {
		 	// Reached when the listener's own method threw; the wrapped cause is logged and the
		 	// next listener still runs.
		 	EventListenerManager.logger.error("Target "+trg.getMessage()+" is inaccessible ",trg);
			 }
		  catch (SecurityException sec)
		      {
		  	// getMethod throws SecurityException when reflective access to the listener class is
		  	// denied.
		  	EventListenerManager.logger.error("Security "+sec.getMessage()+" problem invoking method",sec);	
		    }
		  catch (NoSuchMethodException nsm)
		      {
		     // The listener's class has no public eventProcess taking exactly NewVariableEvent, so
		     // it is skipped after logging.
		     EventListenerManager.logger.error("Methode "+nsm.getMessage()+" is not implemented",nsm);	
		     }
		}
	} 

}
