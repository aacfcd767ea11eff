package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.AnnotationCommandEvent;
import fr.inria.oadymppac.parsing.info.AnnotationCommandInfo;

/**
 * An event implementation for an annotation (command) event.
 * <p>
 * @see fr.inria.oadymppac.parsing.gentra4cp.event.AnnotationCommandEvent
 * <p>
 */
public class BasicAnnotationCommandEvent extends EventImpl
  implements AnnotationCommandEvent, Event
{
  /** The info holder for the current event **/
  protected AnnotationCommandInfo info;
  
  /** Construction of a basic annotation (command) event. */
  public BasicAnnotationCommandEvent()
  {
    super();
    // Each event owns its own info holder; getInfo hands out that object itself, not a copy.
    info = new AnnotationCommandInfo();
  }
  
  /**
   * Retrieve the annotation command.
   * @return The annotation command
   */
  public String getCommand()
  {
    return info.getCommand();
  }
  
  /**
   * Retrieve an info object related to the current event.
   * @return The info object
   */
  public Info getInfo()
  { return info; }
  
  /**
   * Initialize an annotation event.
   * @param handler The content handler
   * @param buffer  The buffer
   * @param off     The offset of the event (start)
   * @param len     The size of the event
   */
  public void
  init(ContentHandler handler, char[] buffer, int off, int len)
  {
    // The buffer field is inherited and overwritten with a copy of the given character range; with
    // len 0 it becomes an empty string.
    this.buffer = new String(buffer, off, len);
        
    // A new String is never null, so only an empty range falls back to the placeholder command.
    if((this.buffer != null)&&(len != 0))
      setCommand(this.buffer);
    else
      setCommand("- NO ANNOTATION COMMAND -");
  }
  
  /** Reset the event. */
  public void reset()
  {
    super.reset();
    // Restores the same placeholder that init uses for an empty range, so a reset event reads like
    // one built from no text.
    setCommand("- NO ANNOTATION COMMAND -");
  }
  
  /**
   * Set the value of the command.
   * @param command The command String
   */
  public void setCommand(String command)
  { info.setCommand(command); }
}
