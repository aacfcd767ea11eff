/*
 * Holds the application's shared properties and builds its main parts in order. The constructor
 * sets up logging and records the logger and the application itself. initApplication then creates
 * the main frame decorator, action factory, file manager, panel factory and visualization frame
 * decorator, hands each the same properties object and stores each in it under its key. The
 * getters for the file manager and panel factory read from these properties rather than the
 * fields, so a value set with setProperty replaces what they return.
 */
package fr.inria.oadymppac.application;

import fr.inria.oadymppac.io.FileManager;
import fr.inria.oadymppac.io.GenericTraceFileManager;
import fr.inria.oadymppac.panel.ApplicationPanelFactory;
import fr.inria.oadymppac.panel.MainActionFactory;
import fr.inria.oadymppac.panel.MainFrameDecorator;
import fr.inria.oadymppac.panel.PanelFactory;
import fr.inria.oadymppac.panel.VisualizationFrameDecorator;
import fr.inria.oadymppac.utils.DefaultProperties;
import fr.inria.oadymppac.utils.Properties;
import fr.inria.oadymppac.utils.log.LogConfigurator;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

public class MainApplication implements Properties, ApplicationProperties {
    	/** The major version. */
	private static final int MAJOR_VERSION = 1;
	/** The minor version. */
	private static final int MINOR_VERSION = 0;
	/** The build version. */
	private static final int BUILD_VERSION = 0;
	/** CVS internal version. */
	private static final String INTERNAL_VERSION = "$Id";

	private static final Logger logger = Logger
			.getLogger(MainApplication.class);
	
	/** The application properties */
	Properties properties = new DefaultProperties();

	/** The main application window. */
	static JFrame frame;

	MainFrameDecorator mainDecorator;
	VisualizationFrameDecorator frameDecorator;

	MainActionFactory actionFactory;

	PanelFactory panelFactory;

	FileManager fileManager;

    /**
     * Runs after the field initializer has created the properties object that setProperty writes
     * into here.
     */
    public MainApplication ( ) {
	LogConfigurator.configure();
	setProperty ( LOGGER, MainApplication.logger );
	setProperty ( APPLICATION, this);
    }

    public void initApplication () {
		mainDecorator = new MainFrameDecorator (properties, "OADYMPPAC Trace Analyzer");
		// The frame is taken before the decorator field is cleared; the decorator stays reachable
		// through APPLICATION_FRAME_DECORATOR.
		frame = mainDecorator.getFrame();
		setProperty ( APPLICATION_FRAME_DECORATOR, mainDecorator );

		mainDecorator = null;
		setProperty ( MAIN_FRAME, frame );
	
		// Each later part gets properties that already hold the frame and the parts built before
		// it, so this order matters to any part that looks them up when built.
		actionFactory = new MainActionFactory(properties);
		setProperty ( ACTION_FACTORY, actionFactory );
		
		fileManager = new GenericTraceFileManager(properties);
		setProperty ( FILE_MANAGER, fileManager );
		
		panelFactory = new ApplicationPanelFactory(properties);
		setProperty ( PANEL_FACTORY, panelFactory );
	
		frameDecorator = new VisualizationFrameDecorator(properties);
		setProperty ( VISUALIZATION_FRAME_DECORATOR, frameDecorator );
    }


	/**
	 * Static, so it is null until initApplication has run on some instance.
	 */
	public static JFrame getFrame() {
		return frame;
	}
	
	public FileManager getFileManager()
	{
		return (FileManager) getProperty(FILE_MANAGER);
	}
	
	public PanelFactory getPanelFactory()
	{
		return (PanelFactory) getProperty(PANEL_FACTORY);
	}
	
	/**
	 * Keeps the field and the FILE_MANAGER property in step, since getFileManager reads the
	 * property.
	 */
	public void setFileManager(FileManager fileManager) {
		this.fileManager = fileManager;
		setProperty ( FILE_MANAGER, fileManager );
	}
	
	public Properties getProperties() {
		return properties.getProperties();
	}
	
	public Object getProperty(String property) {
		return properties.getProperty ( property );
	}
	
	public void setProperties(Properties properties) {
		this.properties.setProperties(properties);
	}
	
	public void setProperty(String property, Object value) {
		properties.setProperty ( property, value );
	}
	
	public synchronized int getBuildVersion() {
		return MainApplication.BUILD_VERSION;
	}


	public synchronized String getInternalVersion() {
		return MainApplication.INTERNAL_VERSION;
	}


	public synchronized int getMajorVersion() {
		return MainApplication.MAJOR_VERSION;
	}

	public synchronized int getMinorVersion() {
		return MainApplication.MINOR_VERSION;
	}

}
