/*
 * Contract for components that accept meta-propagation listeners along with a PropagationRequest
 * choosing their counters, and that forward snapshots to them.
 */
package parser.propagation;

import request.PropagationRequest;

public interface MetaPropagationSolverInterface{
	public void addMetaPropagationListener(MetaPropagationListener l,PropagationRequest requests);
	public void removeMetaPropagationListener(MetaPropagationListener l);
	public boolean hasMetaPropagationListener();
	public void notifyMetaPropagationListener(MetaPropagationEvent e);
}
