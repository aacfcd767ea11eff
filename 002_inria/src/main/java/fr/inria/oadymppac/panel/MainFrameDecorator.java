/*
 * Builds or adopts the application's main JFrame, gives it a menu bar with three empty menus and a
 * status footer, and shows timed messages in that footer. frameInit takes MAIN_FRAME from the
 * properties if present; otherwise it instantiates the class named by ACCELERATED_FRAME_CLASS,
 * falling back to a plain JFrame. It then sets the title, exit-on-close, menus, layout and footer
 * in that order. setMessage writes to the footer label, and a shared Swing timer puts READY back
 * after MESSAGE_DELAY.
 */
package fr.inria.oadymppac.panel;

import fr.inria.oadymppac.utils.Properties;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.Timer;

import org.apache.log4j.Logger;

public class MainFrameDecorator {

	public static Logger logger = Logger.getLogger(MainFrameDecorator.class);

	protected Properties properties;

	protected JFrame frame;

	// Title bar
	protected String application_frame_title;

	// Footer
	protected Timer message_timer;

	protected JLabel footerLabel = null;

	// Menus
	public static final String FILE_MENU = "File";

	public static final String WIND_MENU = "Window";

	public static final String HELP_MENU = "Help";

	// Messages
	public static final String READY = "Ready";

	public static final int MESSAGE_DELAY = 5000; // ms

	public MainFrameDecorator(Properties properties) throws HeadlessException {
		frameInit(properties, "");
	}

	public MainFrameDecorator(Properties properties, String title) {
		frameInit(properties, title);
	}

	protected void frameInit(Properties props, String title) {
		properties = props;
		// Try to get the main frame from the properties
		frame = (JFrame) props.getProperty("MAIN_FRAME");
		// The properties does not yet contain a main frame
		if (frame == null) {
			// Try to get it from the ACCELERATED_FRAME_CLASS property
			String classname = (String) props
					.getProperty("ACCELERATED_FRAME_CLASS");
			// indeed, there was such hint in the properties
			if (classname != null) {
				// now the try to use that class to create the frame
				try {
					Class frameClass = Class.forName(classname);
					frame = (JFrame) frameClass.newInstance();
					// The title gains a prefix only when a frame class was loaded here; a frame
					// taken from MAIN_FRAME keeps the bare title.
					if ("agile2d.AgileJFrame".equals(classname)) {
						title = "Agile 2D " + title;
					} else {
						title = classname + " " + title;
					}
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
					frame = new JFrame(title);
				} catch (InstantiationException e) {
					e.printStackTrace();
					frame = new JFrame(title);
				} catch (IllegalAccessException e) {
					e.printStackTrace();
					frame = new JFrame(title);
				}
			}
			// There was no hint, so still create the frame
			else {
				frame = new JFrame(title);
			}
		}
		// In any case, then re-set the title
		frame.setTitle(title);
		application_frame_title = title;
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Back to frame construction
		createMenuBar();
		frame.getRootPane().getContentPane().setLayout(new BorderLayout());
		// The footer must be added after the new BorderLayout is installed, so that its SOUTH
		// constraint is registered with the layout actually in use.
		createFooterPanel();
	}

	protected void createMenuBar() {
		JMenuBar menuBar = new JMenuBar();
		logger.info("Adding default menubar" + frame.getRootPane());
		frame.setJMenuBar(menuBar);

		JMenu fileMenu = new JMenu(FILE_MENU);
		JMenu windMenu = new JMenu(WIND_MENU);
		JMenu helpMenu = new JMenu(HELP_MENU);

		menuBar.add(fileMenu);
		menuBar.add(windMenu);
		menuBar.add(helpMenu);
	}

	protected void createFooterPanel() {
		JPanel footerPanel = new JPanel();

		footerPanel.setLayout(new BorderLayout());
		footerPanel.setBorder(BorderFactory.createLoweredBevelBorder());

		footerLabel = new JLabel(READY) {
			// The preferred width is pinned to 100 and the height is at least 20, so a short or
			// empty message does not collapse the footer.
			public Dimension getPreferredSize() {
				return new Dimension(100, Math.max(20, super
						.getPreferredSize().height));
			}
		};
		footerPanel.add(footerLabel, BorderLayout.CENTER);
		footerPanel.setMinimumSize(new Dimension(300, 20));
		frame.getContentPane().add(footerPanel, BorderLayout.SOUTH);
	}

	public synchronized void setMessage(String message) {
		footerLabel.setText(message);
		// The label is shrunk by one pixel and then given its old bounds back, so its net bounds
		// end up unchanged.
		Rectangle oldBounds = footerLabel.getBounds();
		Rectangle newBounds = new Rectangle();
		newBounds.x = oldBounds.x;
		newBounds.y = oldBounds.y;
		newBounds.width = oldBounds.width;

		newBounds.height = oldBounds.height - 1;

		footerLabel.setBounds(newBounds);
		footerLabel.setBounds(oldBounds);
		// The timer is created once and reused. Its listener stops it after the first firing, so
		// each message reverts to READY once.
		if (message_timer == null) {
			message_timer = new Timer(MESSAGE_DELAY, new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					footerLabel.setText(READY);
					message_timer.stop();
				}
			});
		}
		// Restarting gives every new message the full delay. For example, messages at 0 ms and
		// 3000 ms mean READY returns at 8000 ms.
		if (message_timer.isRunning()) {
			message_timer.restart();
		} else {
			message_timer.start();
		}
	}

	public synchronized JFrame getFrame() {
		return frame;
	}

}
