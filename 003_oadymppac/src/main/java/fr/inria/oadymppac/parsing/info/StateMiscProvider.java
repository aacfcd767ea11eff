package fr.inria.oadymppac.parsing.info;

/**
 * Gives get and set access to a StateMiscInfo part, used by StateInfo.
 */
public interface StateMiscProvider {
	public StateMiscInfo getMisc();
	public void setMisc(StateMiscInfo misc);
}
