/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis.panel;

import javax.swing.AbstractAction;

/**
 * An action with a name and a mnemonic key.
 */
public abstract class DefaultAction extends AbstractAction {
	public DefaultAction(String name, int mnemonic) {
		super(name);
		putValue(MNEMONIC_KEY, new Integer(mnemonic));
	}
}
