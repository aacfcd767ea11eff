package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.Indexable;
import fr.inria.oadymppac.utils.ObjectManager;
import fr.inria.oadymppac.utils.Properties;

/**
* A default implementation of Solver for testing pupose.
*/

public class DefaultSolver extends AbstractSolver {

    public DefaultSolver(Properties properties) {
        super(properties);
        // Each manager goes through add(Indexable), which places it at its own index, so get(type)
        // later finds it by that type number.
        add(ExceptionManager.getExceptionManager(this));
        add(VariableManager.getVariableManager(this));
        add(ConstraintManager.getConstraintManager(this));
        add(SearchNodeManager.getSearchNodeManager(this));
        add(ReduceManager.getReduceManager(this));
        add(PostManager.getPostManager(this));
        add(BackToManager.getBackToManager(this));
        add(RemoveManager.getRemoveManager(this));
        add(RestoreManager.getRestoreManager(this));
        add(SuspendManager.getSuspendManager(this));
        add(SolvedManager.getSolvedManager(this));
        add(RejectManager.getRejectManager(this));
        add(AwakeManager.getAwakeManager(this));
        add(ScheduleManager.getScheduleManager(this));
        add(AnnotationManager.getAnnotationManager(this));
        add(StageManager.getStageManager(this));
        add(StateManager.getStateManager(this));
        add(UpdateManager.getUpdateManager(this));
        add(DeltaManager.getDeltaManager(this));
        add(DomainManager.getDomainManager(this));
        }

    /**
    * Returns the object associated to an index.
    * @param index the index of the object.
    * @return the object associated to an index.
    */
    public synchronized Object get(int type, int index) {
        // Returns null when no manager is registered for the type.
        ObjectManager manager = get(type);
        if (manager == null) return null;
        else
            return manager.getFromIndex(index);
        }

    /**
    * Return the index of an element identified by its key.
    * @param key the key of the element.
    * @return the index of the element identified by a key.
    */
    public synchronized int get(int type, Object key) {
        ObjectManager manager = get(type);
        // Integer.MIN_VALUE means no manager is registered for the type, so callers cannot mistake
        // it for a valid index.
        if (manager == null) return Integer.MIN_VALUE;
        else
            return manager.getIndex(key);
        }

    /**
    * Returns the manager associated to a type of element.
    * @param type the type of known objects to return.
    * @return the manager of this type of objects.
    */
    public synchronized ObjectManager get(int type) {
        // The type number is used directly as a position in the manager table.
        return (ObjectManager) getFromIndex(type);
        }


    /**
    * Adds an object to the manager of the given type.
    * @param object the object to add.
    * @return the index of the object, or Integer.MIN_VALUE if no manager exists for the type.
    */
    public synchronized int add(int type, Object object) {
        ObjectManager manager = get(type);
        if (manager == null) return Integer.MIN_VALUE;
        else
            return manager.add(object);
        }


    /**
    * Adds an object to the indexed objects.
    * @param object the Indexable object to add.
    * @return the index of the new associated object.
    */
    public synchronized int add(Indexable object) {
        int index = object.getIndex();
        // The key points to the index, which is what get(type, key) resolves through.
        indexer.put(object.getKey(), new Integer(index));
        // The table grows so the slot exists: with index 5 and size 3, the size becomes 6 and
        // slots 3 and 4 hold null.
        content.setSize(Math.max(index + 1, content.size()));
        content.setElementAt(object, object.getIndex());
        return object.getIndex();
        }


