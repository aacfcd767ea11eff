/*
 * Holds one variable domain's min, max and size, read from an element's attributes by init. The
 * values live in a VarDomainInfo, and getInfo hands that same object out.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.VarDomainEvent;
import fr.inria.oadymppac.parsing.info.VarDomainInfo;

import org.xml.sax.Attributes;

public class BasicVarDomainEvent extends EventImpl implements VarDomainEvent {

    /**
     * Single info object kept for the life of this event; init, reset and the setters all write
     * into it.
     */
    protected VarDomainInfo info = new VarDomainInfo();

    public void init(ContentHandler handler, Attributes attributes) {
        super.init(handler, attributes);

        // Each bound is read with -1 as the fallback argument, the same value reset restores, so
        // -1 marks a bound that was never set.
        setMin(extractInt("min", attributes, -1));
        setMax(extractInt("max", attributes, -1));
        setSize(extractInt("size", attributes, -1));
    }

    public void reset() {
        super.reset();

        setMin(-1);
        setMax(-1);
        setSize(-1);
    }

    public int getMax() {
        return info.getMax();
    }

    public int getMin() {
        return info.getMin();
    }

    public int getSize() {
        return info.getSize();
    }

    public void setMax(int value) {
        info.setMax(value);
    }

    public void setMin(int value) {
        info.setMin(value);
    }

    public void setSize(int value) {
        info.setSize(value);
    }

    /**
     * Returns the live field rather than a copy, so a later reset or init changes what an earlier
     * caller holds.
     */
    public Info getInfo() throws CloneNotSupportedException {
        return info;
    }
}
