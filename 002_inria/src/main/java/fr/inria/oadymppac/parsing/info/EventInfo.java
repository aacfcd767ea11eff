package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes;

/**
 * Common attributes of the trace events: chrono, depth, time, context,
 * line and file. Each attribute keeps its <code>*_NONE</code> value while
 * the trace does not give it.
 * 
 * @see fr.inria.oadymppac.parsing.gentra4cp.event.attributes.EventAttributes
 */
public abstract class EventInfo 
	extends BasicInfo 
	implements EventAttributes, Cloneable {

	/**
	 * Each attribute starts at its *_NONE value, so an attribute missing from the trace can be
	 * told apart from one that was given.
	 */
	protected int chrono = CHRONO_NONE;

	protected int depth = DEPTH_NONE;

	/**
	 * Time is a long, while chrono, depth and line are ints.
	 */
	protected long time = TIME_NONE;

	protected String context = CONTEXT_NONE;

	protected int line = LINE_NONE;

	protected String file = FILE_NONE;

	/**
	 * Copies the common event attributes into a fresh instance built by a
	 * subclass <code>clone()</code>.
	 * 
	 * @param clone the copy to fill
	 */
	protected void clone(EventInfo clone) {
		// A subclass clone() has to call this; only these six fields are copied here. The strings
		// are shared, not copied.
		clone.setChrono(chrono);
		clone.setDepth(depth);
		clone.setTime(time);
		clone.setContext(context);
		clone.setLine(line);
		clone.setFile(file);
	}

	public int getChrono() {
		return chrono;
	}

	public void setChrono(int chrono) {
		this.chrono = chrono;
	}

	public int getDepth() {
		return depth;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public int getLine() {
		return line;
	}

	public void setLine(int line) {
		this.line = line;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}
}
