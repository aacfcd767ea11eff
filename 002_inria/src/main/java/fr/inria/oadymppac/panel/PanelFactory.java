package fr.inria.oadymppac.panel;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;

/**
 * Builds and shows the dialogs and components the application needs, so actions do not build Swing
 * panels themselves.
 */
public interface PanelFactory {

	/**
	 * Build an error panel associated with the given exception.
	 * 
	 * @param excp
	 *            The exception from which the panel has to be build
	 * @see Exception
	 */
	public void buildErrorPanel(Exception excp);
	
	/**
	 * Build an error panel associated with the given error.
	 * 
	 * @param error
	 *            The error from which the panel has to be build
	 * @see Error
	 */
	public void buildErrorPanel(Error error);
	
	/**
	 * Build and display a dialog asking the given question and return the
	 * user's answer.
	 * 
	 * @param question
	 *            The question the user has to answer
	 * @return the option chosen by the user
	 */
	public int buildQuestionPanel(String question);

	/**
	 * Build and display the application "About..." panel.
	 */
	public void buildAboutPanel();

	/**
	 * Build and display a popup containing the given message.
	 * 
	 * @param message
	 *            The string that contains the message the user has to
	 *            acknowledge
	 * @see String
	 */
	public void buildMessagePanel(String message);

	/**
	 * Build the application file selector.
	 * 
	 * @return the file chooser
	 * @see JFileChooser
	 */
	public JFileChooser buildFileSelector();

	/**
	 * Build the application splash screen component.
	 */
	public JComponent buildSplashScreen();

	/**
	 * Builds the application's top-level window.
	 */
	public JFrame buildMainFrame();

}
