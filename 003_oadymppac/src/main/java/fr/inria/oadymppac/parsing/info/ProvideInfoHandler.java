/*
 * Lets an object hold, replace and build a ProvideInfo.
 */
package fr.inria.oadymppac.parsing.info;

public interface ProvideInfoHandler {
	public ProvideInfo getProvideInfo ();
	public void setProvideInfo (ProvideInfo info);
	public ProvideInfo buildProvideInfo ();
}
