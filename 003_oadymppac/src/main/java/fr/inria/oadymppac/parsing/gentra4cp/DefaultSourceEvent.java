package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.SourceEvent;

/**
 * <i>Source</i> XML boundary class.
 * @stereotype wrapper of boundary "Wrapper of XML Boundary"
 */
public class DefaultSourceEvent extends EventImpl implements SourceEvent
{
    /**
     * @uml.property  name="headSource"
     */
    protected String                                headSource;

    /**
     * @uml.property  name="headSource"
     */
    public String getHeadSource()
    {
        return this.headSource;
    }

    /**
     * @param  string string that contains the head source name
     * @uml.property  name="headSource"
     */
    public void setHeadSource( String string )
    {
        this.headSource = string;
    }

    /**
     * {@inheritDoc}
     */
    public void init( ContentHandler handler, char [] c, int i, int j )
    {
        // convert the event into an attribute
        this.setHeadSource( String.copyValueOf( c, i, j ) );
    }

    /** reset the head source. */
    public void reset()
    {
        // Placeholder text used when the trace header gives no source.
        this.setHeadSource( "- NO SOURCE PROVIDED -" );
    }

    /**
     * {@inheritDoc}
     */
    public Info getInfo() throws CloneNotSupportedException {
        return null;
    }
}
