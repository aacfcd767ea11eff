package fr.inria.infovis.panel;

import javax.swing.JPanel;

/**
 * A panel of controls over a visualization, shown beside it.
 * 
 */
public abstract class AbstractControlPanel extends JPanel {
}
