/*
 * Prints a readable dump of each solver trace event it receives to standard output, with one
 * eventProcess overload per event kind, and keeps cloned choice-point data to print again later.
 * Each handler writes a dashed banner and the event's chrono and depth. It then passes the event
 * to show helpers, which cast it to a provider interface, fetch one piece of info, skip it when
 * null, and hand it to a second overload that formats the info object itself. Nested info goes
 * through the same helpers, so a state prints its variables, constraints and updates, and each of
 * those prints its value lists and domains. The buffer field is the only state shared between
 * calls: only the choice-point handler fills it, and show() reads it back.
 */
package fr.inria.oadymppac.examples.parsing;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventListener;
import fr.inria.oadymppac.parsing.event.EventListenerImpl;
import fr.inria.oadymppac.parsing.gentra4cp.ExplanationReduceEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.AnnotationEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.AnnotationEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.AwakeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.AwakeEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.BackToEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.BackToEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoicePointEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoicePointEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.EndStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.EndStageEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.FailureEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.FailureEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewConstraintEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewStageEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.PostEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.RejectEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RejectEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RemoveEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RestoreEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ResumeStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ResumeStageEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ScheduleEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolvedEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StartStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StartStageEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.SuspendEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.SuspendEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.SuspendStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.SuspendStageEventListener;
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
 * A sample class for an event listener that process event according to interfaces <code>XXXListener</code>.
 */
