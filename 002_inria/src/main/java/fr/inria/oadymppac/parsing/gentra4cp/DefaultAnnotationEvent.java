/*
 * Holds an annotation's command in a lazily created info object. A command arrives either from
 * setCommand, which creates the info when it is missing, or from an AnnotationCommandEvent, which
 * is stored only if the info already exists. reset clears the command and the base state only when
 * info exists, and the other listener callbacks do nothing.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.AnnotationCommandEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.AnnotationCommandEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.AnnotationEvent;
import fr.inria.oadymppac.parsing.info.AnnotationCommandInfo;
import fr.inria.oadymppac.parsing.info.AnnotationCommandProvider;

/**
 * Default AnnotationEvent.
 *
 * @see AnnotationEvent
 * @see AnnotationCommandEvent
 */
public class DefaultAnnotationEvent
    extends BasicAnnotationEvent
    implements AnnotationEvent, AnnotationCommandProvider, AnnotationCommandEventListener {
    /**
     * @see fr.inria.oadymppac.parsing.info.AnnotationCommandProvider#getCommand()
     */
    public AnnotationCommandInfo getCommand() {
        // Returns null when no info has been built yet, for example before any setCommand call.
        return info == null ? null : info.getCommand();
    }

    /**
     *
     * @see fr.inria.oadymppac.parsing.info.AnnotationCommandProvider#setCommand(AnnotationCommandInfo)
     *
     */
    public void setCommand(AnnotationCommandInfo command) {
        // Creates the info if needed so that the next line never works on null.
        buildInfo();
        info.setCommand(command);
    }

    /**
     * @see fr.inria.oadymppac.parsing.event.Event#reset()
     */
    public void reset() {
        // With no info there is nothing to clear, so the base reset is skipped too.
        if (info != null) {
            setCommand(null);
            super.reset();
        }
    }

    /**
     * A <CODE>Command</CODE> has been created. <BR >
     * It is just a clone of this <CODE>Command</CODE> and set it like command for this
     * <CODE>AnnotationEvent</CODE>.
     *
     * @see fr.inria.oadymppac.parsing.gentra4cp.event.AnnotationCommandEventListener#eventProcess(AnnotationCommandEvent)
     */
    public void eventProcess(AnnotationCommandEvent ev) {
        // Unlike setCommand, this never creates the info, so a command event that comes before any
        // info exists is dropped.
        if (info != null) {
            try {
                AnnotationCommandInfo cmd = (AnnotationCommandInfo) ev.getInfo();
                // Stores the result of cmd.clone() rather than the event's own object. A null
                // command clears the stored one.
                info.setCommand(cmd == null ? null : (AnnotationCommandInfo) cmd.clone());
            } catch (CloneNotSupportedException e) {
                // On a clone or cast failure the error is logged and the stored command stays as
                // it was.
                Event.logger.error("Impossible to clone the Annotation Command", e);
            } catch (ClassCastException e) {
                Event.logger.error("Impossible to convert to an Annotation Command", e);
            }
        }
    }

    /**
     * This and the next three callbacks are empty, so these notifications have no effect on the
     * annotation.
     */
    public void processInstruction(String target, String data) {

    }

    public void processStart() {

    }

    public void processEnd() {

    }

    /**
     *
     * @see fr.inria.oadymppac.parsing.event.EventListener#eventProcess(Event)
     */
    public void eventProcess(Event ev) {

    }
}
