package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.gentra4cp.event.ExplanationEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ExplanationEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ExplanationListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.ExplanationListInfo;
import fr.inria.oadymppac.parsing.info.ExplanationListProvider;

/**
 * The default implementation of the {@link ReduceEvent} for the application
 * explanation.
 * This implementation contains a {@link ReduceInfo} which fits all
 * the SAX events received by the  {@link ReduceEvent}. It also acts
 * as empty Listener and provider which lets the {@link ReduceEvent}
 * manage all its informations.
 * 
 * This class is not intended to be instancied, but to be derived in any
 * applications which requires special features.
 * 
 * @see ReduceInfo
 * @see ReduceEvent
 * 
 */
public class ExplanationReduceEvent extends DefaultReduceEvent
	implements ExplanationListProvider, ExplanationEventListener {

	/**
	 * Built with this object as provider, so explanations are stored in the reduce info through
	 * setExplanationList.
	 */
	protected ExplanationListListenerDecoratorImpl explanationDecorator =
		new DefaultExplanationListListenerDecorator(this);

	/* ExplanationEvent */ 

	/**
	 * Create (if necessary) the {@link ExplanationListProvider} info and
	 * process the {@link ExplanationEvent}.
	 * 
	 * @param ev The {@link ExplanationEvent} to be processed.
	 * 
	 * @see ExplanationListProvider
	 * @see ExplanationEvent
	 */
	public void eventProcess(ExplanationEvent ev){
		// Explanation events that arrive before info exists are ignored.
		if(info!=null)
			 explanationDecorator.eventProcess(ev);
	}

	/**
	 * 
	 * @see ExplanationListProvider
	 */
	public ExplanationListInfo getExplanationList(){
		// Returns null while info has not been built.
		return (info==null?null:info.getExplanationList());
	}

	/**
	 * The explanation list is cleared before the parent reset, which clears the rest of the reduce
	 * data; the whole reset is skipped when info is null.
	 */
	public void reset(){
		if(info!=null) {
			explanationDecorator.reset();
			super.reset();
		}
	}

	/**
	 * 
	 * @see fr.inria.oadymppac.parsing.info.ExplanationListProvider#setExplanationList(fr.inria.oadymppac.parsing.info.ExplanationListInfo)
	 */
	public void setExplanationList(ExplanationListInfo explanations) {
		// buildInfo must come first, because info may be null before the list is set.
		buildInfo();
		info.setExplanationList(explanations);
	}
}
