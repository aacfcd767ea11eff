/*
 * Receives the header events of a parsed trace, with one handler per header field, and only logs
 * each field's value. No state is kept between calls, so the order in which header fields arrive
 * does not matter. Output appears only when the inherited logger has debug enabled, and it is
 * written at info level. With debug off, every handler is a no-op.
 */
package fr.inria.oadymppac.solver.parsing;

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

public class SingleHeadEventListener
    extends EventListenerImpl
    implements HeadEventListener{


    /**
     * The constructor does no setup; the logger comes from EventListenerImpl.
     */
    public SingleHeadEventListener (){

    }

    /**
     * The date is read from the event only inside the debug check, so the getter is not called at
     * all when debug is off.
     */
    public void eventProcess (DateEvent ev){
	if(logger.isDebugEnabled()){
	    logger.info("Processing a Date event:" + ev.getDate());
	}
    }
    public void eventProcess (SourceEvent ev){
	if(logger.isDebugEnabled()){
	    logger.info("Processing a Source event:" + ev.getSource());
	}
    }
    public void eventProcess (CreatorEvent ev){
	if(logger.isDebugEnabled()){
	    logger.info("Processing a Creator event:" + ev.getCreator());
	}
    }

    public void eventProcess (ContributorEvent ev){
	if(logger.isDebugEnabled()){
	    logger.info("Processing a Contributor event:" + ev.getContributor());
	}
    }

    public void eventProcess (DescriptionEvent ev){
	if(logger.isDebugEnabled()){
	    logger.info("Processing a Description event:" + ev.getDescription());
	}
    }
    public void eventProcess (IdentifierEvent ev){
	if(logger.isDebugEnabled()){
	    logger.info("Processing a Identifier event:" + ev.getIdentifier());
	}
    }
    public void eventProcess (RightsEvent ev){
	if(logger.isDebugEnabled()){
	    logger.info("Processing a Rights event:" + ev.getRights());
	}
    }
    public void eventProcess (SolverEvent ev){
	if(logger.isDebugEnabled()){
	    logger.info("Processing a Solver event:" + ev.getSolver());
	}
    }
    public void eventProcess (ParametersEvent ev){
	if(logger.isDebugEnabled()){
	    logger.info("Processing a Parameters event:" + ev.getParameters());
	}
    }
    /**
     * The checksum value is logged as received; nothing here checks it against the trace content.
     */
    public void eventProcess (ChecksumEvent ev){
	if(logger.isDebugEnabled()){
	    logger.info("Processing a Checksum event:" + ev.getChecksum());
	}
    }
}
