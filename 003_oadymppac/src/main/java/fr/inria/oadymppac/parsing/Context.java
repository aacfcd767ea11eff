/*
 * Joins a context and a subcontext with ":" into an interned path, for example "run" and "step"
 * giving "run:step".
 */
package fr.inria.oadymppac.parsing;

/**
 * Context and subcontext definition
 *
 */

public abstract class Context
{
	public static final String SEPARATOR = ":";			
	
	public static String compose(String context, String subContext)
	{
      return new String(context.intern() + SEPARATOR + subContext.intern()).intern();	
	}
}
