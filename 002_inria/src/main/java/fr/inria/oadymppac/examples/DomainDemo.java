package fr.inria.oadymppac.examples;

import fr.inria.oadymppac.utils.IntIntervalArray;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

/**
 * The Class DomainDemo. This class is a test program for IntIntervalArray. you
 * can find a short help message to run this class.
 * 
 * @see fr.inria.oadymppac.utils.IntIntervalArray
 */
public class DomainDemo {

	/** The Constant NONE, default value used to test the valid command. */
	public final static int NONE = Integer.MIN_VALUE;

	/** The Constant PROMPT, message prompted to the user. */
	public static final String PROMPT = "ENTER A NEW COMMAND>";

	/** The domain. */
	protected IntIntervalArray domain;

	/**
	 * Instantiates a new domain demo.
	 * 
	 */
	public DomainDemo() {
		domain = new IntIntervalArray();
	}

	/**
	 * The main method.
	 * 
	 * @param args
	 *            the arguments
	 */
	public static void main(String[] args) {
		DomainDemo i = new DomainDemo();
		i.start();
	}

	/**
	 * Start the loop test: read command tokens, process and interpret them. The
	 * expected tokens are: (1) the command (2) the first parameter (3) the
	 * second parameter
	 */
	public void start() {
		// Starts non-null so the first loop test can call equals; the loop ends only after a "q"
		// command.
		String command = new String();
		String token = null;
		String inBuffer = null;
		BufferedReader stdin = new BufferedReader(new InputStreamReader(
				System.in));
		StringTokenizer st = null;
		// NONE marks a missing parameter, so an entered value of Integer.MIN_VALUE is treated as
		// absent.
		int inf = NONE;
		int sup = NONE;

		while (!command.equals("q")) {
			System.out.print(PROMPT);
			// initialize the token
			command = null;
			token = null;
			inf = NONE;
			sup = NONE;

			// read a line
			try {
				inBuffer = stdin.readLine();
			} catch (IOException e) {
				e.printStackTrace();
			}

			if (inBuffer != null) {
				st = new StringTokenizer(inBuffer);
				command = st.hasMoreTokens() ? st.nextToken() : "";
				token = st.hasMoreTokens() ? st.nextToken() : null;
				// Parameters must be integers; any other token leaves a bound NONE, so the command
				// is reported invalid.
				try {
					inf = token == null ? NONE : Integer.parseInt(token);
					token = st.hasMoreTokens() ? st.nextToken() : null;
					// With one parameter the interval has a single value: "a 5" becomes add(5, 5).
					// With none, both bounds stay NONE.
					sup = token == null ? inf : Integer.parseInt(token);
				} catch (NumberFormatException e) {
					sup = NONE;
				}
				interpret(command, inf, sup);
			} else {
				command = "q";
			}

		}
		System.out.println("Bye!");
	}

	/**
	 * Call domain object methods and send a feedback message to the user.
	 * 
	 * @param command
	 *            the command: must match the list of the handled commands.
	 * @param inf
	 *            the inf: the inferior bound parameter for the commands.
	 * @param sup
	 *            the sup: the superior bound parameter for the commands.
	 */
	protected void interpret(String command, int inf, int sup) {
		// Add and remove need a first bound; sup already copies inf when only one is given.
		if (command.equals("a") && inf != NONE && sup != NONE) {
			domain.add(inf, sup);
			System.out.println(domain);
		} else if (command.equals("r") && inf != NONE && sup != NONE) {
				domain.remove(inf, sup);
				System.out.println(domain);

		} else if (command.equals("s")) {
				System.out.println(domain);
	} else if (command.equals("c")) {
		// "c" empties the current instance, while "n" below replaces it with a new one and prints
		// nothing.
		domain.clear();
			System.out.println(domain);

	} else if (command.equals("n")) {
		domain = new IntIntervalArray();
	} else if (command.equals("q")) {
		System.out.println("Quit...");
	}else if (command.equals("h")) {
		System.out.println("HELP:");
		System.out.println("a <from> <to> 	:add a new interval to the domain");
		System.out.println("r <from> <to> 	:remove a new interval to the domain");
		System.out.println("s 		:show the current domain");
		System.out.println("c 		:clear the current domain");
		System.out.println("n 		:create a new domain instance");
		System.out.println("h 		:display this message");
	} else {
		System.out.println("INVALID COMMAND !");
	}
}
}
