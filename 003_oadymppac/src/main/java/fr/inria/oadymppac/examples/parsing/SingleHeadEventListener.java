package fr.inria.oadymppac.examples.parsing;

import fr.inria.oadymppac.parsing.event.EventListenerImpl;
import fr.inria.oadymppac.parsing.gentra4cp.HeadEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.ChecksumEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.ContributorEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.CreatorEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.DateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.DescriptionEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.IdentifierEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.ParametersEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.RightsEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.SolverEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.SourceEvent;

/**
 * Example listener for the header events; each handler prints one line with the event kind and the
 * value read from it.
 */
public class SingleHeadEventListener extends EventListenerImpl implements HeadEventListener
{
   
   /* Fired when a Date event occurs */
   public void eventProcess(DateEvent ev)
   {
      System.out.println("Processing a Date event:" + ev.getDate());
   }
   
   /* Fired when a Source event occurs */
   public void eventProcess(SourceEvent ev)
   {
      System.out.println("Processing a Source event:" + ev.getSource());
   }
   
   /* Fired when a Creator event occurs */
   public void eventProcess(CreatorEvent ev)
   {
      System.out.println("Processing a Creator event:" + ev.getCreator());      
   }
   
   /* Fired when a Contributor event occurs */
   public void eventProcess(ContributorEvent ev)
   {
      System.out.println("Processing a Contributor event:" + ev.getContributor());
   }
   
   /* Fired when a Description event occurs */
   public void eventProcess(DescriptionEvent ev)
   {
      System.out.println("Processing a Description event:" + ev.getDescription());
   }
   
   /* Fired when a Identifier event occurs */
   public void eventProcess(IdentifierEvent ev)
   {
      System.out.println("Processing a Identifier event:" + ev.getIdentifier());
   }
   
   /* Fired when a Rights event occurs */
   public void eventProcess(RightsEvent ev)
   {
      System.out.println("Processing a Rights event:" + ev.getRights());
   }

   /* Fired when a Solver event occurs */
   public void eventProcess(SolverEvent ev)
   {
      System.out.println("Processing a Solver event:" + ev.getSolver());
   }
   
   /* Fired when a Parameters event occurs */
   public void eventProcess(ParametersEvent ev)
   {
      System.out.println("Processing a Parameters event:" + ev.getParameters());
   }
   
   /* Fired when a Checksum event occurs */
   public void eventProcess(ChecksumEvent ev)
   {
      System.out.println("Processing a Checksum event:" + ev.getChecksum());
   }
   
}
