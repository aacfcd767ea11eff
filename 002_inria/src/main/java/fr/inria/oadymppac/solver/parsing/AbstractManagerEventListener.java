package fr.inria.oadymppac.solver.parsing;

import fr.inria.oadymppac.parsing.event.EventListenerImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.AnnotationEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.AwakeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.BackToEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoicePointEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.EndStageEvent;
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
import fr.inria.oadymppac.parsing.gentra4cp.event.StartStageEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.SuspendEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.SuspendStageEvent;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.SolverManagable;
import fr.inria.oadymppac.solver.SolverTypes;

/**
 * This class is a base class to empower a view with specific
 * entry in a gentra4cp file. Define the default behaviour for each
 * event.
 *
 * @see EventListenerImpl
 *
 **/

public class AbstractManagerEventListener
    extends EventListenerImpl
    implements SolverManagable, SolverTypes {

    protected Solver solver;

    /**
     * Counters of the parsed events, indexed by event type.
     */
    protected int [] countTag = new int[26];

    /**
     * Each handler only counts. Overriding subclasses call super first, so a count includes the
     * event being handled. Indices 1, 2, 8 and 12 match the solver types used for variables,
     * constraints, reduces and awakes.
     */
    public void eventProcess(NewVariableEvent ev) {
	countTag[1]++;
    }

    public void eventProcess(NewConstraintEvent ev) {
	countTag[2]++;
    }

    public void eventProcess(PostEvent ev) {
	countTag[3]++;
    }

    public void eventProcess(ChoicePointEvent ev) {
	countTag[4]++;
    }

    public void eventProcess(SolutionEvent ev) {
	countTag[4]++;
    }

    public void eventProcess(FailureEvent ev) {
	countTag[4]++;
    }

    public void eventProcess(BackToEvent ev) {
	countTag[5]++;
    }

    public void eventProcess(ReduceEvent ev) {
	countTag[8]++;
    }

    public void eventProcess(AwakeEvent ev) {
	countTag[12]++;
    }

    public void eventProcess(ScheduleEvent ev) {
	countTag[13]++;
    }

    public void eventProcess(RemoveEvent ev) {
	countTag[6]++;
    }

    public void eventProcess(RestoreEvent ev) {
	countTag[7]++;
    }

    public void eventProcess(SuspendEvent ev) {
	countTag[9]++;
    }

    public void eventProcess(SolvedEvent ev) {
	countTag[10]++;
    }

    public void eventProcess(RejectEvent ev) {
	countTag[11]++;
    }

    public void eventProcess(AnnotationEvent ev) {
	countTag[14]++;
    }

    public void eventProcess(NewStageEvent ev) {
	countTag[15]++;
    }

    public void eventProcess(StartStageEvent ev) {
	countTag[16]++;
    }

    public void eventProcess(SuspendStageEvent ev) {
	countTag[16]++;
    }

    public void eventProcess(ResumeStageEvent ev) {
	countTag[16]++;
    }

    public void eventProcess(EndStageEvent ev) {
	countTag[16]++;
    }

    public void eventProcess(StateEvent ev) {
	countTag[17]++;
    }

    /**
     * Get the solver attached to this object.
     * @return the solver attached.
     */
    public Solver getSolver() {
	return solver;
    }

    /**
     * Set the solver to this object.
     * @param solver to attach.
     */
    public void setSolver(Solver solver) {
	this.solver=solver;
    }

    /**
     * Constructor for this object.
     * @param solver to attach to this object.
     */
    public AbstractManagerEventListener(Solver solver) {
	// setSolver is virtual, so an overriding subclass version runs here, before the subclass's own
	// field initialisers.
	setSolver(solver);
    }

    /**
     * Get the number of current annotations identified.
     * @return an integer giving the number of annotations.
     */
    public synchronized int getAnnotation() {
	return countTag[14];
    }

    /**
     * Get the number of current awakes identified.
     * @return an integer giving the number of awakes.
     */
    public synchronized int getAwake() {
	return countTag[12];
    }

    /**
     * Get the number of current "backto" identified.
     * @return an integer giving the number of "backto".
     */
    public synchronized int getBackTo() {
	return countTag[5];
    }

    /**
     * Get the number of current choice point identified.
     * @return an integer giving the number of choice points.
     */
    public synchronized int getChoicePoint() {
	return countTag[4];
    }

    /**
     * Get the number of current failures identified.
     * @return an integer giving the number of failures.
     */
    public synchronized int getFailure() {
	return countTag[4];
    }

    /**
     * Get the number of new constraint identified.
     * @return an integer giving the number of new constraint.
     */
    public synchronized int getNewConstraint() {
        return countTag[2];
    }

    /**
     * Get the number of new variables identified.
     * @return an integer giving the number of variables.
     */
    public synchronized int getNewVariable() {
	return countTag[1];
    }

    /**
     * Get the number of current posts identified.
     * @return an integer giving the number of posts.
     */
    public synchronized int getPost() {
	return countTag[3];
    }

    /**
     * Get the number of current reduces identified.
     * @return an integer giving the number of reduces.
     */
    public synchronized int getReduce() {
	return countTag[8];
    }

    /**
     * Get the number of current rejects identified.
     * @return an integer giving the number of rejects.
     */
    public synchronized int getReject() {
	return countTag[11];
    }

    /**
     * Get the number of current removes identified.
     * @return an integer giving the number of removes.
     */
    public synchronized int getRemove() {
	return countTag[6];
    }

    /**
     * Get the number of current restores identified.
     * @return an integer giving the number of restores.
     */
    public synchronized int getRestore() {
	return countTag[7];
    }

    /**
     * Get the number of current schedules identified.
     * @return an integer giving the number of schedules.
     */
    public synchronized int getSchedule() {
	return countTag[13];
    }

    /**
     * Get the number of current solutions identified.
     * @return an integer giving the number of solutions.
     */
    public synchronized int getSolution() {
	return countTag[4];
    }

    /**
     * Get the number of current solved identified.
     * @return an integer giving the number of solved.
     */
    public synchronized int getSolved() {
	return countTag[10];
    }

    public synchronized int getState() {
	return countTag[17];
    }

    /**
     * Get the number of current suspends identified.
     * @return an integer giving the number of suspends.
     */
    public synchronized int getSuspend() {
	return countTag[9];
    }

    public String extractVariableIdentifier(String identifier) {
	// A "NONE" identifier gets a generated name from the running count. With super called first,
	// the third new variable becomes "VAR3".
	return "NONE".equals(identifier)?
	    new StringBuffer("VAR").append(countTag[1]).toString()
	    :identifier;
    }

    public String extractConstraintIdentifier(String identifier) {
	return "NONE".equals(identifier)?
	    new StringBuffer("CTR").append(countTag[2]).toString()
	    :identifier;
    }

    public String extractChoicePointIdentifier(String identifier) {
	// "- NO NODE -" is replaced by a name built from the index 4 count, e.g. "CHOICE5" when that
	// count is 5.
	return "- NO NODE -".equals(identifier)?
	    new StringBuffer("CHOICE").append(countTag[4]).toString()
	    :identifier;
    }

    public String extractSolutionIdentifier(String identifier) {
	return "- NO NODE -".equals(identifier)?
	    new StringBuffer("SOL").append(countTag[4]).toString()
	    :identifier;
    }

    public String extractFailureIdentifier(String identifier) {
	return "- NO NODE -".equals(identifier)?
	    new StringBuffer("FAIL").append(countTag[4]).toString()
	    :identifier;
    }

    public String extractAnnotationIdentifier(String identifier) {
	return "NONE".equals(identifier)?
	    new StringBuffer("ANNO").append(countTag[14]).toString()
	    :identifier;
    }

    public String extractStageIdentifier(String identifier) {
	// Generated stage names use the index 15 count, which only NewStageEvent increments.
	return "NONE".equals(identifier)?
	    new StringBuffer("STAGE").append(countTag[15]).toString()
	    :identifier;
    }

    /**
     * An identifier of -1 means none was given, and the count for that event type is used instead,
     * e.g. the fifth reduce gets 5. The event must be below 26, the length of countTag, or the
     * lookup throws.
     */
    public int extractEventIdentifier(int event, int identifier) {
	return identifier==-1?
	    countTag[event]:identifier;
    }

    public void processEnd() {
	super.processEnd();
    }

    public void processInstruction(String target, String data) {
	super.processInstruction(target,data);
    }

    public void processStart() {
	// Resets every counter, so generated names restart from 0 for a new parse. Unlike processEnd,
	// this does not call the superclass.
	for (int i=0;i<countTag.length;i++)
	    countTag[i]=0;
    }

}
