package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.ObjectManager;
import fr.inria.oadymppac.utils.Properties;

/**
 * Interface for any solver.
 */
public interface Solver 
    extends Properties, SolverTypes {

    /** Index of min chrono. */
    int CHRONO_MIN=0;
    /** Index of max chrono in this tye version. */
    int CHRONO_MAX=1;
    /** Index of current chrono. */
    int CURRENT_CHRONO=2;
    /** Index of min depth. */
    int DEPTH_MIN=3;
    /** Index of max depth in this tye version. */
    int DEPTH_MAX=4;
    /** Index of current depth. */
    int CURRENT_DEPTH=5;
    /** Count of solver values. */
    int SOLVER_VALUES=6;

    /** Get solver value.
     * @param index type.
     * @return value.
     */
    int getIntValue(int index);

    /** Set solver value.
     * @param index type.
     */
    void setIntValue(int index, int value);

    /** Add an object to the solver.
     * @param solverType
     * @param object
     */
    int add(int solverType,
	    Object object);
 
    /** Get the identifier of an object.
     * @param solverType
     * @param key
     * @return index
     */
    int get(int solverType,
	    Object key);

    /** Get the identifier of an object.
     * @param solverType
     * @param index
     * @return object
     */
    Object get(int solverType,
	       int index);

    /** Get the specific manager of an object.
     * @param solverType
     * @return manager
     */
    ObjectManager get(int solverType);

   /* Build a related proxy for an object of given type.
    * @param solverType
    * @param main.
    * @return proxy.
    */
    SolverMainElement buildProxy(int solverType,
				 Object main);
   
    /** Clear solver, removing all managers and objects.
     */
     void reset();
    
}
