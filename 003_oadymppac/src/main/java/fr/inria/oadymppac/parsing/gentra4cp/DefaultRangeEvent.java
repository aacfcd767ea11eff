/*
 * Represents a range element as from and to bounds kept in a RangeInfo, with -1 standing for an
 * absent bound.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.RangeEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.IntRangeAttributes;
import fr.inria.oadymppac.parsing.info.RangeInfo;

import org.xml.sax.Attributes;

public class DefaultRangeEvent
    extends EventImpl
    implements RangeEvent, IntRangeAttributes
{
    /**
     * Returned directly by getInfo, so callers share the live bounds.
     */
    RangeInfo info;

    public DefaultRangeEvent () {
	info = new RangeInfo();
    }

    /**
     * Clones the info, not this event.
     */
    public Object clone() throws CloneNotSupportedException {
	return info.clone();
    }

    public void init(ContentHandler handler, Attributes attributes) {
	super.init(handler, attributes);
	// Both attributes default to -1 when absent, the same value that reset writes.
	int _from = extractInt("from", attributes,-1);
	int _to = extractInt("to", attributes,-1);
	// order the bounds only when both are given
	setFrom(_from != -1 && _to != -1 ? 
		Math.min(_from, _to):
		_from);
	// Example: from 7 and to 3 store 3 and 7. From 5 with no to stores 5 and -1 as given, since a
	// -1 on either side turns the ordering off.
	setTo(_from != -1 && _to != -1 ? 
		Math.max(_from, _to):
		_to);
    }

    public void reset() {
	super.reset();
	setFrom(-1);
	setTo(-1);
    }

    public int getFrom() {return info.getFrom();}
    public int getTo() {return info.getTo();}

    public void setFrom(int from) {info.setFrom(from);}
    public void setTo(int to) {info.setTo(to);}

    // ---------------------
    // Info Method
    public Info getInfo() throws CloneNotSupportedException {return info;}

}
