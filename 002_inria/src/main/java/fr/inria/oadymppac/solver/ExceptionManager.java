/*
 * Collects exceptions in a Vector and prints each stack trace as the exception is added through
 * the typed add. Each exception's index is its position in the Vector, and a key maps to itself.
 * Like the other solver managers, the instance comes from ObjectManagerImpl.getObjectManager by
 * property name, and the Class object is cached.
 */
package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.Indexable;
import fr.inria.oadymppac.utils.ObjectManagerImpl;

import java.util.Iterator;
import java.util.Vector;

public class ExceptionManager
   extends ObjectManagerImpl
   implements SolverManagable, 
              Indexable {

    public static final String PROPERTY_NAME = "EXCEPTION_MANAGER";

    Solver      solver;
    /**
     * Insertion order determines the index each exception receives.
     */
    Vector      exceptions=new Vector();

    static Class cachedClass;

    public synchronized Exception
    get(int index) {
        return (Exception) exceptions.elementAt(index);
    }

    public synchronized int
    getCount() {
        return exceptions.size();
    }

    public synchronized Iterator
    iterator() {
        return exceptions.iterator();
    }

    public static synchronized ExceptionManager
           getExceptionManager( Solver cx ) {
        Class mc = cachedClass;
        if ( mc == null ) {
            try {
                mc = Class.forName( "fr.inria.oadymppac.solver.ExceptionManager" );
            } catch ( ClassNotFoundException e ) {
                throw new NoClassDefFoundError( e.getMessage() );
            }
            cachedClass = mc;
        }
        return (ExceptionManager)ObjectManagerImpl.getObjectManager(
                   PROPERTY_NAME,
                   mc,
                   cx
           );
    }

    /**
     * Prints the trace before storing the exception. The id comes from indexOf, which uses equals
     * and returns the first match, so an exception added twice reports the position of its first
     * copy.
     */
    public synchronized int
           add(final Exception e) {
        e.printStackTrace();
        int id = exceptions.add(e)? exceptions.indexOf(e):Integer.MIN_VALUE;
        return id;
    }

    public synchronized Solver
    getSolver( ) {
        return solver;
    }

    public synchronized void
    setSolver(final Solver solver) {
        this.solver = solver;
    }

    /**
     * Fixed at 0; setIndex ignores its argument.
     */
    public int
    getIndex( ) {
	return 0;
    }

    public Object
    getKey( ) {
	return PROPERTY_NAME;
    }

    public void
    setIndex( int n) {
    }

    public Object
    getFromIndex(final int index) {

	return exceptions.elementAt(index);
    }

    /**
     * getFromKey(k) returns k itself, whether or not k was ever added.
     */
    public Object
    getFromKey(final Object key) {

	return key;
    }

    public int
    getIndex(final Object obj) {
	return exceptions.indexOf(obj);
    }

    /**
     * Uses the same storage as the typed add but prints nothing, so an exception stored through
     * this overload leaves no trace output.
     */
    public int
    add(final Object obj) {

	return exceptions.add(obj)? exceptions.indexOf(obj):Integer.MIN_VALUE;
    }

    /**
     * Clears only the owner's property entry; the collected exceptions stay in this instance.
     */
    public void
    reset(     ) {
        owner.setProperty( PROPERTY_NAME, null);
   }

}
