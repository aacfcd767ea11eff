package fr.inria.oadymppac.solver;

/**
 * Main interface for solver element.
 */

public interface SolverMainElement
    extends SolverElement, DepthProvider, ChronoProvider {

     /** Event type. */
    String EVENT_TYPE = "REDUCE";

    /** Rettreive source file which attached to element.
     * @return file.
     */
    String getFile();

    /** Set source file.
     * @param string
     */
    void setFile(String string);

    /** Retreive the source line where element was emitted.
     * @return lineNo.
     */
    int getLine();

    /** Set the source line where element was emitted.
     * @param line.
     */
    void setLine(int line);

    /** Retreive the time stamp en millisceond.
     * @return time.
     */
    long getTime();

    /** Set the time stamp (in millisecond).
     */
    void setTime(long time);

    /** Retreive the context name which solved  element.
     * @return context.
     */
    String getContext();

   /** Set the context name which solved  element.
     * @param name.
     */
    void setContext(String name);

    }
