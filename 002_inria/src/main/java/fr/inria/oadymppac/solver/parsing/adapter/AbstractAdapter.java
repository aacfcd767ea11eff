package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.info.AnnotationInfo;
import fr.inria.oadymppac.parsing.info.AwakeInfo;
import fr.inria.oadymppac.parsing.info.BackToInfo;
import fr.inria.oadymppac.parsing.info.CauseInfo;
import fr.inria.oadymppac.parsing.info.CauseListInfo;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintInfo;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintListInfo;
import fr.inria.oadymppac.parsing.info.ChoicePointInfo;
import fr.inria.oadymppac.parsing.info.ConstraintInfo;
import fr.inria.oadymppac.parsing.info.ConstraintListInfo;
import fr.inria.oadymppac.parsing.info.ConstraintsInfo;
import fr.inria.oadymppac.parsing.info.DeltaInfo;
import fr.inria.oadymppac.parsing.info.DeltaListInfo;
import fr.inria.oadymppac.parsing.info.EndStageInfo;
import fr.inria.oadymppac.parsing.info.ExplanationInfo;
import fr.inria.oadymppac.parsing.info.ExplanationListInfo;
import fr.inria.oadymppac.parsing.info.FailureInfo;
import fr.inria.oadymppac.parsing.info.NewConstraintInfo;
import fr.inria.oadymppac.parsing.info.NewStageInfo;
import fr.inria.oadymppac.parsing.info.NewVariableInfo;
import fr.inria.oadymppac.parsing.info.PostInfo;
import fr.inria.oadymppac.parsing.info.ReduceInfo;
import fr.inria.oadymppac.parsing.info.RejectInfo;
import fr.inria.oadymppac.parsing.info.RemoveInfo;
import fr.inria.oadymppac.parsing.info.RestoreInfo;
import fr.inria.oadymppac.parsing.info.ResumeStageInfo;
import fr.inria.oadymppac.parsing.info.ScheduleInfo;
import fr.inria.oadymppac.parsing.info.SolutionInfo;
import fr.inria.oadymppac.parsing.info.SolvedInfo;
import fr.inria.oadymppac.parsing.info.StartStageInfo;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.SuspendInfo;
import fr.inria.oadymppac.parsing.info.SuspendStageInfo;
import fr.inria.oadymppac.parsing.info.UpdateInfo;
import fr.inria.oadymppac.parsing.info.UpdateListInfo;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.VarDomainInfo;
import fr.inria.oadymppac.parsing.info.VariableInfo;
import fr.inria.oadymppac.parsing.info.VariableListInfo;
import fr.inria.oadymppac.parsing.info.VariablesInfo;
import fr.inria.oadymppac.solver.Annotation;
import fr.inria.oadymppac.solver.Awake;
import fr.inria.oadymppac.solver.BackTo;
import fr.inria.oadymppac.solver.Cause;
import fr.inria.oadymppac.solver.ChoicePoint;
import fr.inria.oadymppac.solver.Constraint;
import fr.inria.oadymppac.solver.ConstraintStatus;
import fr.inria.oadymppac.solver.Domain;
import fr.inria.oadymppac.solver.Explanation;
import fr.inria.oadymppac.solver.Failure;
import fr.inria.oadymppac.solver.Post;
import fr.inria.oadymppac.solver.Reduce;
import fr.inria.oadymppac.solver.Reject;
import fr.inria.oadymppac.solver.Remove;
import fr.inria.oadymppac.solver.Restore;
import fr.inria.oadymppac.solver.Schedule;
import fr.inria.oadymppac.solver.SearchNode;
import fr.inria.oadymppac.solver.Solution;
import fr.inria.oadymppac.solver.Solved;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.SolverElement;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.Stage;
import fr.inria.oadymppac.solver.State;
import fr.inria.oadymppac.solver.Suspend;
import fr.inria.oadymppac.solver.Update;
import fr.inria.oadymppac.solver.ValueList;
import fr.inria.oadymppac.solver.Variable;
import fr.inria.oadymppac.solver.VariableStatus;

