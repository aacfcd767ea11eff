package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.BackToEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.DeltaListInfo;
import fr.inria.oadymppac.parsing.info.DeltaListProvider;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;

/**
 * Cette classe fournis les comportements d'un &eacute;v&egrave;nement <CODE>
 * BackToEvent</CODE>. Elle g&egrave;re en particulier des <CODE>
 * StateEvent</CODE> et <CODE>DeltaEvent</CODE>.
 */
public class DefaultBackToEvent
    extends BasicBackToEvent
    implements
        BackToEvent,
        DeltaListProvider,
        DeltaEventListener,
        StateProvider,
        StateEventListener {

    /**
     * Created in the constructor; the delta-list decorator is created in its field initializer.
     * Both wrap this event.
     */
    protected StateListenerDecoratorImpl stateDecorator;
    protected DeltaListListenerDecoratorImpl  deltaListDecorator =
       new DefaultDeltaListListenerDecorator(this);

    /**
     * Cr&eacute;e l'&eacute;v&egrave;nement et son d&eacute;corateur
     * d'&eacute;tat.
     */
    public DefaultBackToEvent() {
        stateDecorator = new DefaultStateListenerDecorator(this);
    }

    /**
     * Ne fait rien.
     *
     * @see fr.inria.oadymppac.parsing.event.EventListener#eventProcess(Event)
     */
    public void eventProcess(Event e) { }

    /**
     * Transmet l'&eacute;v&egrave;nement au d&eacute;corateur d'&eacute;tat
     * si des informations existent.
     *
     * @param ev l'&eacute;v&egrave;nement <I>stimuli</I>.
     */
    public void eventProcess(StateEvent ev) {
         // State events are ignored until the event holds info.
         if (info != null)
             stateDecorator.eventProcess(ev);
    }

    /**
     * Transmet l'&eacute;v&egrave;nement au d&eacute;corateur de la liste de
     * deltas si des informations existent.
     *
     * @param ev l'&eacute;v&egrave;nement <I>stimuli</I>.
     */
    public void eventProcess(DeltaEvent ev) {
       // Delta events are ignored without info; they do not cause info to be built.
       if (info != null)
          deltaListDecorator.eventProcess(ev);
    }

    /**
     * Renvoie le <CODE>StateInfo</CODE> de l'&eacute;v&egrave;nement.
     *
     * @return le <CODE>StateInfo</CODE> contenu dans l'&eacute;v&egrave;nement.
     */
    public StateInfo getState() {
        return info == null ? null : info.getState();
    }

    /**
     * Renvoie le <CODE>DeltaListInfo</CODE> de l'&eacute;v&egrave;nement.
     *
     * @return le <CODE>DeltaListInfo</CODE> contenu dans l'&eacute;v&egrave;nement.
     */
    public DeltaListInfo getDeltaList() {
        // Null when no info exists.
        return info == null ? null : info.getDeltaList();
    }

    /**
     * R&eacute;initialise l'&eacute;v&egrave;nement courant ainsi que ses
     * d&eacute;corateurs, si des informations existent.
     */
    public void reset() {
        // Both decorators are cleared before the superclass reset, and only when there is info.
        if (info != null) {
            deltaListDecorator.reset();
            stateDecorator.reset();
            super.reset();
        }
    }

    /**
     * Met &agrave; jour le <CODE>StateInfo</CODE> de l'&eacute;v&egrave;nement.
     *
     * @param state le nouveau <CODE>StateInfo</CODE>.
     */
    public void setState(StateInfo state) {
        // Creates the info if needed before storing the state.
        buildInfo();
        info.setState(state);
    }

    /**
     * Met &agrave; jour le <CODE>DeltaListInfo</CODE> de l'&eacute;v&egrave;nement.
     *
     * @param deltaList le nouveau <CODE>DeltaListInfo</CODE>.
     */
    public void setDeltaList(DeltaListInfo deltaList) {
        // Creates the info if needed before storing the delta list.
        buildInfo();
        info.setDeltaList(deltaList);
    }

    public void processInstruction(String target, String data) {

    }

    public void processStart() {

    }

    public void processEnd() {

    }

}
