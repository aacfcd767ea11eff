package fr.inria.oadymppac.utils.log;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Sets up log4j for the applications: a console appender on the root
 * logger, at level INFO. The programs call it at start; only the first call
 * configures.
 */
public class LogConfigurator {

	private static boolean configured = false;

	/**
	 * Configures log4j once.
	 */
	public static synchronized void configure() {
		// Repeat calls do nothing, so BasicConfigurator does not add a second console appender.
		if (configured) {
			return;
		}
		BasicConfigurator.configure();
		// At INFO, DEBUG messages on the root logger are dropped.
		Logger.getRootLogger().setLevel(Level.INFO);
		configured = true;
	}
}
