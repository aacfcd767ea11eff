package fr.inria.infovis.panel;

import infovis.Visualization;

/**
 * Creates the control panels of visualizations.
 * 
 */
public class ControlPanelFactory {
	/** The shared instance. */
	protected static ControlPanelFactory instance;

	/**
	 * Returns the shared instance.
	 * 
	 * @return the factory.
	 */
	public static synchronized ControlPanelFactory sharedInstance() {
		// The instance is created lazily under the class lock, so every caller gets the same one.
		if (instance == null)
			instance = new ControlPanelFactory();
		return instance;
	}

	/**
	 * Creates the control panel of a visualization.
	 * 
	 * @param vis
	 *            The visualization.
	 * @return a <code>DefaultControlPanel</code>.
	 */
	public AbstractControlPanel createControlPanel(Visualization vis) {
		// Each call builds a new panel; panels are never shared between visualizations.
		return new DefaultControlPanel(vis);
	}
}
