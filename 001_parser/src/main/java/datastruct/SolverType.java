package datastruct;

/**Describes the types of solvers that can be supported.
There are currently two types, GNU Prolog (GPROLOG) and CLPGUI.
*/
public class SolverType{
	/**A basic Prolog solver without any
	of its GUI or visualization mechanisms.*/
  	public static final int GPROLOG = 1;
	/**A Prolog solver accessed through a GUI, such as
	Constraint Logic Programming Graphical User Interface (CLPGUI).*/
  	public static final int CLPGUI = 2;
}
