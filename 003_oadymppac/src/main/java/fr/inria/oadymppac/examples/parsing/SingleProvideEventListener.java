/*
 * Prints each provide definition to standard output, tagged with the label given at construction.
 * The label can be changed later through setOrig, and the next event prints the new label.
 */
package fr.inria.oadymppac.examples.parsing;

import fr.inria.oadymppac.parsing.event.EventListenerImpl;
import fr.inria.oadymppac.parsing.gentra4cp.ProvideContentHandler;
import fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEventListener;

public class SingleProvideEventListener  extends EventListenerImpl implements ProvideEventListener
{
   public static final String HEAD  = "HEAD";
   public static final String TRACE = "TRACE";   
   
   private String orig;   
   
   public SingleProvideEventListener(String orig)
   {
      this.orig = orig;
   }
   
   public void eventProcess(ProvideEvent ev)
   {      
      // The event's source must be a ProvideContentHandler; any other source makes this cast throw
      // ClassCastException.
      System.out.println("------------------- NEW PROVIDE DEFINITION(" + orig + ") !!! -------------------\n" + ((ProvideContentHandler)ev.getSource()).getProvideInfo());
   }
   
   public String getOrig()
   {
      return orig;
   }
   
   public void setOrig(String orig)
   {
      this.orig = orig;
   }   
}
