package fr.inria.oadymppac.parsing.event;

/**
 * This is the essential mechanism of 'deferred' events processing.
 * It is a is more specialized 'decorator', introducing the possibility
 * to support deferring evaluation of every {@link EventFactory EventFactory}
 * specific events. The role of the decorator, in this case, is to
 * update the {@link Info Info} object, once it has been created, and
 * collect additional information during evaluation.
 * <p>
 * It is based on the lifecyle of 
 * {@link EventFactory EventFactory} objects.
 * 
 */
public interface InfoDecorator 
extends Info {

	
	/**
	 * Alows to <i>decorate</i> the {@link Info Info}
	 * object with supplementary attributes and 
	 * services. It puts in action the <i>Decorator </i> 
	 * rules, to deal with events analysis and processing.
	 * It is just an intermediary step, sitting between
	 * the 
	 * {@link ContentHandler#endElement(java.lang.String, java.lang.String)}
	 *  and {@link EventFactory#check() }	
	 */
	void terminate();
	
	/**
	 * Resets the <i>decorator</i> state. This occurs 
	 * at a post event processing time.
	 * <p>
	 * It puts in action the <i>Decorator </i> 
	 * rules that ease playing back the decoration of
	 * the original {@link Info Info}, in case of
	 * later recallings
	 */
	void reset();
}