public class SingleSolverEventListener extends EventListenerImpl implements NewVariableEventListener,NewConstraintEventListener,PostEventListener,ChoicePointEventListener,
    SolutionEventListener,FailureEventListener,AnnotationEventListener,AwakeEventListener,BackToEventListener,ReduceEventListener,RejectEventListener,RemoveEventListener,RestoreEventListener
    ,ScheduleEventListener,SuspendEventListener,SolvedEventListener,StateEventListener,NewStageEventListener,StartStageEventListener,EndStageEventListener,SuspendStageEventListener,ResumeStageEventListener {

  /**
   * Holds clones of choice-point infos in arrival order. show() casts every element to
   * ChoicePointInfo, so anything else added here makes show() throw ClassCastException.
   */
  Vector buffer = new Vector();

  /**
   * Appends without any check, so duplicates are kept. Elements must be non-null ChoicePointInfo
   * objects for show() to print them.
   */
  protected void add(Object o){
    buffer.add(o);
  }

  /**
   * Prints the new variable's identity fields, then its value list, domain and state. The
   * value-list helper prints empty brackets when the list is null, while the domain and state are
   * left out entirely when absent.
   */
  public void eventProcess(NewVariableEvent ev){
    System.out.println("------------------ NEW VARIABLE EVENT!!! ------------------");
    System.out.println("CHRONO:" + ev.getChrono());
    System.out.println("DEPTH:" + ev.getDepth());
    System.out.println("NAME:" + ev.getName());
    System.out.println("INTERNAL:" + ev.getInternal());
    System.out.println("EXTERNAL:" + ev.getExternal());
    showValueList(ev);
    showVarDomain(ev);
    showState(ev);

  }

  /**
   * Prints the constraint's identity fields, its updates and the state. The updates block is
   * printed only when the event carries an update list.
   */
  public void eventProcess(NewConstraintEvent ev){
    System.out.println("------------------ NEW CONSTRAINT EVENT !!! ------------------");
    System.out.println("CHRONO:" + ev.getChrono());
    System.out.println("DEPTH:" + ev.getDepth());
    System.out.println("NAME:" + ev.getName());
    System.out.println("INTERNAL:" + ev.getInternal());
    System.out.println("EXTERNAL:" + ev.getExternal());
    showUpdates(ev);
    showState(ev);
  }

  /**
   * The post, remove, suspend, solved and reject handlers share one shape: banner, chrono, depth,
   * the constraint, and then the state if present.
   */
  public void eventProcess(PostEvent ev){
    System.out.println("------------------ POST EVENT !!! ------------------");
    System.out.println("CHRONO:" + ev.getChrono());
    System.out.println("DEPTH:" + ev.getDepth());
    System.out.println("CONSTRAINT:" + ev.getConstraint());
    showState(ev);
  }

  /**
   * Besides printing, this is the only handler that stores anything: it clones the event's info
   * and buffers it for show().
   */
  public void eventProcess(ChoicePointEvent ev){
    System.out.println("------------------ CHOICE POINT EVENT !!! ------------------");
    System.out.println("CHRONO:" + ev.getChrono());
    System.out.println("DEPTH:" + ev.getDepth());
    System.out.println("NODE:" + ev.getNode());
    // The event is cast to ChoiceConstraintListProvider directly, so an event that does not
    // implement it throws ClassCastException here.
    ChoiceConstraintListProvider choicConstraintList = (ChoiceConstraintListProvider)ev;
    ChoiceConstraintListInfo choicConstraints = choicConstraintList.getChoiceConstraintList();
    // A choice point without choice-constraints has a null list, as showChoiceConstraints(Event) checks.
    System.out.println("CHOICE-CONSTRAINT LIST:" + choicConstraints + " iterator:" + (choicConstraints == null ? null : choicConstraints.iterator()));
    // The list is printed a second time, in full, here. showChoiceConstraints prints nothing when
    // the list is null.
    showChoiceConstraints(ev);
    showState(ev);

    // The catch covers both getInfo, which declares CloneNotSupportedException, and the clone
    // call. On failure the stack trace is printed and nothing is buffered, so show() will not list
    // this choice point.
    try{
      // The cast assumes the info is a BasicInfo; show() later casts the same clone to
      // ChoicePointInfo.
      BasicInfo info = (BasicInfo)ev.getInfo();
      add(info.clone());
    }catch (CloneNotSupportedException excp){
        excp.printStackTrace();
    }
  }

  /**
   * Solution and failure events both print the node and node name, then the choice-constraint list
   * and the state. Only the solution handler adds the value.
   */
  public void eventProcess(SolutionEvent ev){
    System.out.println("------------------ SOLUTION EVENT !!! ------------------");
    System.out.println("CHRONO:" + ev.getChrono());
    System.out.println("DEPTH:" + ev.getDepth());
    System.out.println("NODE:" + ev.getNode());
    System.out.println("NODENAME:" + ev.getNodeName());
    System.out.println("SOLUTION VALUE:" + ev.getValue());
    showChoiceConstraints(ev);
    showState(ev);
  }

  public void eventProcess(FailureEvent ev){
    System.out.println("------------------ FAILURE EVENT !!! ------------------");
    System.out.println("CHRONO:" + ev.getChrono());
    System.out.println("DEPTH:" + ev.getDepth());
    System.out.println("NODE:" + ev.getNode());
    System.out.println("NODENAME:" + ev.getNodeName());
    showChoiceConstraints(ev);
        showState(ev);
  }

  /**
   * Prints the node returned to and the node before it, then every delta in the event's delta
   * list, then the state.
   */
  public void eventProcess(BackToEvent ev){
    System.out.println("------------------ BACK TO EVENT !!! ------------------");
    System.out.println("CHRONO:" + ev.getChrono());
    System.out.println("DEPTH:" + ev.getDepth());
    System.out.println("NODE:" + ev.getNode());
    System.out.println("NODE BEFORE:" + ev.getNodeBefore());
    showDeltas(ev);
    showState(ev);
  }

  /**
   * Unlike most handlers, this one prints no state. It prints the domain, delta and update,
   * skipping each one that is absent.
   */
  public void eventProcess(ReduceEvent ev){
    System.out.println("------------------ REDUCE EVENT !!! ------------------");
    System.out.println("CHRONO:" + ev.getChrono());
    System.out.println("DEPTH:" + ev.getDepth());
    System.out.println("VARIABLE:" + ev.getVariable());
    showVarDomain(ev);
    showDelta(ev);
    showUpdate(ev);
    // Explanations exist only on the ExplanationReduceEvent subtype, so a plain reduce event
    // prints nothing more.
    if (ev instanceof ExplanationReduceEvent)
	showExplanations((ExplanationReduceEvent)ev);

  }

  /**
   * Prints the woken constraint, its single update if any, and the state.
   */
  public void eventProcess(AwakeEvent ev){
    System.out.println("------------------ AWAKE EVENT !!! ------------------");
    System.out.println("CHRONO:" + ev.getChrono());
    System.out.println("DEPTH:" + ev.getDepth());
    System.out.println("CONSTRAINT:" + ev.getConstraint());
    showUpdate(ev);
    showState(ev);
  }

  /**
   * The schedule actions are printed comma-joined before the update and the state. A null or empty
   * action array prints empty brackets.
   */
  public void eventProcess(ScheduleEvent ev){
    System.out.println("------------------ SCHEDULE EVENT !!! ------------------");
    System.out.println("CHRONO:" + ev.getChrono());
    System.out.println("DEPTH:" + ev.getDepth());
    System.out.println("CONSTRAINT:" + ev.getConstraint());
    showScheduleActions(ev.getActions());
    showUpdate(ev);
    showState(ev);
  }

  public void eventProcess(RemoveEvent ev){
    System.out.println("------------------ REMOVE EVENT !!! ------------------");
    System.out.println("CHRONO:" + ev.getChrono());
    System.out.println("DEPTH:" + ev.getDepth());
    System.out.println("CONSTRAINT:" + ev.getConstraint());
    showState(ev);
  }

  /**
   * Prints the restored variable, then all its deltas under an UPDATES header, then the state.
   */
  public void eventProcess(RestoreEvent ev){
    System.out.println("------------------ RESTORE EVENT !!! ------------------");
    System.out.println("CHRONO:" + ev.getChrono());
    System.out.println("DEPTH:" + ev.getDepth());
    System.out.println("VARIABLE:" + ev.getVariable());
    showDeltas(ev);
    showState(ev);
  }

  public void eventProcess(SuspendEvent ev){
    System.out.println("------------------ SUSPEND EVENT !!! ------------------");
    System.out.println("CHRONO:" + ev.getChrono());
    System.out.println("DEPTH:" + ev.getDepth());
    System.out.println("CONSTRAINT:" + ev.getConstraint());
    showState(ev);
  }

  public void eventProcess(SolvedEvent ev){
    System.out.println("------------------ SOLVED EVENT !!! ------------------");
    System.out.println("CHRONO:" + ev.getChrono());
    System.out.println("DEPTH:" + ev.getDepth());
    System.out.println("CONSTRAINT:" + ev.getConstraint());
    showState(ev);
  }

  public void eventProcess(RejectEvent ev){
    System.out.println("------------------ REJECT EVENT !!! ------------------");
    System.out.println("CHRONO:" + ev.getChrono());
    System.out.println("DEPTH:" + ev.getDepth());
    System.out.println("CONSTRAINT:" + ev.getConstraint());
    showState(ev);
  }

  /**
   * The info is cast to AnnotationInfo. An annotation without a command prints the fallback line
   * in place of COMMAND.
   */
  public void eventProcess(AnnotationEvent ev){
    System.out.println("------------------ ANNOTATION EVENT !!! ------------------");
    System.out.println("CHRONO:" + ev.getChrono());
    System.out.println("DEPTH:" + ev.getDepth());
    System.out.println("ANNOTATION:" + ev.getIdentifier());
    try{
        AnnotationInfo annotation = (AnnotationInfo)ev.getInfo();
        AnnotationCommandInfo annotationInfo = annotation.getCommand();
        if (annotationInfo!=null)
            System.out.println("COMMAND:" + annotationInfo.getCommand());
        else
            System.out.println("NO COMMAND PROVIDED");
    }catch(CloneNotSupportedException excp){excp.printStackTrace();}
  }

    /**
     * Stage references are printed comma-joined before the info is read. A missing stage comment
     * prints the fallback line. A CloneNotSupportedException from getInfo prints a stack trace and
     * skips the comment line.
     */
    public void eventProcess(NewStageEvent ev){
	System.out.println("------------------ NEW STAGE EVENT !!! ------------------");
	System.out.println("CHRONO:" + ev.getChrono());
	System.out.println("DEPTH:" + ev.getDepth());
	System.out.println("NEW STAGE:" + ev.getIdentifier());
	System.out.println("DETAIL:" + ev.getDetail());
	showStageReferences(ev.getReferences());
        try{
            NewStageInfo newstage = (NewStageInfo)ev.getInfo();
	    StageCommentInfo stageCommentInfo = newstage.getComment();
	    if (stageCommentInfo!=null)
		System.out.println("COMMENT:" + stageCommentInfo.getComment());
	    else
		System.out.println("NO COMMAND PROVIDED");
        }catch(CloneNotSupportedException excp){excp.printStackTrace();}
    }

    /**
     * The start, suspend, resume and end stage handlers print only the banner, chrono, depth and
     * stage, with no state.
     */
    public void eventProcess(StartStageEvent ev){
	System.out.println("------------------ START STAGE EVENT !!! ------------------");
	System.out.println("CHRONO:" + ev.getChrono());
	System.out.println("DEPTH:" + ev.getDepth());
	System.out.println("STAGE:" + ev.getStage());
    }

    public void eventProcess(SuspendStageEvent ev){
       	System.out.println("------------------ SUSPEND STAGE EVENT !!! ------------------");
       	System.out.println("CHRONO:" + ev.getChrono());
       	System.out.println("DEPTH:" + ev.getDepth());
       	System.out.println("STAGE:" + ev.getStage());
    }

    public void eventProcess(ResumeStageEvent ev){
       	System.out.println("------------------ RESUME STAGE EVENT !!! ------------------");
       	System.out.println("CHRONO:" + ev.getChrono());
       	System.out.println("DEPTH:" + ev.getDepth());
       	System.out.println("STAGE:" + ev.getStage());
    }

    public void eventProcess(EndStageEvent ev){
       	System.out.println("------------------ END STAGE EVENT !!! ------------------");
       	System.out.println("CHRONO:" + ev.getChrono());
       	System.out.println("DEPTH:" + ev.getDepth());
       	System.out.println("STAGE:" + ev.getStage());
    }

    /**
     * The state arrives as the event's info rather than through StateProvider, so no chrono or
     * depth line follows the banner; those values come from the state block itself.
     */
    public void eventProcess(StateEvent ev) {
	System.out.println("------------------ COMPLEMENT STATE EVENT !!! ------------------");
	// Starting at null lets a failed getInfo fall through to the null check below. In that case
	// the handler logs the error and prints only the banner.
	StateInfo info = null;
	try{
	    info = (StateInfo)ev.getInfo();
	}catch(CloneNotSupportedException excp){
	    EventListener.logger.error("State Doesnot containt info",excp);
	}
	if (info!=null)
	    showState(info);
    }

    /**
     * Callers must pass an event that implements ValueListProvider, or the cast throws
     * ClassCastException. A null list is passed on and prints as empty brackets.
     */
    protected void showValueList(Event ev){
      ValueListProvider valueList = (ValueListProvider)ev;
      showValueList(valueList.getValueList());
    }

    /**
     * Each value is printed with toString and a trailing space, so values 1 and 2 give "VALUE
     * LIST:< 1 2  >" and a null list gives "VALUE LIST:<  >". Elements must be non-null, since
     * toString is called on each one.
     */
    protected void showValueList(ValueListInfo dom){
       Iterator it = (dom==null) ? null : dom.iterator();
	   System.out.print("VALUE LIST:< ");
       while (it!=null && it.hasNext()) {
       	System.out.print(it.next().toString() + " ");
       }
       System.out.println(" >");
    }

    /**
     * Unlike the value-list variant, a null list prints nothing here, not even the header.
     */
    protected void showChoiceConstraints(Event ev){
      ChoiceConstraintListProvider choicConstraintList = (ChoiceConstraintListProvider)ev;
      ChoiceConstraintListInfo choicConstraints = choicConstraintList.getChoiceConstraintList();
	  if(choicConstraints != null) {
		  showChoiceConstraints(choicConstraints);
	  }
    }

    /**
     * Each element is cast to ChoiceConstraintInfo and printed as a tab-indented variable and
     * value pair between the header and the closing bracket.
     */
    protected void showChoiceConstraints(ChoiceConstraintListInfo choicConstraints){
       Iterator it = (choicConstraints==null) ? null : choicConstraints.iterator();
       System.out.println("CHOICE CONSTRAINTS:< ");
       while (it!=null && it.hasNext()) {
       	   ChoiceConstraintInfo info = (ChoiceConstraintInfo)it.next();
	   System.out.println("\tVARIABLE:" + info.getVariable());
	   System.out.println("\tVALUE:" + info.getValue());
       }
       System.out.println(" >");
    }

    /**
     * The delta list is printed under an UPDATES header. Each delta goes to showDelta(DeltaInfo),
     * which needs it to be non-null. A null list prints just the header and the closing bracket.
     */
    protected void showDeltas(Event ev) {
	DeltaListProvider deltaList = (DeltaListProvider) ev;
	DeltaListInfo deltas = deltaList.getDeltaList();
        Iterator it = (deltas==null) ? null : deltas.iterator();
	System.out.println("UPDATES:< ");
	while (it!=null && it.hasNext()) {
	    DeltaInfo info = (DeltaInfo) it.next();
	    showDelta(info);
	}
	System.out.println(" >");
    }

    /**
     * A null update list is skipped entirely, so the overload below sees a null list only when
     * called directly.
     */
    protected void showUpdates(Event ev){
      UpdateListProvider updateList = (UpdateListProvider)ev;
      UpdateListInfo updates = updateList.getUpdateList();
      if (updates!=null)
      	  showUpdates(updates);
    }

    /**
     * Each element must be a non-null UpdateInfo, since showUpdate dereferences it without a
     * check.
     */
    protected void showUpdates(UpdateListInfo updates){
       Iterator it = (updates==null) ? null : updates.iterator();
       System.out.println("UPDATES:< ");
       while (it!=null && it.hasNext()) {
       	   UpdateInfo info = (UpdateInfo)it.next();
	   showUpdate(info);
       }
       System.out.println(" >");
    }

    /**
     * The null check here guards the overload below, which does not check its argument.
     */
    protected void showUpdate(Event ev){
      UpdateProvider update = (UpdateProvider)ev;
      UpdateInfo info = update.getUpdate();
      if (info != null)
          showUpdate(info);
    }

    /**
     * Precondition: info is non-null. The type codes are printed as raw numbers.
     */
    protected void showUpdate(UpdateInfo info){
            System.out.println("UPDATE VARIABLE:" + info.getVariable());
            showUpdateTypes(info.getType());
            ValueListInfo valueList = info.getValueList();
            if (valueList!=null)
                showValueList(valueList);
            else
                System.out.println("No values provided for update");
    }

    /**
     * Filters out a null domain so the overload below can dereference it.
     */
    protected void showVarDomain(Event ev){
      VarDomainProvider vardomain = (VarDomainProvider)ev;
      VarDomainInfo info = vardomain.getVarDomain();
      if (info != null)
        showVarDomain(info);
    }

    /**
     * Precondition: info is non-null. Min, max and size are printed as the info reports them,
     * followed by the explicit value list if there is one.
     */
    protected void showVarDomain(VarDomainInfo info){
      System.out.println("VARIABLE DOMAIN:");
      System.out.println("\tMIN:" + info.getMin());
      System.out.println("\tMAX:" + info.getMax());
      System.out.println("\tSIZE:" + info.getSize());
      ValueListInfo valueList = info.getValueList();
      if (valueList!=null)
          showValueList(valueList);
      else
          System.out.println("No values provided for update");
    }

    /**
     * Follows the same pattern as showVarDomain(Event): cast, fetch, and skip when null.
     */
    protected void showDelta(Event ev){
      DeltaProvider vardomain = (DeltaProvider)ev;
      DeltaInfo info = vardomain.getDelta();
      if (info != null)
        showDelta(info);
    }

    /**
     * Precondition: info is non-null.
     */
    protected void showDelta(DeltaInfo info){
        System.out.println("DELTA DOMAIN:" + info.getVariable());
        ValueListInfo valueList = info.getValueList();
        if (valueList!=null)
            showValueList(valueList);
        else
            System.out.println("No values provided for update");
    }

    /**
     * Prints every code but the last with a trailing comma, and the last with the closing bracket,
     * so {3, 5} gives "\tTYPES: < 3,5 >" with no trailing comma. The length check keeps
     * types.length-1 from indexing -1 on an empty array.
     */
    protected void showUpdateTypes(short[] types){
       System.out.print("\tTYPES: < ");
       if (types!=null && types.length>0) {
           for (int i=0;i<types.length-1;i++)
                System.out.print(types[i] + ",");
           System.out.println(types[types.length-1] + " >");
       }
       else {
           System.out.println(" >");
       }
    }

    /**
     * Joins the same way as showUpdateTypes: {"a","b"} prints "\tACTIONS: < a,b >", and a null or
     * empty array prints the brackets alone.
     */
    protected void showScheduleActions(String[] actions){
       System.out.print("\tACTIONS: < ");
       if (actions!=null && actions.length>0) {
           for (int i=0;i<actions.length-1;i++)
                System.out.print(actions[i] + ",");
           System.out.println(actions[actions.length-1] + " >");
       }
       else {
           System.out.println(" >");
       }
    }


    /**
     * Joins stage references the same way again; a null or empty array gives "\tREFERENCES: <  >".
     */
    protected void showStageReferences(String[] references){
       System.out.print("\tREFERENCES: < ");
       if (references!=null && references.length>0) {
           for (int i=0;i<references.length-1;i++)
                System.out.print(references[i] + ",");
           System.out.println(references[references.length-1] + " >");
       }
       else {
           System.out.println(" >");
       }
    }

    /**
     * Used by most event handlers; a missing state is skipped silently.
     */
    protected void showState(Event ev){
      StateProvider state = (StateProvider)ev;
      StateInfo info = state.getState();
      if (info!=null)
      	  showState(info);
    }

    /**
     * Precondition: info is non-null. Each optional part is printed only when present. The tab
     * printed before each nested helper indents only that helper's first line, because the helper
     * then starts its own lines.
     */
    protected void showState(StateInfo info){
      System.out.println("STATE:");
      System.out.println("\tCHRONO:" + info.getChrono());
      System.out.println("\tDEPTH:" + info.getDepth());
      System.out.println("\tCURRENT NODE:" + info.getCurrentNode());
      VariableListInfo variables = info.getVariableList();
      if (variables!=null) {
          System.out.print("\t");
          showVariables(variables);
      }
      ConstraintListInfo constraints = info.getConstraintList();
      if (constraints!=null) {
          System.out.print("\t");
          showContraintList(constraints);
      }
      UpdateListInfo updates = info.getUpdateList();
      if (updates!=null) {
          System.out.print("\t");
          showUpdates(updates);
      }
      StateMiscInfo misc = info.getMisc();
      if (misc!=null)
          System.out.println("\tMISC:" + misc.getMisc());
    }

    /**
     * A null list prints just the header and the closing bracket. Each element is cast to
     * VariableInfo.
     */
    protected void showVariables(VariableListInfo variables){
       Iterator it = (variables==null) ? null : variables.iterator();
       System.out.println("STATE VARIABLES:< ");
       while (it!=null && it.hasNext()) {
       	   VariableInfo info = (VariableInfo)it.next();
           System.out.print("\t");
	   showVariable(info);
       }
       System.out.println(" >");
    }

    /**
     * The value list and the domain are optional and are printed only when present.
     */
    protected void showVariable(VariableInfo info){
      System.out.println("\tSTATE VARIABLE:" + info.getIdentifier());
      System.out.println("\tNAME:" + info.getName());
      System.out.println("\tINTERNAL:" + info.getInternal());
      System.out.println("\tEXTERNAL:" + info.getExternal());
      ValueListInfo valueList = info.getValueList();
      if (valueList!=null) {
          System.out.print("\t");
          showValueList(valueList);
      }
      VarDomainInfo varDomain = info.getVarDomain();
      if (varDomain != null) {
          System.out.print("\t");
          showVarDomain(varDomain);
      }
    }

    /**
     * Mirrors showVariables for constraints; each element must be a ConstraintInfo.
     */
    protected void showContraintList(ConstraintListInfo constraints){
       Iterator it = (constraints==null) ? null : constraints.iterator();
       System.out.println("STATE CONSTRAINTS:< ");
       while (it!=null && it.hasNext()) {
       	   ConstraintInfo info = (ConstraintInfo)it.next();
           System.out.print("\t");
	   showConstraint(info);
       }
       System.out.println(" >");
    }

    /**
     * A constraint's own updates are printed only when it has an update list.
     */
    protected void showConstraint(ConstraintInfo info){
	System.out.println("\tSTATE CONSTRAINT:" + info.getIdentifier());
	System.out.println("\tNAME:" + info.getName());
	System.out.println("\tINTERNAL:" + info.getInternal());
	System.out.println("\tEXTERNAL:" + info.getExternal());
        UpdateListInfo updateList = info.getUpdateList();
       if (updateList!=null) {
           System.out.print("\t");
	   showUpdates(updateList);
       }

    }

    /**
     * Each explanation's value list, constraint references and causes are printed in that order. A
     * null explanation list prints only the banner. Since showValueList, showConstraints and
     * showCauseList accept null, only each explanation element itself must be non-null.
     */
    protected void showExplanations(ExplanationReduceEvent ev){
	System.out.println("---------- SHOWING EXPLANATIONS  ---------------------");
	ExplanationListInfo explanations = ev.getExplanationList();
	Iterator it = (explanations==null) ? null : explanations.iterator();
	while (it!=null && it.hasNext()) {
	    ExplanationInfo info = (ExplanationInfo) it.next();
	    System.out.println("EXPLANATION: " + info);
	    System.out.print("\t");
	    showValueList(info.getValueList());
	    showConstraints(info.getConstraints());
	    showCauseList(info.getCauseList());
	}

    }


    /**
     * A null info is treated like an empty reference array and prints "\tCONSTRAINTS REFERENCES: <
     * >". Otherwise the references are comma-joined as in showStageReferences.
     */
    protected void showConstraints(ConstraintsInfo info){
	String[] references = (info==null) ? null : info.getReferences();
	System.out.print("\tCONSTRAINTS REFERENCES: < ");
	if (references!=null && references.length>0) {
	    for (int i=0;i<references.length-1;i++)
		System.out.print(references[i] + ",");
	    System.out.println(references[references.length-1] + " >");
	}
	else {
	    System.out.println(" >");
	}

    }

    /**
     * Causes are numbered from 0 in iteration order, so a list of three prints CAUSE 0, CAUSE 1
     * and CAUSE 2, because i++ yields the old value before incrementing.
     */
    protected void showCauseList(CauseListInfo causes){
	Iterator it = (causes==null) ? null : causes.iterator();
	int i = 0; // cause number
	System.out.println("\tCAUSES:< ");
	while (it!=null && it.hasNext()) {
	    CauseInfo info = (CauseInfo) it.next();
	    System.out.println("\t\tCAUSE " + i++);
	    System.out.println("\t\t\tVARIABLE:" + info.getVariable());
	    System.out.println("\t\t\tTYPE:" + info.getType());
	    System.out.print("\t\t\t");
	    showValueList(info.getValueList());
	}
	System.out.println("\t >");
    }

    /**
     * Prints the buffered choice points in the order they were stored, each with its toString and
     * its choice-constraint list. The buffer is empty until choice-point events have been
     * processed. Calling show does not clear the buffer, so repeated calls print the same entries
     * again.
     */
    public void show(){
	System.out.println("---------- SHOWING STORED INFO  ---------------------");
	Iterator it = buffer.iterator();
	while (it!=null && it.hasNext()) {
	    // This cast relies on add having received only ChoicePointInfo objects.
	    ChoicePointInfo info = (ChoicePointInfo)it.next();
	    System.out.println("STORED CHOICE-POINT: " + info);
	    showChoiceConstraints(info.getChoiceConstraintList());
	}
    }

}
