/*
 * Turns parsed trace events into solver model objects and tracks the range of chrono and depth
 * values seen. Each handler first calls the superclass and reads the event's info. It then records
 * chrono and depth through updateSolver, creates a fresh Default* object bound to the solver,
 * normalizes the identifier the info carries, and hands info and object to the matching adapter.
 * processStart must run first: it seeds the bounds and builds the adapters, which are null until
 * then, so the adapt step is skipped. processEnd publishes the bounds, and caught failures are
 * passed to solver.add(0, …) instead of being thrown.
 */
package fr.inria.oadymppac.solver.parsing;

import fr.inria.oadymppac.panel.MainFrameDecorator;
import fr.inria.oadymppac.parsing.gentra4cp.event.AwakeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.BackToEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoicePointEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.FailureEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.NewVariableEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.PostEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ReduceEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent;
import fr.inria.oadymppac.parsing.info.AwakeInfo;
import fr.inria.oadymppac.parsing.info.BackToInfo;
import fr.inria.oadymppac.parsing.info.ChoicePointInfo;
import fr.inria.oadymppac.parsing.info.EventInfo;
import fr.inria.oadymppac.parsing.info.FailureInfo;
import fr.inria.oadymppac.parsing.info.NewConstraintInfo;
import fr.inria.oadymppac.parsing.info.NewVariableInfo;
import fr.inria.oadymppac.parsing.info.PostInfo;
import fr.inria.oadymppac.parsing.info.ReduceInfo;
import fr.inria.oadymppac.parsing.info.SolutionInfo;
import fr.inria.oadymppac.solver.Awake;
import fr.inria.oadymppac.solver.ChoicePoint;
import fr.inria.oadymppac.solver.Constraint;
import fr.inria.oadymppac.solver.DefaultAwake;
import fr.inria.oadymppac.solver.DefaultChoicePoint;
import fr.inria.oadymppac.solver.DefaultConstraint;
import fr.inria.oadymppac.solver.DefaultFailure;
import fr.inria.oadymppac.solver.DefaultPost;
import fr.inria.oadymppac.solver.DefaultReduce;
import fr.inria.oadymppac.solver.DefaultSolution;
import fr.inria.oadymppac.solver.DefaultVariable;
import fr.inria.oadymppac.solver.Failure;
import fr.inria.oadymppac.solver.Post;
import fr.inria.oadymppac.solver.Reduce;
import fr.inria.oadymppac.solver.Solution;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.Variable;
import fr.inria.oadymppac.solver.parsing.adapter.AwakeAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.CauseAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.ConstraintAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.ConstraintStatusAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.DefaultAwakeAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.DefaultCauseAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.DefaultConstraintAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.DefaultConstraintStatusAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.DefaultDeltaAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.DefaultDomainAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.DefaultExplanationAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.DefaultPostAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.DefaultReduceAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.DefaultSearchNodeAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.DefaultStateAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.DefaultUpdateAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.DefaultValueListAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.DefaultVariableAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.DefaultVariableStatusAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.DeltaAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.DomainAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.ExplanationAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.PostAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.ReduceAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.SearchNodeAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.StateAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.UpdateAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.ValueListAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.VariableAdapter;
import fr.inria.oadymppac.solver.parsing.adapter.VariableStatusAdapter;