/**
 * Abstract adapter <p>
 * All info/element adaptation possibilities default to an adaptation that only prints a message.<br>
 * This implementation is based on running solver reference.
 */

public abstract class AbstractAdapter implements SolverAdapter {
	
	/**
	 * The running solver.
	 */
	protected Solver solver;


/* CONSTRUCTOR */

	/**
	 * Creates an adapter for specified solver corresponding to a running instance.
	 * 
	 * @param _Solver the running solver
	 */

	public AbstractAdapter(Solver _Solver) {
		// Routes through the synchronized setter so the solver reference is published under the
		// same lock the getter uses.
		setSolver(_Solver);
	}


/* SOLVER */

	/**
	 * Provides this adapter solver corresponding to a running instance.
	 * 
	 * @return the running solver
	 */

	public synchronized Solver getSolver() {
		// Synchronized so a solver replaced on another thread is seen here.
		return solver;
	}

	/**
	 * Sets this adapter solver correspondig to a running instance.
	 * 
	 * @param _Solver the running solver
	 */

	public synchronized void setSolver(Solver _Solver) {
		// Replacing the solver affects every later adaptation, since all subclasses read this
		// field directly.
		this.solver = _Solver;
	}


/* ATTACH */

/**
 * Annotation adaptation to annotation.
 * 
 * @param _AnnotationInfo the info to adapt
 * @param _Annotation the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(AnnotationInfo _AnnotationInfo, Annotation _Annotation) throws SolverException {
		// Only prints a message and leaves the annotation unchanged; a subclass must override this
		// to fill it.
		defaultAdapt(_AnnotationInfo, _Annotation);
	}

/**
 * Awake adaptation to awake.
 * 
 * @param _AwakeInfo the info to adapt
 * @param _Awake the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(AwakeInfo _AwakeInfo, Awake _Awake) throws SolverException {
		// Only prints; the awake element stays as it was passed in.
		defaultAdapt(_AwakeInfo, _Awake);
	}

/**
 * BackTo adaptation to backTo.
 * 
 * @param _BackToInfo the info to adapt
 * @param _BackTo the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(BackToInfo _BackToInfo, BackTo _BackTo) throws SolverException {
		// Only prints; nothing is copied into the backTo element.
		defaultAdapt(_BackToInfo, _BackTo);
	}

/**
 * Cause adaptation to cause.
 * 
 * @param _CauseInfo the info to adapt
 * @param _Cause the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(CauseInfo _CauseInfo, Cause _Cause) throws SolverException {
		// Only prints; the cause keeps whatever values it already had.
		defaultAdapt(_CauseInfo, _Cause);
	}

/**
 * Cause list adaptation to explanation.
 * 
 * @param _CauseListInfo the info to adapt
 * @param _Explanation the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(CauseListInfo _CauseListInfo, Explanation _Explanation) throws SolverException {
		// Only prints; no cause is added to the explanation here.
		defaultAdapt(_CauseListInfo, _Explanation);
	}

/**
 * Choice constraint adaptation to state.
 * 
 * @param _ChoiceConstraintInfo the info to adapt
 * @param _State the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(ChoiceConstraintInfo _ChoiceConstraintInfo, State _State) throws SolverException {
		// Only prints; the state is not filled from the choice constraint info.
		defaultAdapt(_ChoiceConstraintInfo, _State);
	}

/**
 * Choice constraint list adaptation to search node.
 * 
 * @param _ChoiceConstraintListInfo the info to adapt
 * @param _SearchNode the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(ChoiceConstraintListInfo _ChoiceConstraintListInfo, SearchNode _SearchNode) throws SolverException {
		// Only prints; the search node is left untouched.
		defaultAdapt(_ChoiceConstraintListInfo, _SearchNode);
	}

/**
 * Choice point adaptation to choice point.
 * 
 * @param _ChoicePointInfo the info to adapt
 * @param _ChoicePoint the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(ChoicePointInfo _ChoicePointInfo, ChoicePoint _ChoicePoint) throws SolverException {
		// Only prints; the choice point receives no data from the info.
		defaultAdapt(_ChoicePointInfo, _ChoicePoint);
	}

/**
 * Constraint adaptation to constraint status.
 * 
 * @param _ConstraintInfo the info to adapt
 * @param _ConstraintStatus the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(ConstraintInfo _ConstraintInfo, ConstraintStatus _ConstraintStatus) throws SolverException {
		// Only prints; the constraint status is left unchanged.
		defaultAdapt(_ConstraintInfo, _ConstraintStatus);
	}

/**
 * Constraint list adaptation to state.
 * 
 * @param _ConstraintListInfo the info to adapt
 * @param _State the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(ConstraintListInfo _ConstraintListInfo, State _State) throws SolverException {
		// Only prints; the state gets no constraints from this list.
		defaultAdapt(_ConstraintListInfo, _State);
	}

/**
 * Constraints adaptation to explanation.
 * 
 * @param _ConstraintsInfo the info to adapt
 * @param _Explanation the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(ConstraintsInfo _ConstraintsInfo, Explanation _Explanation) throws SolverException {
		// Only prints; the explanation gets no constraints here.
		defaultAdapt(_ConstraintsInfo, _Explanation);
	}

/**
 * Delta adaptation to reduce.
 * 
 * @param _DeltaInfo the info to adapt
 * @param _Reduce the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(DeltaInfo _DeltaInfo, Reduce _Reduce) throws SolverException {
		// Only prints; the reduce element gets no delta.
		defaultAdapt(_DeltaInfo, _Reduce);
	}

/**
 * Delta list adaptation to backTo.
 * 
 * @param _DeltaListInfo the info to adapt
 * @param _BackTo the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(DeltaListInfo _DeltaListInfo, BackTo _BackTo) throws SolverException {
		// Only prints; the backTo element gets no deltas from the list.
		defaultAdapt(_DeltaListInfo, _BackTo);
	}

/**
 * Delta list adaptation to restore.
 * 
 * @param _DeltaListInfo the info to adapt
 * @param _Restore the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(DeltaListInfo _DeltaListInfo, Restore _Restore) throws SolverException {
		// Only prints; the restore element gets no deltas from the list.
		defaultAdapt(_DeltaListInfo, _Restore);
	}

/**
 * End stage adaptation to stage.
 * 
 * @param _EndStageInfo the info to adapt
 * @param _Stage the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(EndStageInfo _EndStageInfo, Stage _Stage) throws SolverException {
		// Only prints; the stage is not marked as ended here.
		defaultAdapt(_EndStageInfo, _Stage);
	}

/**
 * Explanation adaptation to explanation.
 * 
 * @param _ExplanationInfo the info to adapt
 * @param _Explanation the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(ExplanationInfo _ExplanationInfo, Explanation _Explanation) throws SolverException {
		// Only prints; the explanation is not filled from its info.
		defaultAdapt(_ExplanationInfo, _Explanation);
	}

/**
 * Explanation list adaptation to reduce.
 * 
 * @param _ExplanationListInfo the info to adapt
 * @param _Reduce the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(ExplanationListInfo _ExplanationListInfo, Reduce _Reduce) throws SolverException {
		// Only prints; no explanations are attached to the reduce element.
		defaultAdapt(_ExplanationListInfo, _Reduce);
	}

/**
 * Failure adaptation to failure.
 * 
 * @param _FailureInfo the info to adapt
 * @param _Failure the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(FailureInfo _FailureInfo, Failure _Failure) throws SolverException {
		// Only prints; the failure element is left unchanged.
		defaultAdapt(_FailureInfo, _Failure);
	}

/**
 * New constraint adaptation to constraint.
 * 
 * @param _NewConstraintInfo the info to adapt
 * @param _Constraint the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(NewConstraintInfo _NewConstraintInfo, Constraint _Constraint) throws SolverException {
		// Only prints; the constraint is neither filled nor registered with the solver.
		defaultAdapt(_NewConstraintInfo, _Constraint);
	}

/**
 * New stage adaptation to stage.
 * 
 * @param _NewStageInfo the info to adapt
 * @param _Stage the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(NewStageInfo _NewStageInfo, Stage _Stage) throws SolverException {
		// Only prints; the new stage gets no data from the info.
		defaultAdapt(_NewStageInfo, _Stage);
	}

/**
 * New variable adaptation to variable.
 * 
 * @param _NewVariableInfo the info to adapt
 * @param _Variable the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(NewVariableInfo _NewVariableInfo, Variable _Variable) throws SolverException {
		// Only prints; the variable is neither filled nor registered.
		defaultAdapt(_NewVariableInfo, _Variable);
	}

/**
 * Post adaptation to post.
 * 
 * @param _PostInfo the info to adapt
 * @param _Post the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(PostInfo _PostInfo, Post _Post) throws SolverException {
		// Only prints; the post element is left unchanged.
		defaultAdapt(_PostInfo, _Post);
	}

/**
 * Reduce adaptation to reduce.
 * 
 * @param _ReduceInfo the info to adapt
 * @param _Reduce the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(ReduceInfo _ReduceInfo, Reduce _Reduce) throws SolverException {
		// Only prints; the reduce element gets no data from its info.
		defaultAdapt(_ReduceInfo, _Reduce);
	}

/**
 * Reject adaptation to reject.
 * 
 * @param _RejectInfo the info to adapt
 * @param _Reject the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(RejectInfo _RejectInfo, Reject _Reject) throws SolverException {
		// Only prints; the reject element is left unchanged.
		defaultAdapt(_RejectInfo, _Reject);
	}

/**
 * Remove adaptation to remove.
 * 
 * @param _RemoveInfo the info to adapt
 * @param _Remove the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(RemoveInfo _RemoveInfo, Remove _Remove) throws SolverException {
		// Only prints; the remove element is left unchanged.
		defaultAdapt(_RemoveInfo, _Remove);
	}

/**
 * Restore adaptation to restore.
 * 
 * @param _RestoreInfo the info to adapt
 * @param _Restore the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(RestoreInfo _RestoreInfo, Restore _Restore) throws SolverException {
		// Only prints; the restore element gets no data from its info.
		defaultAdapt(_RestoreInfo, _Restore);
	}

/**
 * Resume adaptation to stage.
 * 
 * @param _ResumeStageInfo the info to adapt
 * @param _Stage the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(ResumeStageInfo _ResumeStageInfo, Stage _Stage) throws SolverException {
		// Only prints; the stage is not resumed here.
		defaultAdapt(_ResumeStageInfo, _Stage);
	}

/**
 * Schedule adaptation to schedule.
 * 
 * @param _ScheduleInfo the info to adapt
 * @param _Schedule the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(ScheduleInfo _ScheduleInfo, Schedule _Schedule) throws SolverException {
		// Only prints; the schedule element is left unchanged.
		defaultAdapt(_ScheduleInfo, _Schedule);
	}

/**
 * Solution adaptation to solution.
 * 
 * @param _SolutionInfo the info to adapt
 * @param _Solution the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(SolutionInfo _SolutionInfo, Solution _Solution) throws SolverException {
		// Only prints; the solution element gets no values.
		defaultAdapt(_SolutionInfo, _Solution);
	}

/**
 * Solved adaptation to solved.
 * 
 * @param _SolvedInfo the info to adapt
 * @param _Solved the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(SolvedInfo _SolvedInfo, Solved _Solved) throws SolverException {
		// Only prints; the solved element is left unchanged.
		defaultAdapt(_SolvedInfo, _Solved);
	}

/**
 * Start stage adaptation to stage.
 * 
 * @param _StartStageInfo the info to adapt
 * @param _Stage the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(StartStageInfo _StartStageInfo, Stage _Stage) throws SolverException {
		// Only prints; the stage is not started here.
		defaultAdapt(_StartStageInfo, _Stage);
	}

/**
 * State adaptation to state.
 * 
 * @param _StateInfo the info to adapt
 * @param _State the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(StateInfo _StateInfo, State _State) throws SolverException {
		// Only prints; the state gets no data from its info.
		defaultAdapt(_StateInfo, _State);
	}

/**
 * Suspend adaptation to suspend.
 * 
 * @param _SuspendInfo the info to adapt
 * @param _Suspend the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(SuspendInfo _SuspendInfo, Suspend _Suspend) throws SolverException {
		// Only prints; the suspend element is left unchanged.
		defaultAdapt(_SuspendInfo, _Suspend);
	}

/**
 * Suspend stage adaptation to stage.
 * 
 * @param _SuspendStageInfo the info to adapt
 * @param _Stage the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(SuspendStageInfo _SuspendStageInfo, Stage _Stage) throws SolverException {
		// Only prints; the stage is not suspended here.
		defaultAdapt(_SuspendStageInfo, _Stage);
	}

/**
 * Update adaptation to update.
 * 
 * @param _UpdateInfo the info to adapt
 * @param _Update the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(UpdateInfo _UpdateInfo, Update _Update) throws SolverException {
		// Only prints; the update element gets no data from its info.
		defaultAdapt(_UpdateInfo, _Update);
	}

/**
 * Update list adaptation to constraint.
 * 
 * @param _UpdateListInfo the info to adapt
 * @param _Constraint the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(UpdateListInfo _UpdateListInfo, Constraint _Constraint) throws SolverException {
		// Only prints; no updates are attached to the constraint.
		defaultAdapt(_UpdateListInfo, _Constraint);
	}

/**
 * Update list adaptation to constraint status.
 * 
 * @param _UpdateListInfo the info to adapt
 * @param _ConstraintStatus the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(UpdateListInfo _UpdateListInfo, ConstraintStatus _ConstraintStatus) throws SolverException {
		// Only prints; no updates are attached to the constraint status.
		defaultAdapt(_UpdateListInfo, _ConstraintStatus);
	}

/**
 * Update list adaptation to state.
 * 
 * @param _UpdateListInfo the info to adapt
 * @param _State the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(UpdateListInfo _UpdateListInfo, State _State) throws SolverException {
		// Only prints; no updates are applied to the state.
		defaultAdapt(_UpdateListInfo, _State);
	}

/**
 * Value list adaptation to value list.
 * 
 * @param _ValueListInfo the info to adapt
 * @param _ValueList the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(ValueListInfo _ValueListInfo, ValueList _ValueList) throws SolverException {
		// Only prints; the value list stays empty of the parsed values.
		defaultAdapt(_ValueListInfo, _ValueList);
	}

/**
 * Variable domain adaptation to domain.
 * 
 * @param _VarDomainInfo the info to adapt
 * @param _Domain the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(VarDomainInfo _VarDomainInfo, Domain _Domain) throws SolverException {
		// Only prints; the domain gets no values from the info.
		defaultAdapt(_VarDomainInfo, _Domain);
	}

/**
 * Variable adaptation to variable status.
 * 
 * @param _VariableInfo the info to adapt
 * @param _VariableStatus the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(VariableInfo _VariableInfo, VariableStatus _VariableStatus) throws SolverException {
		// Only prints; the variable status is left unchanged.
		defaultAdapt(_VariableInfo, _VariableStatus);
	}

/**
 * Variable list adaptation to state.
 * 
 * @param _VariableListInfo the info to adapt
 * @param _State the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(VariableListInfo _VariableListInfo, State _State) throws SolverException {
		// Only prints; the state gets no variables from this list.
		defaultAdapt(_VariableListInfo, _State);
	}

/**
 * Variables adaptation to constraint status.
 * 
 * @param _VariablesInfo the info to adapt
 * @param _ConstraintStatus the result of adaptation
 * @exception SolverException if any
 */

	public void adapt(VariablesInfo _VariablesInfo, ConstraintStatus _ConstraintStatus) throws SolverException {
		// Only prints; the constraint status gets no variables.
		defaultAdapt(_VariablesInfo, _ConstraintStatus);
	}


/* DEFAULT */

	/**
	 * Prints a default info to element adaptation message.
	 * 
	 * @param _Info the info
	 * @param _SolverElement the element
	 */

	private void defaultAdapt(Info _Info, SolverElement _SolverElement) {
		// Writes to standard output on every call, so an unoverridden adaptation shows up in the
		// console instead of failing.
		System.out.println("DEFAULT ADAPT OF INFO "+_Info+" TO "+_SolverElement);
	} 


}
