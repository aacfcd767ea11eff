package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.RightsEvent;

/**
 * Header event that holds the rights text; the field keeps the name checksum but carries that
 * text.
 */
public class DefaultRightsEvent extends EventImpl implements RightsEvent
{
    /**
     * @uml.property  name="checksum"
     */
    protected String checksum;

    /**
     * @uml.property  name="checksum"
     */
    public String getRights()
    {
        return this.checksum;
    }

    /**
     * @param  checksum  The checksum to set.
     * @uml.property  name="checksum"
     */
    public void setRights( String checksum )
    {
        this.checksum = checksum;
    }

    /**
     * j is a length, not an end index: copyValueOf takes the j characters starting at offset i.
     */
    public void init( ContentHandler handler, char [] c, int i, int j )
    {
        // convert the event into an attribute
        this.setRights( String.copyValueOf( c, i, j ) );
    }

    /** reset the checksum. */
    public void reset()
    {
        // A fixed placeholder rather than null, so a header that lacks rights still reads as
        // readable text.
        this.setRights( "- NO RIGHTS PROVIDED -" );
    }

    /**
     * {@inheritDoc}
     */
    public Info getInfo() throws CloneNotSupportedException {
        // Header events carry a plain string, not an Info object, so this always returns null.
        return null;
    }
}
