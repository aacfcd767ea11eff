/*
 * Prints a fixed banner to standard output for each complement event it receives, ignoring the
 * event's contents.
 */
package fr.inria.oadymppac.examples.parsing;

import fr.inria.oadymppac.parsing.event.EventListenerImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ComplementEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ComplementEventListener;

public class SingleComplementEventListener extends EventListenerImpl implements ComplementEventListener
{
   public void eventProcess(ComplementEvent ev)
   {
      System.out.println("------------------- NEW COMPLEMENT !!! -------------------");      
   }
}
