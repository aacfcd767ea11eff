/*
 * Annotation event that also listens for annotation command events and keeps the latest command
 * inside its own info. When a command event arrives, its info is cast and cloned before being
 * stored. Generic events are ignored, and reset clears the stored command.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.AnnotationCommandEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.AnnotationCommandEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.AnnotationEvent;
import fr.inria.oadymppac.parsing.info.AnnotationCommandInfo;
import fr.inria.oadymppac.parsing.info.AnnotationCommandProvider;

public class DefaultAnnotationEvent extends BasicAnnotationEvent implements AnnotationEvent, AnnotationCommandProvider, AnnotationCommandEventListener {

    public AnnotationCommandInfo getCommand() {
        return info.getCommand();
    }

    public void setCommand(AnnotationCommandInfo command) {
       this.info.setCommand(command);        
    }

    public void reset() {
        super.reset();
        // Clears the command after the base reset, so a reused annotation does not keep the
        // previous one.
        setCommand(null);
    }

    /**
     * Stores a clone rather than the incoming object, so this event holds a separate object from
     * the one the command event owns.
     */
    public void eventProcess(AnnotationCommandEvent event) {
        try {
            AnnotationCommandInfo info = (AnnotationCommandInfo)event.getInfo();
            this.info.setCommand((AnnotationCommandInfo)info.clone());
        } catch (CloneNotSupportedException e) {
            Event.logger.error("Impossible to clone the Annotation Command", e);
        } catch (ClassCastException e) {
            Event.logger.error("Impossible to convert to an Annotation Command", e);
        }
    }

    /**
     * Generic events are ignored; only annotation command events update this object.
     */
    public void eventProcess(Event event) {
    }
    
}
