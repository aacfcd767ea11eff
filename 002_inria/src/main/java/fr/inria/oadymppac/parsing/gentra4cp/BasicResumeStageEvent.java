/*
 * Sets up a resume stage event by placing a ResumeStageInfo in the info field inherited from
 * BasicStageEvent before that class's init() is called.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.gentra4cp.event.ResumeStageEvent;
import fr.inria.oadymppac.parsing.info.ResumeStageInfo;

import org.xml.sax.Attributes;

public class BasicResumeStageEvent
	extends BasicStageEvent
	implements ResumeStageEvent
{
	public BasicResumeStageEvent()
	{
		buildInfo();
	}
	
	/**
	 * Assigns only while the inherited info is null, so an existing ResumeStageInfo and its values
	 * are kept.
	 */
	protected void buildInfo()
	{
		if (info == null)
			info = new ResumeStageInfo();
	}
	
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ResumeStageEvent#getEventType()
	 */
	public int getEventType() {return ResumeStageEvent.EVENT_TYPE;}
	/* (non-Javadoc)
	 * @see fr.inria.oadymppac.parsing.gentra4cp.event.StageEvent#init(fr.inria.oadymppac.parsing.ContentHandler, org.xml.sax.Attributes)
	 */
	public void init(ContentHandler handler, Attributes atts)
	{
		// Runs before the superclass init so that a ResumeStageInfo, not some other info type, is
		// in place whenever the field was null.
		buildInfo();
		super.init(handler, atts);
	}
}
