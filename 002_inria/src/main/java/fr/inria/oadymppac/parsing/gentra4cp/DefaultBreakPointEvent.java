package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.BreakPointEvent;
import fr.inria.oadymppac.parsing.info.BreakPointInfo;

import org.xml.sax.Attributes;

/**
 * &Eacute;v&egrave;nement <CODE>BreakPointEvent</CODE>, porteur d'une
 * information de contr&ocirc;le.
 */
public class DefaultBreakPointEvent
    extends EventImpl
    implements BreakPointEvent {

    /**
     * L'information unique d&eacute;finissant cet &eacute;v&egrave;nement de type
     * <CODE>BreakPoint</CODE>.
     *
     * @see BreakPointEvent#getControl()
     * @see BreakPointEvent#setControl(String)
     */
    BreakPointInfo info;

    /**
     * Cr&eacute;e l'&eacute;v&egrave;nement et son information.
     */
    public DefaultBreakPointEvent() {
        // Info exists from construction, so getControl and setControl work straight after new.
        buildInfo();
    }

    /**
     * Renvoie une copie de l'information de l'&eacute;v&egrave;nement.
     */
    public Object clone() throws CloneNotSupportedException {
        // Returns a copy of the info, not of this event.
        return info.clone();
    }

    /**
     * Cr&eacute;e l'information si elle n'existe pas encore.
     */
    protected void buildInfo() {
        if (info == null)
            info = new BreakPointInfo();
    }

    /**
     * Initialise l'&eacute;v&egrave;nement courant et renseigne le
     * contr&ocirc;le &agrave; partir de l'attribut <CODE>control</CODE>.
     */
    public void init(ContentHandler handler, Attributes atts) {
        // Info is rebuilt first because reset() discards it; init after reset would otherwise fail
        // in setControl.
        buildInfo();
        super.init(handler, atts);
        // A missing "control" attribute gives the placeholder text, never null from the default.
        setControl(extractString("control", atts, "- NO CONTROL PROVIDED -"));
    }

    /**
     * R&eacute;initialise l'&eacute;v&egrave;nement courant. Si une information
     * existe, positionne le contr&ocirc;le &agrave; "- NO CONTROL PROVIDED -" puis
     * abandonne l'information.
     */
    public void reset() {
        // Once info is nulled, getControl and setControl fail until buildInfo runs again, through
        // init or the constructor.
        super.reset();
        if (info != null) {
            setControl("- NO CONTROL PROVIDED -");
            info = null;
        }
    }

    /**
     * Fournis le contr&ocirc;le de l'&eacute;v&egrave;nement courant.
     */
    public String getControl() {
        return info.getControl();
    }

    /**
     * Affecte le contr&ocirc;le de l'&eacute;v&egrave;nement courant.
     *
     * @param control le contr&ocirc;le &agrave; affecter.
     */
    public void setControl(String control) {
        info.setControl(control);
    }

    /**
     * @see fr.inria.oadymppac.parsing.event.Event#getInfo()
     */
    public Info getInfo() throws CloneNotSupportedException {
        // Returns the live info, not a copy.
        return (Info) info;
    }

    /**
     * @see fr.inria.oadymppac.parsing.event.Event#getEventType()
     */
    public int getEventType() {
        // Fixed type code for breakpoint events.
        return BreakPointEvent.EVENT_TYPE;
    }

}
