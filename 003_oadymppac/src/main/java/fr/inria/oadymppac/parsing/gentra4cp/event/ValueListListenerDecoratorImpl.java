package fr.inria.oadymppac.parsing.gentra4cp.event;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.InfoDecoratorImpl;
import fr.inria.oadymppac.parsing.info.RangeInfo;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.ValueListProvider;
import fr.inria.oadymppac.parsing.info.ValuesInfo;

/**
 * Listener in charge to get the different events
 * and complete the lower level listener.
 *
 * This listener has an ValueList.
 *
 * {@link ValueListInfo}
 * {@link ValueListEventDecorator}
 * {@link ValueListProvider}
 * {@link InfoDecoratorImpl}
 *
 * {@link Event}
 */
public abstract class ValueListListenerDecoratorImpl extends InfoDecoratorImpl
                                                     implements ValueListEventDecorator,
                                                                ValueListProvider {
    protected ValueListProvider provider;
    protected ValueListInfo info;

    /**
     * The provider must not be null, since it is read at once.
     */
    public ValueListListenerDecoratorImpl(ValueListProvider provider) {
        this.provider = provider;

        // Check if exist
        if (provider.getValueList()==null) {
            this.info = new ValueListInfo();
            provider.setValueList(this.info);
        } else {
            this.info = provider.getValueList();
        }
    }

    /* RangeListener */
    /**
     * Permet de traiter les évènement.
     */
    public void eventProcess(RangeEvent event) {
        Event.logger.info("Range Part Domain event "+event);
        try {
            // Each range is cloned before being appended, so a reused event object cannot change
            // entries already in the list.
            RangeInfo range = (RangeInfo)((RangeInfo)event.getInfo()).clone();
            // Appends, so duplicate ranges are kept as separate entries.
            info.add(range);
        } catch (CloneNotSupportedException e) {
            Event.logger.error("Impossible to clone the Range",e);
        } catch (ClassCastException e) {
            Event.logger.error("Impossible to convert to a Range",e);
        }
    }
    /* *** */

    /* ValuesListener */
    /**
     * Permet de traiter les évènement.
     */
    public void eventProcess(ValuesEvent event) {
        Event.logger.info("Values Part Domain event "+event);
        try {
            // Same rule as for ranges: clone, then append; a bad cast or clone is logged and
            // nothing is added.
            ValuesInfo values = (ValuesInfo)((ValuesInfo)event.getInfo()).clone();
            info.add(values);
        } catch (CloneNotSupportedException e) {
            Event.logger.error("Impossible to clone the Values",e);
        } catch (ClassCastException e) {
            Event.logger.error("Impossible to convert to a Values",e);
        }
    }
    /* *** */

    /*  ValueListProvider */
    public ValueListInfo getValueList(){return this.provider.getValueList();}

    /**
     * Replaces the provider's list and the local info field, so later events go to the new list.
     */
    public void setValueList(ValueListInfo info) {this.info = info; this.provider.setValueList(info);}
    /* *** */

    /**
     * Permet de réinitialiser un evenement.
     */
    public void reset() {
        super.reset();
        // Empties the shared list in place, so the provider sees it cleared too.
        this.info.clear();
    }
}
