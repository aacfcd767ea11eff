/*
 * Logs the parsed events of a constraint-solver trace, with one eventProcess overload per event
 * type. Each handler logs the event's own fields, then calls show helpers that walk the nested
 * info objects (value lists, domains, updates, deltas, choice constraints and solver state) and
 * log one item per line. The helpers that take an Event cast it to a provider interface, so an
 * event lacking that interface throws ClassCastException. The only state is buffer: choice-point
 * events add clones of their info to it, and show() logs those stored entries later.
 */
package fr.inria.oadymppac.solver.parsing;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventListenerImpl;
import fr.inria.oadymppac.parsing.gentra4cp.ExplanationReduceEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.AnnotationEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.AwakeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.BackToEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoicePointEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.EndStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.FailureEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewConstraintEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.PostEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ResumeStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StartStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.SuspendEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.SuspendStageEvent;
import fr.inria.oadymppac.parsing.info.AnnotationCommandInfo;
import fr.inria.oadymppac.parsing.info.AnnotationInfo;
import fr.inria.oadymppac.parsing.info.BasicInfo;
import fr.inria.oadymppac.parsing.info.CauseInfo;
import fr.inria.oadymppac.parsing.info.CauseListInfo;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintInfo;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintListInfo;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintListProvider;
import fr.inria.oadymppac.parsing.info.ChoicePointInfo;
import fr.inria.oadymppac.parsing.info.ConstraintInfo;
import fr.inria.oadymppac.parsing.info.ConstraintListInfo;
import fr.inria.oadymppac.parsing.info.ConstraintsInfo;
import fr.inria.oadymppac.parsing.info.DeltaInfo;
import fr.inria.oadymppac.parsing.info.DeltaListInfo;
import fr.inria.oadymppac.parsing.info.DeltaListProvider;
import fr.inria.oadymppac.parsing.info.DeltaProvider;
import fr.inria.oadymppac.parsing.info.ExplanationInfo;
import fr.inria.oadymppac.parsing.info.ExplanationListInfo;
import fr.inria.oadymppac.parsing.info.NewStageInfo;
import fr.inria.oadymppac.parsing.info.StageCommentInfo;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateMiscInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;
import fr.inria.oadymppac.parsing.info.UpdateInfo;
import fr.inria.oadymppac.parsing.info.UpdateListInfo;
import fr.inria.oadymppac.parsing.info.UpdateListProvider;
import fr.inria.oadymppac.parsing.info.UpdateProvider;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.ValueListProvider;
import fr.inria.oadymppac.parsing.info.VarDomainInfo;
import fr.inria.oadymppac.parsing.info.VarDomainProvider;
import fr.inria.oadymppac.parsing.info.VariableInfo;
import fr.inria.oadymppac.parsing.info.VariableListInfo;

import java.util.Iterator;
import java.util.Vector;

/**
 * Every log call is written at info level but guarded by isDebugEnabled on the logger, which this
 * class does not declare. So nothing is logged, and no StringBuffer is built, unless debug is
 * enabled. Subclasses can override the protected show helpers or add() to change how one part of
 * an event is rendered without touching the dispatch.
 */
