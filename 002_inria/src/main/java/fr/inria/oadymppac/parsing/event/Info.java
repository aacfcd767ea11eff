/*
 * Minimal contract for event information, which reports an integer type code.
 */
package fr.inria.oadymppac.parsing.event;

import org.apache.log4j.Logger;

public interface Info {

	public static Logger logger = Logger.getLogger(Info.class);

	public int getInfoType();
}
