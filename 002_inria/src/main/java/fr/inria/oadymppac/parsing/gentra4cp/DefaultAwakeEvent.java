package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.AwakeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.StateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateProvider;
import fr.inria.oadymppac.parsing.info.UpdateInfo;
import fr.inria.oadymppac.parsing.info.UpdateProvider;

/**
 * Cette classe fournis les comportements d'un &eacute;v&egrave;nement <CODE>
 * AwakeEvent</CODE>. Elle g&egrave;re en particulier des
 * <CODE>StateEvent</CODE> et <CODE>UpdateEvent</CODE>.
 */
public class DefaultAwakeEvent
    extends BasicAwakeEvent
    implements
        AwakeEvent,
        UpdateProvider,
        UpdateEventListener,
        StateProvider,
        StateEventListener {

    /**
     * Created in the constructor, unlike updateDecorator, which is created in its field
     * initializer; both are bound to this event.
     */
    protected StateListenerDecoratorImpl stateDecorator;
    protected UpdateListenerDecoratorImpl  updateDecorator =
       new DefaultUpdateListenerDecorator(this);

    /**
     * Cr&eacute;e l'&eacute;v&egrave;nement et son d&eacute;corateur
     * d'&eacute;tat.
     */
    public DefaultAwakeEvent() {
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
         // State events are ignored until the event holds info; they never trigger buildInfo.
         if (info != null)
             stateDecorator.eventProcess(ev);
    }

    /**
     * Transmet l'&eacute;v&egrave;nement au d&eacute;corateur de mise
     * &agrave; jour si des informations existent.
     *
     * @param ev l'&eacute;v&egrave;nement <I>stimuli</I>.
     */
    public void eventProcess(UpdateEvent ev) {
       // Update events are ignored while there is no info, the same as state events.
       if (info != null)
          updateDecorator.eventProcess(ev);
    }

    /**
     * Renvoie le <CODE>StateInfo</CODE> de l'&eacute;v&egrave;nement.
     *
     * @return le <CODE>StateInfo</CODE> contenu dans l'&eacute;v&egrave;nement.
     */
    public StateInfo getState() {
        // Null when no info exists yet.
        return info == null ? null : info.getState();
    }

    /**
     * Renvoie le <CODE>UpdateInfo</CODE> de l'&eacute;v&egrave;nement.
     *
     * @return le <CODE>UpdateInfo</CODE> contenu dans l'&eacute;v&egrave;nement.
     */
    public UpdateInfo getUpdate() {
        return info == null ? null : info.getUpdate();
    }

    /**
     * R&eacute;initialise l'&eacute;v&egrave;nement courant ainsi que ses
     * d&eacute;corateurs, si des informations existent.
     */
    public void reset() {
        // Reset does nothing without info, so the decorators are reset only for an event that was
        // filled.
        if (info != null) {
            // Decorators are reset before the superclass reset, while info is still in place.
            updateDecorator.reset();
            stateDecorator.reset();
            super.reset();
        }
    }

    /**
     * Met &agrave; jour le <CODE>StateInfo</CODE> de
     * l'&eacute;v&egrave;nement.
     *
     * @param state le nouveau <CODE>StateInfo</CODE>.
     */
    public void setState(StateInfo state) {
        // Builds the info if needed, so calling a setter is what allows later state and update
        // events to be handled.
        buildInfo();
        info.setState(state);
    }

    /**
     * Met &agrave; jour le <CODE>UpdateInfo</CODE> de
     * l'&eacute;v&egrave;nement.
     *
     * @param update le nouveau <CODE>UpdateInfo</CODE>.
     */
    public void setUpdate(UpdateInfo update) {
        buildInfo();
        info.setUpdate(update);
    }

    public void processInstruction(String target, String data) {

    }

    public void processStart() {

    }

    public void processEnd() {

    }

}