public class SingleSolverEventListener extends EventListenerImpl implements NewVariableEventListener,
								    NewConstraintEventListener,
								    PostEventListener {

  // Stored clones of choice-point infos, displayed later by show()
  Vector buffer = new Vector();

  /**
   * Appends to the shared Vector in arrival order, and show() later reads the entries in that
   * order. It is only called from the choice-point handler, and it is protected so a subclass can
   * redirect what gets stored.
   */
  protected void add(Object o) {
    buffer.add(o);
  }
  
  // NEW VARIABLE
  public void eventProcess(NewVariableEvent ev) {
    // Identifying fields come first, then the value list, then the domain, then the state. The
    // helpers each check for null, so a new-variable event without a value list or domain logs
    // only the parts it has.
    if (logger.isDebugEnabled())logger.info("------------------ NEW VARIABLE EVENT!!! ------------------");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CHRONO:").append(ev.getChrono()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DEPTH:").append(ev.getDepth()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("NAME:").append(ev.getName()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("INTERNAL:").append(ev.getInternal()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("EXTERNAL:").append(ev.getExternal()).toString());
    // Print the value list:
    showValueList(ev);
    // Print the variable domain:
    showVarDomain(ev);
    // Print the state:
    showState(ev);
  }

  // NEW CONSTRAINT
  public void eventProcess(NewConstraintEvent ev) {
    // Unlike the new-variable handler, this one logs the constraint's update list (skipped
    // entirely when null) before the state, and logs no domain or value list.
    if (logger.isDebugEnabled())logger.info("------------------ NEW CONSTRAINT EVENT !!! ------------------");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CHRONO:").append(ev.getChrono()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DEPTH:").append(ev.getDepth()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("NAME:").append(ev.getName()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("INTERNAL:").append(ev.getInternal()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("EXTERNAL:").append(ev.getExternal()).toString());
    // Print the updates:
    showUpdates(ev);
    // Print the current state:
    showState(ev);
  }

  // POST
  public void eventProcess(PostEvent ev) {
    // A post event carries only the constraint reference and optional state, so nothing else is
    // walked.
    if (logger.isDebugEnabled())logger.info("------------------ POST EVENT !!! ------------------");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CHRONO:").append(ev.getChrono()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DEPTH:").append(ev.getDepth()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CONSTRAINT:").append(ev.getConstraint()).toString());
    // Print the current state:
    showState(ev);
  }

  // CHOICE POINT
  public void eventProcess(ChoicePointEvent ev) {
    // The NODE field ties this choice point to the NODE logged by the later solution, failure and
    // back-to events for the same search tree.
    if (logger.isDebugEnabled())logger.info("------------------ CHOICE POINT EVENT !!! ------------------");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CHRONO:").append(ev.getChrono()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DEPTH:").append(ev.getDepth()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("NODE:").append(ev.getNode()).toString());

    // This cast requires the event to implement ChoiceConstraintListProvider, or a
    // ClassCastException is thrown before anything is stored.
    ChoiceConstraintListProvider choicConstraintList = (ChoiceConstraintListProvider)ev;
    ChoiceConstraintListInfo choicConstraints = choicConstraintList.getChoiceConstraintList();
    // The ternary avoids calling iterator() on a null list. The iterator obtained here is only
    // printed and never advanced, so showChoiceConstraints below starts its own pass from the
    // beginning.
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CHOICE-CONSTRAINT LIST:").append(choicConstraints).append(" iterator:").append(choicConstraints == null ? null : choicConstraints.iterator()).toString());

    // Show choice constraints...
    showChoiceConstraints(ev);
    // Print the current state:
    showState(ev);

    // Storing happens after logging, so a failure here still leaves the event fully logged.
    try {
      // Store a clone of the info...
      BasicInfo info = (BasicInfo)ev.getInfo();
      // The clone is what goes into buffer, not the object returned by getInfo(). show() later
      // casts each entry to ChoicePointInfo, so the clone must be of that type.
      add(info.clone());
    } catch (CloneNotSupportedException excp) {
      // When cloning or getInfo() fails, only a stack trace is printed and nothing is added, so
      // show() will list fewer choice points than were received.
      excp.printStackTrace();
    }
  }

  // SOLUTION
  public void eventProcess(SolutionEvent ev) {
    // A solution event logs its node, the node name and the solution value, then the same
    // choice-constraint and state sections as a choice point. Its info is not stored.
    if (logger.isDebugEnabled()) logger.info("------------------ SOLUTION EVENT !!! ------------------");
    if (logger.isDebugEnabled()) logger.info(new StringBuffer("CHRONO:").append(ev.getChrono()).toString());
    if (logger.isDebugEnabled()) logger.info(new StringBuffer("DEPTH:").append(ev.getDepth()).toString());
    if (logger.isDebugEnabled()) logger.info(new StringBuffer("NODE:").append(ev.getNode()).toString());
    if (logger.isDebugEnabled()) logger.info(new StringBuffer("NODENAME:").append(ev.getNodeName()).toString());
    if (logger.isDebugEnabled()) logger.info(new StringBuffer("SOLUTION VALUE:").append(ev.getValue()).toString());
    // Show choice constraints...
    showChoiceConstraints(ev);
    // Print the current state:
    showState(ev);
  }

  // FAILURE
  public void eventProcess(FailureEvent ev) {
    // A failure event has the same layout as a solution event but without a value. Choice
    // constraints are shown only when the event supplies a non-null list.
    if (logger.isDebugEnabled())logger.info("------------------ FAILURE EVENT !!! ------------------");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CHRONO:").append(ev.getChrono()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DEPTH:").append(ev.getDepth()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("NODE:").append(ev.getNode()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("NODENAME:").append(ev.getNodeName()).toString());
    // Show choice constraints...
    showChoiceConstraints(ev);
    // Print the current state:
    showState(ev);
  }

  // BACK TO
  public void eventProcess(BackToEvent ev) {
    // Back-to events carry both the node being returned to and the node before it. The delta list
    // that follows is logged even when null, as an empty bracket pair.
    if (logger.isDebugEnabled())logger.info("------------------ BACK TO EVENT !!! ------------------");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CHRONO:").append(ev.getChrono()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DEPTH:").append(ev.getDepth()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("NODE:").append(ev.getNode()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("NODE BEFORE:").append(ev.getNodeBefore()).toString());
    // Show deltas...
    showDeltas(ev);
    // Print the current state:
    showState(ev);
  }

  // REDUCE
  public void eventProcess(ReduceEvent ev) {
    // A reduce event logs domain, delta and update, each skipped when the event returns null for
    // it. It has no state section, unlike most other handlers.
    if (logger.isDebugEnabled())logger.info("------------------ REDUCE EVENT !!! ------------------");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CHRONO:").append(ev.getChrono()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DEPTH:").append(ev.getDepth()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("VARIABLE:").append(ev.getVariable()).toString());
    // Print the variable domain:
    showVarDomain(ev);
    // Show the delta:
    showDelta(ev);
    // Show the update:
    showUpdate(ev);
    // Explanations exist only on the ExplanationReduceEvent subtype, so a plain ReduceEvent stops
    // after the update.
    if (ev instanceof ExplanationReduceEvent) {
      // Show explanations:
      showExplanations((ExplanationReduceEvent)ev);
    }
  }

  // AWAKE
  public void eventProcess(AwakeEvent ev) {
    // An awake event logs the constraint, its single update if present, and then the state.
    if (logger.isDebugEnabled())logger.info("------------------ AWAKE EVENT !!! ------------------");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CHRONO:").append(ev.getChrono()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DEPTH:").append(ev.getDepth()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CONSTRAINT:").append(ev.getConstraint()).toString());
    // Show the update:
    showUpdate(ev);
    // Print the current state:
    showState(ev);
  }

  // SCHEDULE
  public void eventProcess(ScheduleEvent ev) {
    // Actions are logged as a comma-separated bracket list before the update and state. A null or
    // empty actions array prints only the closing bracket.
    if (logger.isDebugEnabled())logger.info("------------------ SCHEDULE EVENT !!! ------------------");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CHRONO:").append(ev.getChrono()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DEPTH:").append(ev.getDepth()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CONSTRAINT:").append(ev.getConstraint()).toString());

    // Show actions...
    showScheduleActions(ev.getActions());

    // Show the update:
    showUpdate(ev);
    // Print the current state:
    showState(ev);
  }

  // REMOVE
  public void eventProcess(RemoveEvent ev) {
    // Remove, suspend, solved and reject events share this shape: basic fields plus optional
    // state, with no update or delta.
    if (logger.isDebugEnabled())logger.info("------------------ REMOVE EVENT !!! ------------------");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CHRONO:").append(ev.getChrono()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DEPTH:").append(ev.getDepth()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CONSTRAINT:").append(ev.getConstraint()).toString());
  
    // Print the current state:
    showState(ev);
  }

  // RESTORE
  public void eventProcess(RestoreEvent ev) {
    // A restore event names a variable rather than a constraint, and walks a delta list like a
    // back-to event.
    if (logger.isDebugEnabled())logger.info("------------------ RESTORE EVENT !!! ------------------");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CHRONO:").append(ev.getChrono()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DEPTH:").append(ev.getDepth()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("VARIABLE:").append(ev.getVariable()).toString());
    // Show deltas...
    showDeltas(ev);
    // Print the current state:
    showState(ev);
  }

  // SUSPEND
  public void eventProcess(SuspendEvent ev) {
    if (logger.isDebugEnabled())logger.info("------------------ SUSPEND EVENT !!! ------------------");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CHRONO:").append(ev.getChrono()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DEPTH:").append(ev.getDepth()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CONSTRAINT:").append(ev.getConstraint()).toString());
  
    // Print the current state:
    showState(ev);
  }

  // SOLVED
  public void eventProcess(SolvedEvent ev) {
    if (logger.isDebugEnabled())logger.info("------------------ SOLVED EVENT !!! ------------------");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CHRONO:").append(ev.getChrono()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DEPTH:").append(ev.getDepth()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CONSTRAINT:").append(ev.getConstraint()).toString());
  
    // Print the current state:
    showState(ev);
  }

  // REJECT
  public void eventProcess(RejectEvent ev) {
    if (logger.isDebugEnabled())logger.info("------------------ REJECT EVENT !!! ------------------");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CHRONO:").append(ev.getChrono()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DEPTH:").append(ev.getDepth()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CONSTRAINT:").append(ev.getConstraint()).toString());
  
    // Print the current state:
    showState(ev);
  }

  // ANNOTATION
  public void eventProcess(AnnotationEvent ev) {
    if (logger.isDebugEnabled())logger.info("------------------ ANNOTATION EVENT !!! ------------------");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CHRONO:").append(ev.getChrono()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DEPTH:").append(ev.getDepth()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("ANNOTATION:").append(ev.getIdentifier()).toString());

    try {
      // getInfo() can throw CloneNotSupportedException, which is why the try is needed around a
      // plain cast here. The cast assumes an annotation event's info is an AnnotationInfo.
      AnnotationInfo annotation = (AnnotationInfo)ev.getInfo();
      AnnotationCommandInfo annotationInfo = annotation.getCommand();
      // A missing command is not an error; it is logged as a fixed message when debug is on.
      if (annotationInfo != null) {
	if (logger.isDebugEnabled())logger.info(new StringBuffer("COMMAND:").append(annotationInfo.getCommand()).toString());
      } else if (logger.isDebugEnabled()) {
	logger.info("NO COMMAND PROVIDED");
      }
    } catch (CloneNotSupportedException excp) {
      excp.printStackTrace();
    }
  }

  // NEW STAGE

  public void eventProcess(NewStageEvent ev) {
    // A new-stage event logs its identifier, detail and references list, then the optional comment
    // taken from its NewStageInfo.
    if (logger.isDebugEnabled())logger.info("------------------ NEW STAGE EVENT !!! ------------------");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CHRONO:").append(ev.getChrono()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DEPTH:").append(ev.getDepth()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("NEW STAGE:").append(ev.getIdentifier()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DETAIL:").append(ev.getDetail()).toString());

    // Show references...
    showStageReferences(ev.getReferences());

    try {
      // Like the annotation handler, this needs the try only because getInfo() declares
      // CloneNotSupportedException.
      NewStageInfo newstage = (NewStageInfo)ev.getInfo();
      StageCommentInfo stageCommentInfo = newstage.getComment();
      if (stageCommentInfo != null) {
	if (logger.isDebugEnabled())logger.info(new StringBuffer("COMMENT:").append(stageCommentInfo.getComment()).toString());
      } else if (logger.isDebugEnabled()) {
	logger.info("NO COMMAND PROVIDED");
      }
    } catch (CloneNotSupportedException excp) {
      excp.printStackTrace();
    }
  }

  // START STAGE

  public void eventProcess(StartStageEvent ev) {
    // The start, suspend, resume and end stage events log only chrono, depth and stage. None of
    // them walks state or stores anything.
    if (logger.isDebugEnabled())logger.info("------------------ START STAGE EVENT !!! ------------------");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CHRONO:").append(ev.getChrono()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DEPTH:").append(ev.getDepth()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("STAGE:").append(ev.getStage()).toString());
  }

  // SUSPEND STAGE

  public void eventProcess(SuspendStageEvent ev) {
    if (logger.isDebugEnabled())logger.info("------------------ SUSPEND STAGE EVENT !!! ------------------");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CHRONO:").append(ev.getChrono()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DEPTH:").append(ev.getDepth()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("STAGE:").append(ev.getStage()).toString());
  }

  // RESUME STAGE

  public void eventProcess(ResumeStageEvent ev) {
    if (logger.isDebugEnabled())logger.info("------------------ RESUME STAGE EVENT !!! ------------------");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CHRONO:").append(ev.getChrono()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DEPTH:").append(ev.getDepth()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("STAGE:").append(ev.getStage()).toString());
  }

  // END STAGE

  public void eventProcess(EndStageEvent ev) {
    if (logger.isDebugEnabled())logger.info("------------------ END STAGE EVENT !!! ------------------");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("CHRONO:").append(ev.getChrono()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DEPTH:").append(ev.getDepth()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("STAGE:").append(ev.getStage()).toString());
  }

  // STATE

  public void eventProcess(StateEvent ev) {
    // A state event carries nothing but a StateInfo, which is reached through getInfo() rather
    // than a StateProvider cast.
    if (logger.isDebugEnabled())logger.info("------------------ COMPLEMENT STATE EVENT !!! ------------------");
    // Print the state:
    StateInfo info = null;
    try {
      info = (StateInfo)ev.getInfo();
    } catch (CloneNotSupportedException excp) {
      // This error is logged regardless of the debug setting, unlike every other message in this
      // class.
      logger.error("State Doesnot containt info",excp);
    }
    // info remains null after a failed getInfo(), so the state section is skipped instead of
    // throwing.
    if (info != null) {
      showState(info);
    }
  }

  // Show methods
  protected void showValueList(Event ev) {
    // Like the other Event overloads, this casts to the provider interface and then delegates to
    // the typed overload. This one passes null through, which the typed overload renders as an
    // empty "VALUE LIST:< >".
    ValueListProvider valueList = (ValueListProvider)ev;
    showValueList(valueList.getValueList());
  }

  protected void showValueList(ValueListInfo dom) {
    // A null list leaves it null, so the loop is skipped but the opening and closing markers are
    // still logged.
    Iterator it = (dom == null ? null : dom.iterator());
    if (logger.isDebugEnabled())logger.info("VALUE LIST:< ");
    while((it != null) && it.hasNext()) {
      // Each value goes on its own log line followed by a space. A null element throws
      // NullPointerException from toString() before String.valueOf sees it.
      if (logger.isDebugEnabled())logger.info(new StringBuffer(String.valueOf(it.next().toString())).append(" ").toString());
    }
    if (logger.isDebugEnabled())logger.info(" >");
  }

  // showChoiceConstraints 
  protected void showChoiceConstraints(Event ev) {
    ChoiceConstraintListProvider choicConstraintList = (ChoiceConstraintListProvider)ev;
    ChoiceConstraintListInfo choicConstraints = choicConstraintList.getChoiceConstraintList();
    
    // Unlike the typed overload, a null list here logs nothing at all, not even the bracket
    // markers.
    if (choicConstraints != null)
      showChoiceConstraints(choicConstraints);
  }

  protected void showChoiceConstraints(ChoiceConstraintListInfo choicConstraints) {
    Iterator it = (choicConstraints == null ? null : choicConstraints.iterator());
    if (logger.isDebugEnabled())logger.info("CHOICE CONSTRAINTS:< ");
    while((it != null) && it.hasNext()) {
      // Each element must be a ChoiceConstraintInfo. Variable and value are logged on separate
      // tab-indented lines per choice.
      ChoiceConstraintInfo info = (ChoiceConstraintInfo)it.next();
      if (logger.isDebugEnabled())logger.info(new StringBuffer("\tVARIABLE:").append(info.getVariable()).toString());
      if (logger.isDebugEnabled())logger.info(new StringBuffer("\tVALUE:").append(info.getValue()).toString());
    }
    if (logger.isDebugEnabled())logger.info(" >");
  }

  /**
   * Deltas are logged under the same "UPDATES:<" header that showUpdates uses, and each is
   * rendered by showDelta(DeltaInfo). A null delta list still prints the empty header and closing
   * marker.
   */
  protected void showDeltas(Event ev) {
    DeltaListProvider deltaList = (DeltaListProvider)ev;
    DeltaListInfo deltas = deltaList.getDeltaList();
    Iterator it = (deltas == null ? null : deltas.iterator());
    if (logger.isDebugEnabled())logger.info("UPDATES:< ");
    while((it != null) && it.hasNext()) {
      DeltaInfo info = (DeltaInfo)it.next();
      showDelta(info);
    }
    if (logger.isDebugEnabled())logger.info(" >");
  }

  protected void showUpdates(Event ev) {
    UpdateListProvider updateList = (UpdateListProvider)ev;
    UpdateListInfo updates = updateList.getUpdateList();
    // A null update list logs nothing. A non-null one is delegated, where its own null check can
    // no longer fire.
    if (updates != null)
      showUpdates(updates);
  }

  protected void showUpdates(UpdateListInfo updates) {
    // An empty list prints just the header and closing marker. Each element must be an UpdateInfo.
    Iterator it = (updates == null ? null : updates.iterator());
    if (logger.isDebugEnabled())logger.info("UPDATES:< ");
    while((it != null) && it.hasNext()) {
      UpdateInfo info = (UpdateInfo)it.next();
      showUpdate(info);
    }
    if (logger.isDebugEnabled())logger.info(" >");
  }

  protected void showUpdate(Event ev) {
    UpdateProvider update = (UpdateProvider)ev;
    // An event with no update logs nothing. The typed overload below assumes a non-null argument.
    UpdateInfo info = update.getUpdate();
    if (info != null)
      showUpdate(info);
  }

  /**
   * The argument must not be null. Callers that iterate lists pass elements directly, so a null
   * element throws NullPointerException at getVariable().
   */
  protected void showUpdate(UpdateInfo info) {
    if (logger.isDebugEnabled())logger.info(new StringBuffer("UPDATE VARIABLE:").append(info.getVariable()).toString());
    // Update types are raw shorts and are logged as numbers without interpretation.
    showUpdateTypes(info.getType());
    // Print the Value List:
    ValueListInfo valueList = info.getValueList();
    // A missing value list is reported with a fixed message instead of an empty bracket pair.
    if (valueList != null) {
      showValueList(valueList);
    } else if (logger.isDebugEnabled()) {
      logger.info("No values provided for update");
    }
  }

  protected void showVarDomain(Event ev) {
    VarDomainProvider vardomain = (VarDomainProvider)ev;
    // The domain is optional on an event. When it is null the whole section, header included, is
    // skipped.
    VarDomainInfo info = vardomain.getVarDomain();
    if (info != null) {
      showVarDomain(info);
    }
  }

  /**
   * Min, max and size are logged as returned; nothing here checks them against the value list that
   * follows. The argument must be non-null.
   */
  protected void showVarDomain(VarDomainInfo info) {
    if (logger.isDebugEnabled())logger.info("VARIABLE DOMAIN:");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("\tMIN:").append(info.getMin()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("\tMAX:").append(info.getMax()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("\tSIZE:").append(info.getSize()).toString());
    // Print the Value List:
    ValueListInfo valueList = info.getValueList();
    if (valueList != null) {
      showValueList(valueList);
    } else if (logger.isDebugEnabled()) {
      logger.info("No values provided for update");
    }
  }

  protected void showDelta(Event ev) {
    DeltaProvider vardomain = (DeltaProvider)ev;
    // An event with no delta logs nothing. The typed overload below requires a non-null argument.
    DeltaInfo info = vardomain.getDelta();
    if (info != null)
      showDelta(info);
  }

  /**
   * A delta is rendered as its variable followed by its value list, or by the fixed no-values
   * message when the list is null.
   */
  protected void showDelta(DeltaInfo info) {
    if (logger.isDebugEnabled())logger.info(new StringBuffer("DELTA DOMAIN:").append(info.getVariable()).toString());
    // Print the Value List:
    ValueListInfo valueList = info.getValueList();
    if (valueList != null) {
      showValueList(valueList);
    } else if (logger.isDebugEnabled()) {
      logger.info("No values provided for update");
    }
  }
  
  /**
   * The loop stops one short so that the last type gets the closing bracket instead of a comma.
   * For {3, 7, 9} the lines are "3,", "7," and "9 >"; a null or empty array logs only " >".
   */
  protected void showUpdateTypes(short[] types) {
    if (logger.isDebugEnabled())logger.info("\tTYPES: < ");
    if ((types != null) && (types.length > 0)) {
      for (int i=0;i<types.length - 1;i++) {
	if (logger.isDebugEnabled())logger.info(new StringBuffer().append(types[i]).append(",").toString());
      }
      if (logger.isDebugEnabled())logger.info(new StringBuffer().append(types[types.length-1]).append(" >").toString());
    } else {
      if (logger.isDebugEnabled())logger.info(" >");
    }
  }

  /**
   * This uses the same bracket layout as showUpdateTypes. String.valueOf turns a null action into
   * the text "null" instead of throwing.
   */
  protected void showScheduleActions(String[] actions) {
    if (logger.isDebugEnabled())logger.info("\tACTIONS: < ");
    if ((actions != null) && (actions.length > 0)) {
      for (int i=0;i<actions.length - 1;i++) {
	if (logger.isDebugEnabled())logger.info(new StringBuffer(String.valueOf(actions[i])).append(",").toString());
      }
      if (logger.isDebugEnabled())logger.info(new StringBuffer().append(actions[actions.length-1]).append(" >").toString());
    } else {
      if (logger.isDebugEnabled())logger.info(" >");
    }
  }

  /**
   * Stage references use the same layout. For a single reference, the loop body never runs and the
   * one element is logged with " >".
   */
  protected void showStageReferences(String[] references) {

    if (logger.isDebugEnabled())logger.info("\tREFERENCES: < ");
    if ((references != null) && (references.length > 0)) {
      for (int i=0;i<references.length - 1;i++) {
	if (logger.isDebugEnabled())logger.info(new StringBuffer(String.valueOf(references[i])).append(",").toString());
      }
      if (logger.isDebugEnabled())logger.info(new StringBuffer().append(references[references.length-1]).append(" >").toString());
    } else {
      if (logger.isDebugEnabled())logger.info(" >");
    }
  }

  protected void showState(Event ev) {
    // Every handler that shows state relies on this cast, so each event type passed here must
    // implement StateProvider.
    StateProvider state = (StateProvider)ev;
    StateInfo info = state.getState();
    if (info != null)
      showState(info);
  }

  /**
   * The sections are logged in a fixed order: chrono, depth and current node, then variables,
   * constraints, updates and misc. Each of the last four is skipped entirely when null, and when
   * present is preceded by a lone tab line.
   */
  protected void showState(StateInfo info) {
    if (logger.isDebugEnabled())logger.info("STATE:");
    if (logger.isDebugEnabled())logger.info(new StringBuffer("\tCHRONO:").append(info.getChrono()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("\tDEPTH:").append(info.getDepth()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("\tCURRENT NODE:").append(info.getCurrentNode()).toString());
    // Variables:
    VariableListInfo variables = info.getVariableList();
    if (variables != null) {
      if (logger.isDebugEnabled())logger.info("\t");
      showVariables(variables);
    }
    // Constraints:
    ConstraintListInfo constraints = info.getConstraintList();
    if (constraints != null) {
      if (logger.isDebugEnabled())logger.info("\t");
      showContraintList(constraints);
    }
    // Updates:
    UpdateListInfo updates = info.getUpdateList();
    if (updates != null) {
      if (logger.isDebugEnabled())logger.info("\t");
      showUpdates(updates);
    }
    StateMiscInfo misc = info.getMisc();
    if (misc != null) {
      if (logger.isDebugEnabled())logger.info(new StringBuffer("\tMISC:").append(misc.getMisc()).toString());
    }
  }

  protected void showVariables(VariableListInfo variables) {
    // The null check is redundant when called from showState, which already filters null, but it
    // lets other callers pass null safely.
    Iterator it = (variables == null ? null : variables.iterator());
    if (logger.isDebugEnabled())logger.info("STATE VARIABLES:< ");
    while((it != null) && it.hasNext()) {
      // Each element must be a VariableInfo, and each is preceded by a lone tab line.
      VariableInfo info = (VariableInfo)it.next();
      if (logger.isDebugEnabled())logger.info("\t");
      showVariable(info);
    }
    if (logger.isDebugEnabled())logger.info(" >");
  }

  /**
   * The value list and the domain are both optional. A variable that has both logs its values
   * twice: once directly and once inside the domain section.
   */
  protected void showVariable(VariableInfo info) {
    if (logger.isDebugEnabled())logger.info(new StringBuffer("\tSTATE VARIABLE:").append(info.getIdentifier()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("\tNAME:").append(info.getName()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("\tINTERNAL:").append(info.getInternal()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("\tEXTERNAL:").append(info.getExternal()).toString());

    // Values:
    ValueListInfo valueList = info.getValueList();
    if (valueList != null) {
      if (logger.isDebugEnabled())logger.info("\t");
      showValueList(valueList);
    }

    // VarDomain
    VarDomainInfo varDomain = info.getVarDomain();
    if (varDomain != null) {
      if (logger.isDebugEnabled())logger.info("\t");
      showVarDomain(varDomain);
    }
  }

  protected void showContraintList(ConstraintListInfo constraints) {
    // This follows the same iteration pattern as showVariables, with each element required to be a
    // ConstraintInfo.
    Iterator it = (constraints == null ? null : constraints.iterator());
    if (logger.isDebugEnabled())logger.info("STATE CONSTRAINTS:< ");
    while((it != null) && it.hasNext()) {
      ConstraintInfo info = (ConstraintInfo)it.next();
      if (logger.isDebugEnabled())logger.info("\t");
      showConstraint(info);
    }
    if (logger.isDebugEnabled())logger.info(" >");
  }

  /**
   * A constraint's updates are nested inside it. Through showUpdate they also log each update's
   * types and values.
   */
  protected void showConstraint(ConstraintInfo info) {
    if (logger.isDebugEnabled())logger.info(new StringBuffer("\tSTATE CONSTRAINT:").append(info.getIdentifier()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("\tNAME:").append(info.getName()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("\tINTERNAL:").append(info.getInternal()).toString());
    if (logger.isDebugEnabled())logger.info(new StringBuffer("\tEXTERNAL:").append(info.getExternal()).toString());

    // Updates:
    UpdateListInfo updateList = info.getUpdateList();
    if (updateList != null) {
      if (logger.isDebugEnabled())logger.info("\t");
      showUpdates(updateList);
    }
  }

  /**
   * Only reduce events of the explanation subtype reach this method. The explanation list must be
   * non-null, because iterator() is called on it directly.
   */
  protected void showExplanations(ExplanationReduceEvent ev) {
    if (logger.isDebugEnabled())logger.info("---------- SHOWING EXPLANATIONS  ---------------------");
    ExplanationListInfo explanations = ev.getExplanationList();
    Iterator it = explanations.iterator();
    while((it != null) && it.hasNext()) {
      ExplanationInfo info = (ExplanationInfo)it.next();
      // The explanation object is appended through its toString, followed by its values, its
      // constraint references and its causes.
      if (logger.isDebugEnabled())logger.info(new StringBuffer("EXPLANATION: ").append(info).toString());
      if (logger.isDebugEnabled())logger.info("\t");
      // All three callees accept null and log an empty bracket pair, so partial explanations still
      // print a complete outline.
      showValueList(info.getValueList());
      showConstraints(info.getConstraints());
      showCauseList(info.getCauseList());
    }
  }

  protected void showConstraints(ConstraintsInfo info) {
    // A null ConstraintsInfo is treated like an empty reference array, logging only the header and
    // " >".
    String[] references = (info == null ? null : info.getReferences());
    if (logger.isDebugEnabled())logger.info("\tCONSTRAINTS REFERENCES: < ");
    if ((references != null) && (references.length > 0)) {
      for (int i=0;i<references.length - 1;i++) {
	if (logger.isDebugEnabled())logger.info(new StringBuffer(String.valueOf(references[i])).append(",").toString());
      }
      if (logger.isDebugEnabled())logger.info(new StringBuffer().append(references[references.length-1]).append(" >").toString());
    } else {
      if (logger.isDebugEnabled())logger.info(" >");
    }
  }

  protected void showCauseList(CauseListInfo causes) {
    Iterator it = (causes == null ? null : causes.iterator());
    if (logger.isDebugEnabled())logger.info("\tCAUSES:< ");
    // Causes are numbered from zero within each call. Two causes log "CAUSE 0" and "CAUSE 1", and
    // the count restarts for the next explanation.
    int i=0;
    while((it != null) && it.hasNext()) {
      CauseInfo info = (CauseInfo)it.next();
      if (logger.isDebugEnabled())logger.info(new StringBuffer("\t\tCAUSE ").append(i++).toString());
      if (logger.isDebugEnabled())logger.info(new StringBuffer("\t\t\tVARIABLE:").append(info.getVariable()).toString());
      if (logger.isDebugEnabled())logger.info(new StringBuffer("\t\t\tTYPE:").append(info.getType()).toString());
      if (logger.isDebugEnabled())logger.info("\t\t\t");
      showValueList(info.getValueList());
    }
    if (logger.isDebugEnabled())logger.info("\t >");
  }

  // User specific methods

  public void show() {
    // Show delayed choice-point info's...
    if (logger.isDebugEnabled())logger.info("---------- SHOWING STORED INFO  ---------------------");
    // Entries are read in the order the choice-point events arrived. The buffer is never cleared,
    // so calling show() again logs them all again.
    Iterator it = buffer.iterator();
    while((it != null) && it.hasNext()) {
      // This cast relies on the entries being the clones of choice-point infos added by the
      // choice-point handler.
      ChoicePointInfo info = (ChoicePointInfo)it.next();
      if (logger.isDebugEnabled())logger.info(new StringBuffer("STORED CHOICE-POINT: ").append(info).toString());
      // Only the choice constraints of each stored point are logged. The state seen at event time
      // is not part of this replay.
      showChoiceConstraints(info.getChoiceConstraintList());
    }
  }
}
