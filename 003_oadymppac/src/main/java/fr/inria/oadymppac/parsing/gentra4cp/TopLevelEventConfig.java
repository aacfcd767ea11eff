/*
 * Groups event classes into constant arrays, one array per kind of top-level trace event. In each
 * array the first class is the event named by the constant, and any later entries are the classes
 * that go with it. Three-entry arrays always list a Range class before a Values class. Nothing
 * here reads the arrays; other code must pick the one it needs.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

/**
 * Interface fields are implicitly public, static and final. Repeating those modifiers changes
 * nothing. The element type is the raw Class.
 */
public interface TopLevelEventConfig {

    /**
     * Shape used by most entries: the head event, then VarDomainRangeEvent, then
     * VarDomainValuesEvent. The state, vardomain and variable arrays below reuse the same two
     * trailing classes.
     */
    public final static Class[] CFG_NEWVARIABLE_VARDOMAIN = {NewVariableVarDomainEvent.class,
            VarDomainRangeEvent.class,
            VarDomainValuesEvent.class};

    public final static Class[] CFG_NEWVARIABLE_STATE = {NewVariableStateEvent.class,
            VarDomainRangeEvent.class,
            VarDomainValuesEvent.class};

    public final static Class[] CFG_NEWCONSTRAINT_STATE = {NewConstraintStateEvent.class,
            VarDomainRangeEvent.class,
            VarDomainValuesEvent.class};

    /**
     * Same layout, but the trailing pair is UpdateRangeEvent and UpdateValuesEvent.
     * CFG_REDUCE_UPDATE shares this pair.
     */
    public final static Class[] CFG_NEWCONSTRAINT_UPDATE_INVALID = {
            InvalidNewConstraintUpdateEvent.class,
            UpdateRangeEvent.class,
            UpdateValuesEvent.class};

    public final static Class[] CFG_CHOICE_POINT_STATE = {ChoicePointStateEvent.class,
            VarDomainRangeEvent.class,
            VarDomainValuesEvent.class};

    /**
     * Single-entry array with no Range or Values companions. CFG_SOLUTION_CONSTRAINT and
     * CFG_FAILURE_CONSTRAINT hold the same one class.
     */
    public final static Class[] CFG_CHOICE_POINT_CHOICE_CONSTRAINT = {
            DefaultChoiceConstraintEvent.class};

    public final static Class[] CFG_SOLUTION_STATE = {SolutionStateEvent.class,
            VarDomainRangeEvent.class,
            VarDomainValuesEvent.class};

    public final static Class[] CFG_SOLUTION_CONSTRAINT = {DefaultChoiceConstraintEvent.class};

    public final static Class[] CFG_FAILURE_STATE = {FailureStateEvent.class,
            VarDomainRangeEvent.class,
            VarDomainValuesEvent.class};

    public final static Class[] CFG_FAILURE_CONSTRAINT = {DefaultChoiceConstraintEvent.class};

    /**
     * Uses the Delta pair as its trailing classes. The reduce-delta and restore-delta arrays share
     * it.
     */
    public final static Class[] CFG_BACKTO_DELTA = {BackToDeltaEvent.class,
            DeltaRangeEvent.class,
            DeltaValuesEvent.class};

    public final static Class[] CFG_BACKTO_STATE = {BackToStateEvent.class,
            VarDomainRangeEvent.class,
            VarDomainValuesEvent.class};

    public final static Class[] CFG_REDUCE_UPDATE = {ReduceUpdateEvent.class,
            UpdateRangeEvent.class,
            UpdateValuesEvent.class};

    public final static Class[] CFG_REDUCE_VARDOMAIN = {ReduceVarDomainEvent.class,
            VarDomainRangeEvent.class,
            VarDomainValuesEvent.class};

    public final static Class[] CFG_REDUCE_DELTA = {ReduceDeltaEvent.class,
            DeltaRangeEvent.class,
            DeltaValuesEvent.class};

    public final static Class[] CFG_RESTORE_DELTA = {RestoreDeltaEvent.class,
            DeltaRangeEvent.class,
            DeltaValuesEvent.class};

    public final static Class[] CFG_RESTORE_STATE = {RestoreStateEvent.class,
            VarDomainRangeEvent.class,
            VarDomainValuesEvent.class};

    /**
     * Only two-entry array. The second element is StateUpdateEvent, the head class of
     * CFG_STATE_UPDATE, not a Range or Values class.
     */
    public final static Class[] CFG_REJECT_STATE = {
            RejectStateEvent.class,
            StateUpdateEvent.class};

    /**
     * The state-update, state-variable, state-constraint and constraint-update arrays each pair
     * their head event with Range and Values classes of their own.
     */
    public final static Class[] CFG_STATE_UPDATE = {
            StateUpdateEvent.class,
            StateUpdateRangeEvent.class,
            StateUpdateValuesEvent.class};

    public final static Class[] CFG_STATE_VARIABLE = {StateVariableEvent.class,
            StateVariableRangeEvent.class,
            StateVariableValuesEvent.class};

    public final static Class[] CFG_STATE_CONSTRAINT = {StateConstraintEvent.class,
            StateConstraintRangeEvent.class,
            StateConstraintValuesEvent.class};

    public final static Class[] CFG_VARIABLE_VARDOMAIN = {VariableVarDomainEvent.class,
            VarDomainRangeEvent.class,
            VarDomainValuesEvent.class};

    public final static Class[] CFG_CONSTRAINT_UPDATE = {
            ConstraintUpdateEvent.class,
            ConstraintUpdateRangeEvent.class,
            ConstraintUpdateValuesEvent.class};

    /**
     * Holds the same three classes, in the same order, as CFG_CONSTRAINT_UPDATE.
     */
    public final static Class[] CFG_REDUCE_EXPLANATION = {
            ConstraintUpdateEvent.class,
            ConstraintUpdateRangeEvent.class,
            ConstraintUpdateValuesEvent.class};
}
