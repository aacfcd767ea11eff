package fr.inria.oadymppac.solver;

/**
* A default simple implementation of the schedule.
*/
public class DefaultSchedule extends ConstraintEventImpl implements Schedule {

    /**
     * Counter shared by every DefaultSchedule, handed out in creation order starting at 0.
     */
    private static int next_index = 0;

    public DefaultSchedule(Solver solver) {
        super(solver);
        setIndex(next_index++);
    }

    //-- accesors --\\

    /**
    * Returns the internal type of the event.
    * @return the type of event: "SCHEDULE".
    */
    public String getEventType() {
        return "SCHEDULE";
     }

    protected Object key(int value) {
        // ScheduleManager builds the key so it lines up with that manager's lookups.
        return ScheduleManager.key(value);
     }

     protected String[] actions;

    protected Update update;

    /**
    * Returns the internal type of the object.
    * @return the type of this solver object;
    */
    public byte getSolverType() {
        // DefaultSolver.reset reads slot 13 to find a schedule, so this code has to match it.
        return 13;
        }


    /**
    * Returns the actions to schedule.
    * @return the actions to schedule.
    */
    public synchronized String[] getActions() { return actions; }


    /**
    * Sets a new action.
    * @param actions the new scheduled actions.
    */
    public synchronized void setActions(String[] actions) {
        // The array is stored as given, so later changes the caller makes to it are seen here too.
        this.actions = actions;
     }

     /**
    * Returns the update associated to this schedule.
    * @return update.
    * @uml.property name="update"
    */
    public synchronized Update getUpdate() { return update; }

    /**
    * Sets a new Update associated to this event.
    * @param update a new update.
    * @uml.property name="update"
    */
    public synchronized void setUpdate(Update update) {
        this.update = update;
     }


    /**
    * Resets the index counter of this type of event.
    */
    public void reset() {
        // Resets the counter shared by all schedules; already built schedules keep their indices.
        next_index = 0;
     }

}