    /**
    * Builds a proxy element of the correct type.
    * @param type the type of the proxy.
    * @param identifier the identifier of the element.
    * @return the proxy of the new element.
    */
    public SolverMainElement buildProxy(int type, Object identifier) {
        // This message is written at warn level but only when debug logging is enabled.
        if (Properties.logger.isDebugEnabled())
            Properties.logger.warn(new StringBuffer("Creating a proxy")
                .append("(").append(type).append(") for id:").append(identifier)
                .toString());

        SolverMainElement proxy = null;

        // Only types 1, 2, 4, 14 and 15 get a proxy; any other type returns null and registers
        // nothing.
        switch (type) {
            case 1: {
                VariableProxy varProxy = new VariableProxy(this);
                // Calls toString on the identifier, so a null identifier throws here.
                varProxy.setIdentifier(identifier.toString());
                add(type, varProxy);
                proxy = varProxy;
                }
                break;
            case 2: {
                ConstraintProxy ctrProxy = new ConstraintProxy(this);
                ctrProxy.setIdentifier(identifier.toString());
                add(type, ctrProxy);
                proxy = ctrProxy;
                }
                break;
            case 4: {
                SearchNodeProxy nodeProxy = new SearchNodeProxy(this);
                nodeProxy.setIdentifier(identifier.toString());
                add(type, nodeProxy);
                proxy = nodeProxy;
                }
                break;
            case 14: {
                AnnotationProxy annotProxy = new AnnotationProxy(this);
                annotProxy.setIdentifier(identifier.toString());
                add(type, annotProxy);
                proxy = annotProxy;
                }
                break;
            case 15:
                StageProxy stageProxy = new StageProxy(this);
                stageProxy.setIdentifier(identifier.toString());
                add(type, stageProxy);
                proxy = stageProxy;
                break;
            default:
                break;
            }

        return proxy;
        }

    /**
    * removes all indexed objects, usefull when reloading the solver.
    */
    public void reset() {

        // reset index generation for each type of element

        Annotation _annotation = (Annotation)get(14, 0);
        // Calling reset on the instance at index 0 of each type clears that class's shared
        // counter; a type with nothing stored is skipped.
        if (_annotation != null) _annotation.reset();

        Awake _awake = (Awake)get(12, 0);
        if (_awake != null) _awake.reset();

        BackTo _backTo = (BackTo)get(5, 0);
        if (_backTo != null) _backTo.reset();

        Cause _cause = (Cause)get(25, 0);
        if (_cause != null) _cause.reset();

        Constraint _constraint = (Constraint)get(2, 0);
        if (_constraint != null) _constraint.reset();

        ConstraintStatus _constraintStatus =
            (ConstraintStatus)get(23, 0);
        if (_constraintStatus != null) _constraintStatus.reset();

        Delta _delta = (Delta)get(20, 0);
        if (_delta != null) _delta.reset();

        Domain _domain = (Domain)get(19, 0);
        if (_domain != null) _domain.reset();

        Explanation _explanation = (Explanation)get(24, 0);
        if (_explanation != null) _explanation.reset();

        Post _post = (Post)get(3, 0);
        if (_post != null) _post.reset();

        Reduce _reduce = (Reduce)get(8, 0);
        if (_reduce != null) _reduce.reset();

        Reject _reject = (Reject)get(11, 0);
        if (_reject != null) _reject.reset();

        Remove _remove = (Remove)get(6, 0);
        if (_remove != null) _remove.reset();

        Restore _restore = (Restore)get(7, 0);
        if (_restore != null) _restore.reset();

        Schedule _schedule = (Schedule)get(13, 0);
        if (_schedule != null) _schedule.reset();

        SearchNode _searchNode = (SearchNode)get(4, 0);
        if (_searchNode != null) _searchNode.reset();

        Solved _solved = (Solved)get(10, 0);
        if (_solved != null) _solved.reset();

        Stage _stage = (Stage)get(15, 0);
        if (_stage != null) _stage.reset();

        State _state = (State)get(17, 0);
        if (_state != null) _state.reset();

        Suspend _suspend = (Suspend)get(9, 0);
        if (_suspend != null) _suspend.reset();

        Update _update = (Update)get(21, 0);
        if (_update != null) _update.reset();

        ValueList _valueList = (ValueList)get(18, 0);
        if (_valueList != null) _valueList.reset();

        Variable _variable = (Variable)get(1, 0);
        if (_variable != null) _variable.reset();

        VariableStatus _varStatus =
            (VariableStatus)get(22, 0);
        if (_varStatus != null) _varStatus.reset();

        StageEvent _se =
            (StageEvent)get(16, 0);
        if (_se != null) _se.reset();

        // The managers are cleared after the counters, so get(type, 0) still works for every
        // lookup above.
        content.clear();
        indexer.clear();
        }


}
