/*
 * Callback that receives each snapshot a MetaPropagationManager fires at a solution, failure or
 * choice point.
 */
package parser.propagation;

public interface MetaPropagationListener{
	public void notifyMetaPropagationListener(MetaPropagationEvent e);
}
