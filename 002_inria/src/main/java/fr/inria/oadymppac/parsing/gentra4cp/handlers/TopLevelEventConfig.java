/*
 * Resolves event classes by name from the fr.inria.oadymppac.parsing.gentra4cp package and stores
 * them in constant fields, one small ordered array per field. Each field is filled by its own
 * static loader. A loader builds a fixed-size array and fills slot 0, then slot 1, then slot 2
 * with Class.forName. Every three-slot array puts a specific event class first, then a class whose
 * name contains Range, then one whose name contains Values. Every lookup failure is rethrown as
 * NoClassDefFoundError, so a returned array never keeps a null slot.
 */
package fr.inria.oadymppac.parsing.gentra4cp.handlers;

/**
 * These fields are not compile-time constants, so the first read of any one of them initializes
 * the whole interface. That runs every loader in textual order. If a loader throws, the interface
 * stays in an erroneous state and later accesses fail with NoClassDefFoundError. Static methods
 * declared in an interface need Java 8 or later.
 */
public interface TopLevelEventConfig
{
	//	New_Variable
	public static final Class[] CFG_NEWVARIABLE_VARDOMAIN = loadNewVariableVarDomain();
	/**
	 * Slots 1 and 2 hold the same VarDomain range and values classes as CFG_NEWVARIABLE_VARDOMAIN;
	 * only slot 0 differs.
	 */
	public static final Class[] CFG_NEWVARIABLE_STATE = loadNewVariableState();
	//	New_Constraint
	public static final Class[] CFG_NEWCONSTRAINT_STATE = loadNewConstraintState();
	/**
	 * Uses the UpdateRangeEvent and UpdateValuesEvent pair, which CFG_REDUCE_UPDATE also uses,
	 * instead of the VarDomain pair found in the state arrays.
	 */
	public static final Class[] CFG_NEWCONSTRAINT_UPDATE_INVALID = loadNewConstraintUpdateInvalid();
	//	Choice_Point
	public static final Class[] CFG_CHOICE_POINT_STATE = loadChoicePointState();
	/**
	 * A one-slot array. DefaultChoiceConstraintEvent also fills CFG_SOLUTION_CONSTRAINT and
	 * CFG_FAILURE_CONSTRAINT, each in its own array object.
	 */
	public static final Class[] CFG_CHOICE_POINT_CHOICE_CONSTRAINT = loadChoicePointChoiceConstraint();
	//	Solution
	public static final Class[] CFG_SOLUTION_STATE = loadSolutionState();
	/**
	 * Same single class as CFG_CHOICE_POINT_CHOICE_CONSTRAINT, so index 0 is the only valid index.
	 */
	public static final Class[] CFG_SOLUTION_CONSTRAINT = loadSolutionConstraint();
	//	Failure
	public static final Class[] CFG_FAILURE_STATE = loadFailureState();
	public static final Class[] CFG_FAILURE_CONSTRAINT = loadFailureConstraint();
	//	BackTo
	public static final Class[] CFG_BACKTO_DELTA = loadBacktoDelta();
	/**
	 * BackTo pairs a Delta array with a State array built on the VarDomain pair, the same shape as
	 * Restore below.
	 */
	public static final Class[] CFG_BACKTO_STATE = loadBacktoState();
	//	Reduce
	public static final Class[] CFG_REDUCE_UPDATE = loadReduceUpdate();
	public static final Class[] CFG_REDUCE_VARDOMAIN = loadReduceVarDomain();
	/**
	 * Every Delta array (BackTo, Reduce, Restore) shares DeltaRangeEvent and DeltaValuesEvent in
	 * slots 1 and 2.
	 */
	public static final Class[] CFG_REDUCE_DELTA = loadReduceDelta();
	//	Restore
	public static final Class[] CFG_RESTORE_DELTA = loadRestoreDelta();
	public static final Class[] CFG_RESTORE_STATE = loadRestoreState();
	//	Reject
	public static final Class[] CFG_REJECT_STATE = loadRejectState();
	//	StateUpdate
	public static final Class[] CFG_STATE_UPDATE = loadStateUpdate();
	//	StateVariable
	public static final Class[] CFG_STATE_VARIABLE = loadStateVariable();
	//	StateConstraint
	public static final Class[] CFG_STATE_CONSTRAINT = loadStateConstraint();
	//	Variable
	public static final Class[] CFG_VARIABLE_VARDOMAIN = loadVariableVarDomain();
	//	Constraint
	public static final Class[] CFG_CONSTRAINT_UPDATE = loadConstraintUpdate();
	//	ReduceExplanation
	public static final Class[] CFG_REDUCE_EXPLANATION = loadReduceExplanation();
	
	
	//	LOADING METHODS
	
	
	//	NEW VARIABLE CLASSES
	public static Class[] loadNewVariableVarDomain()
	{
		// The array length fixes how many slots callers can index, three here. The nulls are only
		// placeholders: every slot is assigned below, or the method throws before returning.
		Class[] classes =
		{
			null, null, null
		};
		
		// Each lookup has its own try block. Class.forName with one argument resolves through this
		// interface's defining class loader and initializes the named class, running its static
		// initializers.
		try
		{
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.NewVariableVarDomainEvent");
		}
		catch (ClassNotFoundException e)
		{
			// ClassNotFoundException is checked, and a field initializer cannot let a checked
			// exception escape, so it becomes the unchecked NoClassDefFoundError. Only the message
			// text is carried over.
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		// If slot 0 resolved but this lookup fails, the partly filled array is discarded as the
		// error propagates.
		try
		{
			// Index 1 holds a Range class and index 2 a Values class in every three-slot loader
			// here, so those indexes keep the same role across arrays.
			classes[1] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainRangeEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[2] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainValuesEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		// Reached only after all three lookups succeed. Each call builds a fresh array, but for a
		// given name the class loader returns the same Class object each time.
		return classes;
	}
	
	
	/**
	 * Differs from loadNewVariableVarDomain only in slot 0, NewVariableStateEvent.
	 */
	public static Class[] loadNewVariableState()
	{
		Class[] classes =
		{
			null, null, null
		};
		
		try
		{
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.NewVariableStateEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[1] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainRangeEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[2] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainValuesEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		return classes;
	}
	
	//	NEW CONSTRAINT CLASSES
	
	public static Class[] loadNewConstraintState()
	{
		Class[] classes =
		{
			null, null, null
		};
		
		try
		{
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.NewConstraintStateEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[1] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainRangeEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[2] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainValuesEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		return classes;
	}
	
	/**
	 * Slot 0 is InvalidNewConstraintUpdateEvent. Slots 1 and 2 are the Update pair shared with
	 * loadReduceUpdate.
	 */
	public static Class[] loadNewConstraintUpdateInvalid()
	{
		Class[] classes =
		{
			null, null, null
		};
		
		try
		{
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.InvalidNewConstraintUpdateEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[1] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.UpdateRangeEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[2] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.UpdateValuesEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		return classes;
	}
	
	//	CHOICE POINT CLASSES
	
	public static Class[] loadChoicePointState()
	{
		Class[] classes =
		{
			null, null, null
		};
		
		try
		{
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ChoicePointStateEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[1] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainRangeEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[2] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainValuesEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		return classes;
	}

	/**
	 * Builds a one-element array, so only index 0 exists. loadSolutionConstraint and
	 * loadFailureConstraint repeat exactly this lookup.
	 */
	public static Class[] loadChoicePointChoiceConstraint()
	{
		Class[] classes =
		{
			null
		};
		
		try
		{
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultChoiceConstraintEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		return classes;
	}
	
	//	SOLUTION CLASSES
	
	public static Class[] loadSolutionState()
	{
		Class[] classes =
		{
			null, null, null
		};
		
		try
		{
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.SolutionStateEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[1] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainRangeEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[2] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainValuesEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		return classes;
	}

	/**
	 * Same single lookup as loadChoicePointChoiceConstraint. It gives an array with equal contents
	 * but a distinct identity.
	 */
	public static Class[] loadSolutionConstraint()
	{
		Class[] classes =
		{
			null
		};
		
		try
		{
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultChoiceConstraintEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		return classes;
	}
	
	//	FAILURE CLASSES
	
	public static Class[] loadFailureState()
	{
		Class[] classes =
		{
			null, null, null
		};
		
		try
		{
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.FailureStateEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[1] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainRangeEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[2] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainValuesEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		return classes;
	}

	/**
	 * The third loader resolving DefaultChoiceConstraintEvent alone into a one-element array.
	 */
	public static Class[] loadFailureConstraint()
	{
		Class[] classes =
		{
			null
		};
		
		try
		{
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultChoiceConstraintEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		return classes;
	}
	
	//	BACKTO CLASSES
	
	public static Class[] loadBacktoDelta()
	{
		Class[] classes =
		{
			null, null, null
		};
		
		try
		{
			// Slot 0 is the BackTo-specific class. Slots 1 and 2 take the Delta pair shared with
			// loadReduceDelta and loadRestoreDelta.
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.BackToDeltaEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[1] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DeltaRangeEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[2] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DeltaValuesEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		return classes;
	}
	
	/**
	 * A State-style loader: BackToStateEvent in slot 0, then the VarDomain range and values
	 * classes.
	 */
	public static Class[] loadBacktoState()
	{
		Class[] classes =
		{
			null, null, null
		};
		
		try
		{
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.BackToStateEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[1] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainRangeEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[2] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainValuesEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		return classes;
	}
	
	//	REDUCE CLASSES
	
	public static Class[] loadReduceUpdate()
	{
		Class[] classes =
		{
			null, null, null
		};
		
		try
		{
			// Reduce uses three arrays (Update, VarDomain, Delta), each drawing slots 1 and 2 from
			// a different shared pair.
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ReduceUpdateEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[1] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.UpdateRangeEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[2] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.UpdateValuesEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		return classes;
	}

	public static Class[] loadReduceVarDomain()
	{
		Class[] classes =
		{
			null, null, null
		};
		
		try
		{
			// Slot 0 is ReduceVarDomainEvent, followed by the same VarDomain pair as the state
			// loaders.
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ReduceVarDomainEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[1] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainRangeEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[2] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainValuesEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		return classes;
	}

	public static Class[] loadReduceDelta()
	{
		Class[] classes =
		{
			null, null, null
		};
		
		try
		{
			// Slot 0 is ReduceDeltaEvent, followed by the shared Delta pair.
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ReduceDeltaEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[1] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DeltaRangeEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[2] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DeltaValuesEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		return classes;
	}
	
	//	RESTORE CLASSES
	
	public static Class[] loadRestoreDelta()
	{
		Class[] classes =
		{
			null, null, null
		};
		
		try
		{
			// Slot 0 is RestoreDeltaEvent. The pair after it matches loadBacktoDelta.
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.RestoreDeltaEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[1] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DeltaRangeEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[2] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DeltaValuesEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		return classes;
	}
	
	public static Class[] loadRestoreState()
	{
		Class[] classes =
		{
			null, null, null
		};
		
		try
		{
			// Mirrors loadBacktoState, with RestoreStateEvent in slot 0.
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.RestoreStateEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[1] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainRangeEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		try
		{
			classes[2] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainValuesEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		
		return classes;
	}
	
	//	REJECT CLASSES
	
	public static Class[] loadRejectState()
	{ 
		// Only two slots, so index 2 does not exist here. Reading element 2 of CFG_REJECT_STATE
		// throws ArrayIndexOutOfBoundsException.
		Class[] classes = { null, null };
		
		try
		{
			classes[0]=Class.forName("fr.inria.oadymppac.parsing.gentra4cp.RejectStateEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());	
		}
		
		try
		{
			// Slot 1 is StateUpdateEvent, the class that loadStateUpdate puts in slot 0, not a
			// Range class as in the three-slot loaders.
			classes[1]=Class.forName("fr.inria.oadymppac.parsing.gentra4cp.StateUpdateEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());	
		}
		
		return classes;
	}
	
	//	STATE UPDATE CLASSES
	
	public static Class[] loadStateUpdate()
	{
		// The StateUpdate, StateVariable and StateConstraint loaders each resolve their own Range
		// and Values classes. They do not reuse the VarDomain, Update or Delta pairs.
		Class[] classes = { null, null, null };
		
		try
		{
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.StateUpdateEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());			
		}
		
		try
		{
			classes[1] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.StateUpdateRangeEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());			
		}
		
		try
		{
			classes[2] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.StateUpdateValuesEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());			
		}
		
		return classes;
	}
	
	public static Class[] loadStateVariable()
	{
		Class[] classes = { null, null, null };
		
		try
		{
			// Same three-step pattern with the StateVariable class family, so index order matches
			// loadStateUpdate.
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.StateVariableEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());			
		}
		
		try
		{
			classes[1] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.StateVariableRangeEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());			
		}
		
		try
		{
			classes[2] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.StateVariableValuesEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());			
		}
		
		return classes;
	}
	
	public static Class[] loadStateConstraint()
	{
		Class[] classes = { null, null, null };
		
		try
		{
			// Same three-step pattern with the StateConstraint class family.
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.StateConstraintEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());			
		}
		
		try
		{
			classes[1] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.StateConstraintRangeEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());			
		}
		
		try
		{
			classes[2] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.StateConstraintValuesEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());			
		}
		
		return classes;
	}
	
	//	Variable Domain Classes
	
	public static Class[] loadVariableVarDomain()
	{
		Class[] classes = { null, null, null };
		
		try
		{
			// Slot 0 is VariableVarDomainEvent. Slots 1 and 2 match every other VarDomain loader.
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VariableVarDomainEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());			
		}
		
		try
		{
			classes[1] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainRangeEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());			
		}
		
		try
		{
			classes[2] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.VarDomainValuesEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());			
		}
		
		return classes;
	}
	
	//	Constraint Update Classes
	
	public static Class[] loadConstraintUpdate()
	{
		Class[] classes = { null, null, null };
		
		try
		{
			// All three names belong to the ConstraintUpdate family, so this array shares no class
			// with the Update pair used by loadReduceUpdate.
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ConstraintUpdateEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());			
		}
		
		try
		{
			classes[1] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ConstraintUpdateRangeEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());			
		}
		
		try
		{
			classes[2] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ConstraintUpdateValuesEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());			
		}
		
		return classes;
	}
	
	// Reduce Explanation
	
	public static Class[] loadReduceExplanation()
	{
		// Resolves the same three names in the same order as loadConstraintUpdate.
		// CFG_REDUCE_EXPLANATION and CFG_CONSTRAINT_UPDATE therefore hold equal contents in two
		// separate arrays.
		Class[] classes = { null, null, null };
		
		try
		{
			classes[0] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ConstraintUpdateEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());			
		}
		
		try
		{
			classes[1] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ConstraintUpdateRangeEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());			
		}
		
		try
		{
			classes[2] = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.ConstraintUpdateValuesEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());			
		}
		
		return classes;
	}
}
