package fr.inria.oadymppac.widget;

/**
 * Base of the background tasks of the application (file loading, parsing).
 * A subclass puts its work in {@link #construct()}, which the callers run
 * directly and whose result they use.
 */
public abstract class SwingWorker {

    /**
     * Does the work of the task.
     * 
     * @return the result of the work, or <code>null</code>
     */
    public abstract Object construct();
}
