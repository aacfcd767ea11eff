/*
 * Carries the command text of an annotation as one string and reports info type 1. clone builds a
 * fresh instance through the no-argument constructor and sets the command on it, so the copy holds
 * the same String.
 */
package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.AnnotationCommandAttributes;

/**
 * Command carried by an annotation.
 */
public class AnnotationCommandInfo 
	extends BasicInfo
	implements Info, AnnotationCommandAttributes, Cloneable {

	public static final int	INFO_TYPE = 1;
	
	public int getInfoType() {
		return INFO_TYPE;
	}
	
	public Object clone() throws CloneNotSupportedException {
		super.clone();
		AnnotationCommandInfo clone = new AnnotationCommandInfo();
		clone.setCommand(command);
		return clone;
	}

	protected String command;

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}
}
