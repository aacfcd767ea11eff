/*
 * Reduce event that also gathers a list of explanations. Explanation events go to a decorator
 * built around this object as its ExplanationListProvider. The list lives in the inherited info
 * object and is reached through getExplanationList and setExplanationList.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class ExplanationReduceEvent
    extends fr.inria.oadymppac.parsing.gentra4cp.DefaultReduceEvent
    implements fr.inria.oadymppac.parsing.info.ExplanationListProvider,
               fr.inria.oadymppac.parsing.gentra4cp.event.ExplanationEventListener {
    /**
     * Only the explanation overload of eventProcess in this class feeds this decorator.
     */
    protected fr.inria.oadymppac.parsing.gentra4cp.event.ExplanationListListenerDecoratorImpl explanationDecorator = new DefaultExplanationListListenerDecorator(this);

    public void eventProcess(fr.inria.oadymppac.parsing.gentra4cp.event.ExplanationEvent event) {
        this.explanationDecorator.eventProcess(event);
    }

    public fr.inria.oadymppac.parsing.info.ExplanationListInfo getExplanationList() {
        return this.info.getExplanationList();
    }

    public void reset() {
        super.reset();
        this.explanationDecorator.reset();
    }

    public void setExplanationList(fr.inria.oadymppac.parsing.info.ExplanationListInfo explanationList) {
        this.info.setExplanationList(explanationList);
    }
}
