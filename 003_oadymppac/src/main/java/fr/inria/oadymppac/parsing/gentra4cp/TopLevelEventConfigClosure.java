/*
 * Keeps a set of static Class slots, one for each kind of gentra4cp event, together with a helper
 * that resolves a class from its fully qualified name. The slots are package-private statics, so
 * every caller in the package and every instance share the same values.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

/**
 * Holds the lazily loaded event classes used by {@code TopLevelEventConfig}.
 */
class TopLevelEventConfigClosure {
    /**
     * Each slot holds null until something in the package assigns it.
     */
    static Class newVariableVarDomainEventClass; 
    static Class varDomainRangeEventClass;
    static Class varDomainValuesEventClass;
    static Class newVariableStateEventClass;
    static Class newConstraintStateEventClass;
    static Class invalidNewConstraintUpdateEventClass;
    static Class updateRangeEventClass;
    static Class updateValuesEventClass;
    static Class choicePointStateEventClass;
    static Class defaultChoiceConstraintEventClass;
    static Class solutionStateEventClass;
    static Class failureStateEventClass;
    static Class backToDeltaEventClass;
    static Class deltaRangeEventClass;
    static Class deltaValuesEventClass;
    static Class backToStateEventClass;
    static Class reduceUpdateEventClass;
    static Class reduceVarDomainEventClass;
    static Class reduceDeltaEventClass;
    static Class restoreDeltaEventClass;
    static Class restoreStateEventClass;
    static Class rejectStateEventClass;
    static Class stateUpdateEventClass;
    static Class stateUpdateRangeEventClass;
    static Class stateUpdateValuesEventClass;
    static Class stateVariableEventClass;
    static Class stateVariableRangeEventClass;
    static Class stateVariableValuesEventClass;
    static Class stateConstraintEventClass;
    static Class stateConstraintRangeEventClass;
    static Class stateConstraintValuesEventClass;
    static Class variableVarDomainEventClass;
    static Class constraintUpdateEventClass;
    static Class constraintUpdateRangeEventClass;
    static Class constraintUpdateValuesEventClass;
    
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the same message,
     * so a class can be resolved inside an expression without a try block. The original exception
     * is not attached as the cause.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException ex) {
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }
}
