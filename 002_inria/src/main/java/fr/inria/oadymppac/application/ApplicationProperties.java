package fr.inria.oadymppac.application;

/**
 * A central point to store application properties.
 * 
 */
public interface ApplicationProperties {

	/**
	 * Key under which the application instance itself is stored.
	 */
	public static final String APPLICATION = "APPLICATION";
	/**
	 * <p>Allows an external jar which contains an accelerated implementation
	 * of the frame to be loaded. Otherwise the property is
	 * of no concern.
	 * The external jar file shall be in the <code>CLASSPATH</code>.</p>
	 * 
	 */
	public static final String ACCELERATED_FRAME_CLASS = "ACCELERATED_FRAME_CLASS";
	
	/**
	 * Key for the main window of the application.
	 */
	public static final String MAIN_FRAME = "MAIN_FRAME";
	/** The main frame decorator instance key. */
	public static final String APPLICATION_FRAME_DECORATOR = "APPLICATION_FRAME_DECORATOR";
	/**
	 * Keys for the shared helpers created by initApplication, read back through getProperty.
	 */
	public static final String VISUALIZATION_FRAME_DECORATOR = "VISUALIZATION_FRAME_DECORATOR";
	public static final String PANEL_FACTORY = "PANEL_FACTORY";
	public static final String ACTION_FACTORY = "ACTION_FACTORY";
	public static final String FILE_MANAGER = "FILE_MANAGER";
	/** The logger instance key. */
	public static final String LOGGER = "LOGGER";
	/** The current visualized document. */
	public static final String CURRENT_DOCUMENT = "CURRENT_DOCUMENT";
	/** The current visualization. */
	public static final String CURRENT_VISUALIZATION = "CURRENT_VISUALIZATION";
	/** The chosen XML Schema file to validate the trace's files */
	public static final String XML_VALIDATION = "XML_VALIDATION";
	
	/**
	 * Proxy host and port keys; the values are stored as given.
	 */
	public static final String HTTP_PROXY = "HTTP_PROXY";
	
	public static final String HTTP_PROXYPORT = "HTTP_PROXYPORT";

}
