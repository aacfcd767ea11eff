package fr.inria.oadymppac.parsing.info;

/**
 * Gives get and set access to the StateInfo snapshot carried by an attribute object.
 */
public interface StateProvider
{
	public StateInfo getState();
	
	public void setState(StateInfo state);
}