public class SolverManagerEventListener
    extends AbstractManagerEventListener{

    protected final static String NONE = "???";
    private String buffer;


    private MainFrameDecorator frame_deco;
    /**
     * current_chrono and current_depth hold the latest event's values, while the min/max pairs
     * accumulate over the whole run and are only meaningful once processStart has seeded them.
     */
    private int current_chrono = 0;
    private int chrono_min;
    private int chrono_max;
    private int current_depth = 0;
    private int depth_min;
    private int depth_max;

    /**
     * Adapters copy data from parsed info objects into model objects; processStart creates and
     * wires all of them, so each one is null until then.
     */
    private VariableAdapter variableAdapter;
    private ConstraintAdapter constraintAdapter;
    private SearchNodeAdapter searchNodeAdapter;
    private ReduceAdapter reduceAdapter;
    private ValueListAdapter valueListAdapter;
    private DomainAdapter domainAdapter;
    private DeltaAdapter deltaAdapter;
    private VariableStatusAdapter variableStatusAdapter;
    private ConstraintStatusAdapter constraintStatusAdapter;
    private UpdateAdapter updateAdapter;
    private StateAdapter stateAdapter;
    private PostAdapter postAdapter;
    private AwakeAdapter awakeAdapter;
    private ExplanationAdapter explanationAdapter;
    private CauseAdapter causeAdapter;


    /**
     * Records the event's position in the trace. It stores the chrono and depth, widens the
     * running bounds, pushes both current values into the solver and shows the chrono on the
     * application frame. Example: after processStart, chronos 5, 3, 9 leave chrono_min at 3 and
     * chrono_max at 9.
     */
    protected void updateSolver (EventInfo info){
	current_chrono = info.getChrono ();
	// processStart seeds min with Integer.MAX_VALUE and max with Integer.MIN_VALUE, so the first
	// event sets both bounds to its own value.
	chrono_max = (chrono_max>current_chrono)?
	    chrono_max:current_chrono;
	chrono_min = (chrono_min<current_chrono)?
	    chrono_min:current_chrono;
	current_depth = info.getDepth ();
	depth_max = (depth_max>current_depth)?
	    depth_max:current_depth;
	depth_min = (depth_min<current_depth)?
	    depth_min:current_depth;
	solver.setIntValue(Solver.CURRENT_CHRONO, current_chrono);
	solver.setIntValue(Solver.CURRENT_DEPTH, current_depth);
	// The decorator is looked up on every call; the cast and the call need the
	// APPLICATION_FRAME_DECORATOR property to hold a MainFrameDecorator, or a ClassCastException
	// or NullPointerException results.
	MainFrameDecorator deco = 
	    (MainFrameDecorator)solver.getProperty("APPLICATION_FRAME_DECORATOR");
	deco.setMessage("Chrono:" + current_chrono);
    }

    public void eventProcess (NewVariableEvent ev){
	super.eventProcess (ev);
	try{
	    NewVariableInfo info = (NewVariableInfo)ev.getInfo ();
	    updateSolver (info);
	    Variable variable = new DefaultVariable (getSolver ());
	    // The identifier is normalized on the info itself, so the variable adapter sees the
	    // extracted form; the new variable gets its data only through the adapter.
	    info.setIdentifier (extractVariableIdentifier (info.getIdentifier ()));
	    if (variableAdapter!=null){
		variableAdapter.adapt (info, variable);
	    }
	} catch (SolverException exp){
	    solver.add(0,exp);
	}	
	catch (CloneNotSupportedException exp){
	    solver.add(0,exp);
	}
    }

    public void eventProcess (NewConstraintEvent ev){
	super.eventProcess (ev);
	try{
	    NewConstraintInfo info = (NewConstraintInfo)ev.getInfo ();
	    updateSolver (info);
	    Constraint constraint = new DefaultConstraint (getSolver ());
	    // Unlike the variable handler, the extracted identifier is set on the new constraint,
	    // while the info keeps the raw identifier that the adapter then reads.
	    constraint.setIdentifier (extractConstraintIdentifier (info.getIdentifier ()));
	    if (constraintAdapter!=null){
		constraintAdapter.adapt (info, constraint);
	    }
	} catch (Exception exp){
	    solver.add (0,exp);
	}
    }

    public void eventProcess (PostEvent ev){
	super.eventProcess (ev);
	try{
	    PostInfo info = (PostInfo)ev.getInfo ();
	    updateSolver (info);
	    Post post = new DefaultPost (getSolver ());
	    // The info's constraint reference is normalized before the post adapter reads it.
	    info.setConstraint (extractConstraintIdentifier (info.getConstraint ()));
	    if (postAdapter!=null){
		postAdapter.adapt (info, post);
	    }
	} catch (CloneNotSupportedException e){
	    solver.add(0, e);
	} catch (SolverException e){
	    solver.add(0, e);
	}
    }

    public void eventProcess (ReduceEvent ev){
	super.eventProcess (ev);
	try{
	    ReduceInfo info = (ReduceInfo)ev.getInfo ();
	    updateSolver (info);
	    Reduce reduce = new DefaultReduce (getSolver ());
	    // updateSolver has already read the chrono, so the running bounds use the trace's value.
	    // The chrono is then rewritten through extractEventIdentifier with key 8, the same key the
	    // graph listener uses to look reduces up in the solver.
	    info.setChrono (extractEventIdentifier (8, info.getChrono ()));
	    // The variable and constraint references go through the same extractors as the
	    // new-variable and new-constraint handlers, so the reduce info carries identifiers in the
	    // same form as the objects they name.
	    info.setVariable (extractVariableIdentifier (info.getVariable()));
	    info.setConstraint (extractConstraintIdentifier (info.getConstraint()));
	    if (reduceAdapter!=null){
		reduceAdapter.adapt (info, reduce);
	    }
	} catch (Exception exp){
	    solver.add(0, exp);
	}
    }

    public void eventProcess (AwakeEvent ev){
	super.eventProcess (ev);
	try{
	    AwakeInfo info = (AwakeInfo)ev.getInfo ();
	    updateSolver (info);
	    Awake awake = new DefaultAwake (getSolver ());
	    info.setConstraint (extractConstraintIdentifier (info.getConstraint ()));
	    if (awakeAdapter!=null){
		awakeAdapter.adapt (info, awake);
	    }
	} catch (CloneNotSupportedException e){
	    solver.add(0, e);
	} catch (SolverException e){
	    solver.add(0, e);
	}
    }

    public void eventProcess (ChoicePointEvent ev){
	super.eventProcess (ev);
	try{
	    ChoicePointInfo info = (ChoicePointInfo)ev.getInfo ();
	    updateSolver (info);
	    // Choice points, solutions and failures all go through the one searchNodeAdapter; only the
	    // object created and the extractor applied to the node identifier differ.
	    ChoicePoint node = new DefaultChoicePoint (getSolver ());
	    info.setNode (extractChoicePointIdentifier (info.getNode ()));
	    if (searchNodeAdapter!=null){
		searchNodeAdapter.adapt (info, node);
	    }
	} catch (CloneNotSupportedException e){
	    solver.add(0, e);
	} catch (SolverException e){
	    solver.add(0, e);
	}
    }

    public void eventProcess (SolutionEvent ev){
	super.eventProcess (ev);
	try{
	    SolutionInfo info = (SolutionInfo)ev.getInfo ();
	    updateSolver (info);
	    Solution node = new DefaultSolution (getSolver ());
	    info.setNode (extractSolutionIdentifier (info.getNode ()));
	    if (searchNodeAdapter!=null){
		searchNodeAdapter.adapt (info, node);
	    }
	} catch (CloneNotSupportedException e){
	    solver.add(0, e);
	} catch (SolverException e){
	    solver.add(0, e);
	}
    }

    public void eventProcess (FailureEvent ev){
	super.eventProcess (ev);
	try{
	    FailureInfo info = (FailureInfo)ev.getInfo ();
	    updateSolver (info);
	    Failure node = new DefaultFailure (getSolver ());
	    info.setNode (extractFailureIdentifier (info.getNode ()));
	    if (searchNodeAdapter!=null){
		searchNodeAdapter.adapt (info, node);
	    }
	} catch (CloneNotSupportedException e){
	    solver.add(0, e);
	} catch (SolverException e){
	    solver.add(0, e);
	}
    }

    /**
     * The model has no back-to element: only the chrono and depth are taken.
     */
    public void eventProcess (BackToEvent ev){
	super.eventProcess (ev);
	try{
	    // The CloneNotSupportedException can only come from ev.getInfo(), because updateSolver
	    // declares no checked exception.
	    updateSolver ((BackToInfo)ev.getInfo ());
	} catch (CloneNotSupportedException e){
	    solver.add(0, e);
	}
    }

    /**
     * Only logs "Loaded" when debug is enabled; the model is not touched.
     */
    public void show (){
	if(logger.isDebugEnabled()){
	    logger.info("Loaded");
	}
    }

    /**
     * The solver is held by AbstractManagerEventListener; the adapters are built later, in
     * processStart, not here.
     */
    public SolverManagerEventListener (Solver solver){
	super (solver);
    }

    /**
     * After the superclass's end processing, writes the bounds collected since processStart into
     * the solver's int values 0, 1, 3 and 4. If no event arrived, the minima stay at
     * Integer.MAX_VALUE and the maxima at Integer.MIN_VALUE.
     */
    public void processEnd (){
	super.processEnd ();
	solver.setIntValue (0, chrono_min);
	solver.setIntValue (1, chrono_max);
	solver.setIntValue (3, depth_min);
	solver.setIntValue (4, depth_max);
    }

    /**
     * Seeds the bounds so that any later event replaces them, then builds a new set of adapters;
     * calling it again discards the previous adapters.
     */
    public void processStart (){
	super.processStart ();
	chrono_min = Integer.MAX_VALUE;
	chrono_max = Integer.MIN_VALUE;
	depth_min = Integer.MAX_VALUE;
	depth_max = Integer.MIN_VALUE;

	// All adapters are created before any wiring, because the setters below take these instances.
	valueListAdapter = 
	    new DefaultValueListAdapter (solver);
	domainAdapter = 
	    new DefaultDomainAdapter (solver);
	deltaAdapter = 
	    new DefaultDeltaAdapter (solver);
	variableAdapter = 
	    new DefaultVariableAdapter (solver);
	constraintAdapter = 
	    new DefaultConstraintAdapter (solver);
	searchNodeAdapter = 
	    new DefaultSearchNodeAdapter (solver);
	variableStatusAdapter = 
	    new DefaultVariableStatusAdapter (solver);
	stateAdapter = 
	    new DefaultStateAdapter (solver);
	reduceAdapter = 
	    new DefaultReduceAdapter (solver);
	updateAdapter = 
	    new DefaultUpdateAdapter (solver);
	constraintStatusAdapter = 
	    new DefaultConstraintStatusAdapter (solver);
	postAdapter = 
	    new DefaultPostAdapter (solver);
	awakeAdapter = 
	    new DefaultAwakeAdapter (solver);
	explanationAdapter = 
	    new DefaultExplanationAdapter (solver);
	causeAdapter = 
	    new DefaultCauseAdapter (solver);
	// The wiring shares single instances. One valueListAdapter serves the domain, delta and
	// explanation adapters. One stateAdapter serves the variable, constraint, search-node, post,
	// awake and reduce adapters. One updateAdapter serves the constraint, awake, reduce,
	// constraint-status and state adapters. Replacing an adapter means repeating every setter that
	// points to it.
	domainAdapter.setValueListAdapter (valueListAdapter);
	deltaAdapter.setValueListAdapter (valueListAdapter);
	variableAdapter.setDomainAdapter (domainAdapter);
	variableAdapter.setStateAdapter (stateAdapter);
	constraintAdapter.setStateAdapter (stateAdapter);
	constraintAdapter.setUpdateAdapter (updateAdapter);
	searchNodeAdapter.setStateAdapter (stateAdapter);
	postAdapter.setStateAdapter (stateAdapter);
	awakeAdapter.setStateAdapter (stateAdapter);
	awakeAdapter.setUpdateAdapter (updateAdapter);
	reduceAdapter.setDeltaAdapter (deltaAdapter);
	reduceAdapter.setDomainAdapter (domainAdapter);
	reduceAdapter.setStateAdapter (stateAdapter);
	reduceAdapter.setUpdateAdapter (updateAdapter);
	reduceAdapter.setExplanationAdapter (explanationAdapter);
	explanationAdapter.setValueListAdapter (valueListAdapter);
	explanationAdapter.setCauseAdapter (causeAdapter);
	// The state adapter receives the two status adapters, and these in turn are given the shared
	// domain and update adapters.
	stateAdapter.setVariableAdapter (variableStatusAdapter);
	variableStatusAdapter.setDomainAdapter (domainAdapter);
	stateAdapter.setConstraintAdapter (constraintStatusAdapter);
	constraintStatusAdapter.setUpdateAdapter (updateAdapter);
	stateAdapter.setUpdateAdapter (updateAdapter);
    }
}
