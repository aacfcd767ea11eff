package fr.inria.oadymppac.solver;

/**
 * Holds the fields shared by main elements. Numbers start at 0 and strings at null until set;
 * setters accept any value without checks.
 */
public abstract class SolverMainElementImpl
    extends SolverElementImpl
    implements SolverMainElement {

    /** Owner solver registry. */
    protected Solver solver;
    /** Regular depth. */
    protected int depth;
    /** Regular chrono. */
    protected int chrono;

    /** Step time. */
    protected long time;

    /** Userb context name. */
    protected String context;

   /** Source file name, if any. */
    protected String file;
    
    /** Souce line. */
    protected int line;

    /**
     * The solver goes to the superclass; the local solver field changes through setSolver.
     */
    public SolverMainElementImpl(Solver solver){
        super(solver);
    }

     public int getDepth() {
        return depth;
    }

    /**
     * @param depth The depth to set.
     */
    public void setDepth(int depth) {
        this.depth = depth;
    }

    /**
     * @return Returns the file.
     */
    public String getFile() {
        return file;
    }

    /**
     * @param file The file to set.
     */
    public void setFile(String file) {
        this.file = file;
    }

    /**
     * @return Returns the line.
     */
    public int getLine() {
        return line;
    }

    /**
     * @param line The line to set.
     */
    public void setLine(int line) {
        this.line = line;
    }

    /**
     * @return Returns the solver.
     */
    public Solver getSolver() {
        return solver;
    }

    /**
     * @param solver The solver to set.
     */
    public void setSolver(Solver solver) {
        this.solver = solver;
    }
   /**
     * @return Returns the time.
     */
    public long getTime() {
        return time;
    }

    /**
     * @param time The time to set.
     */
    public void setTime(long time) {
        this.time = time;
    }


    /**
     * @return Returns the chrono.
     */
    public int getChrono() {
        return chrono;
    }

    /**
     * @param chrono The chrono to set.
     */
    public void setChrono(int chrono) {
        // Plain store; SolverEventElementImpl overrides this to also derive its key.
        this.chrono = chrono;
    }

/**
     * Set context name.
     * @param name
     */
    public void setContext(String s){
        context=s;
    }

    /**
     * Get context name.
     * @return name
     */
    public String getContext(){
        return context;
    }
       /** Pretty print.
     * @return print string.
     */
    public String toString(){
	// E.g. chrono 3, depth 1, other fields unset prints "[ chrono=3 depth=1 time=0 context=null
	// file=null line=0]".
	StringBuffer buffer=new StringBuffer("[ ");
	buffer.append(new StringBuffer("chrono=").append(chrono).append(" ").toString());
	buffer.append(new StringBuffer("depth=").append(depth).append(" ").toString());
	buffer.append(new StringBuffer("time=").append(time).append(" ").toString());
	buffer.append(new StringBuffer("context=").append(context).append(" ").toString());
	buffer.append(new StringBuffer("file=").append(file).append(" ").toString());
	buffer.append(new StringBuffer("line=").append(line).append("]").toString());
	
	return buffer.toString();
    }
}
