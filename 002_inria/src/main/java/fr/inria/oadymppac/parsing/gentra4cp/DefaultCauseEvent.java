/*
 * Keeps a cause's list of value decompositions in a lazily created info object. Range and values
 * events both go to a single value-list decorator, but only after the info exists. reset clears
 * the decorator and then the base state, and does nothing when no info is present.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.CauseEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RangeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.RangeEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValueListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ValuesEventListener;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.ValueListProvider;

/**
 * Classe permettant la gestion d'une liste de d&eacute;compositions en
 * valeurs.
 */
public class DefaultCauseEvent
    extends BasicCauseEvent
    implements CauseEvent, ValueListProvider, RangeEventListener, ValuesEventListener {

    /**
     * One decorator per event, built with this event, receives both range and values events.
     */
    protected ValueListListenerDecoratorImpl valueListDecorator =
       new DefaultValueListListenerDecorator(this);

    /**
     * R&eacute;initialise l'&eacute;v&egrave;nement et son d&eacute;corateur,
     * si des informations existent.
     */
    public void reset() {
        // The decorator is reset before the base reset; with no info neither runs.
        if (info != null) {
            valueListDecorator.reset();
            super.reset();
        }
    }

    /**
     * @see RangeEventListener#eventProcess(RangeEvent)
     */
    public void eventProcess(RangeEvent ev) {
        // Range events are dropped until the info exists, for example before setValueList is first
        // called.
        if (info != null)
            valueListDecorator.eventProcess(ev);
    }

    /**
     * @see ValuesEventListener#eventProcess(ValuesEvent)
     */
    public void eventProcess(ValuesEvent ev) {
        // Values events go to the same decorator as range events, so both kinds feed one value
        // list.
        if (info != null)
            valueListDecorator.eventProcess(ev);
    }

    /**
     * Ne fait rien.
     */
    public void eventProcess(Event e) { }

    /**
     * Fournis la liste des d&eacute;compositions.
     */
    public ValueListInfo getValueList() {
        // Returns null while no info has been built.
        return info == null ? null : info.getValueList();
    }

    /**
     * Positionne la liste des d&eacute;compositions.
     */
    public void setValueList(ValueListInfo valueList) {
        // Creates the info if needed before storing the list.
        buildInfo();
        info.setValueList(valueList);
    }

    /**
     * This and the next two processing callbacks are empty.
     */
    public void processInstruction(String target, String data) {

    }

    public void processStart() {

    }

    public void processEnd() {

    }
}
