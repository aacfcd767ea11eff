package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.VariablesEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.VariablesAttributes;
import fr.inria.oadymppac.parsing.info.VariablesInfo;

import java.util.StringTokenizer;

import org.xml.sax.Attributes;

/**
 * Event whose character data is a space-separated list of variable identifiers.
 */
public class BasicVariablesEvent
    extends EventImpl
    implements VariablesEvent,
               Event {
  private String buffer;

  protected VariablesInfo info;

  private StringTokenizer tokenizer;

  /**
   * Creates a new <code>BasicVariablesEvent</code> instance.
   */
  public BasicVariablesEvent() {
    super();
    buildInfo();
  }

  protected void buildInfo() {
    if (info == null)
      info = new VariablesInfo();
  }

  /**
   * Extract the values of "vidents" attribute.
   *
   * @param atts the attributes of the event.
   *
   * @return the identifiers, which are separated by spaces in the attribute.
   */
  protected String[] extractIdentifiers(Attributes atts) {
    // Reads the vidents attribute. init does not call it; init parses the character data instead.
    logger.info("Extracting identifiers");
    buffer = atts.getValue("vidents");
    return extractIdentifiers(buffer);
  }

  /**
   * Splits a space-separated list of identifiers.
   *
   * @param base the identifier list.
   *
   * @return extracted identifiers
   */
  protected String[] extractIdentifiers(String base) {
    int i;
    String[] result;
    if (base != null) {
      // Only the space character separates, so tabs or line breaks stay inside tokens. Runs of
      // spaces yield no empty tokens: "x  y z" gives {"x", "y", "z"}.
      tokenizer = new StringTokenizer(base, " ");
      i = tokenizer.countTokens();
      // Null, empty or all-space input returns the shared IDENTIFIERS_NONE instead of a new empty
      // array.
      if (i > 0) {
        result = new String[i];
        i = 0;
        while (tokenizer.hasMoreTokens())
          result[i++] = tokenizer.nextToken();
        return result;
      } else {
        return VariablesAttributes.IDENTIFIERS_NONE;
      }
    } else {
      return VariablesAttributes.IDENTIFIERS_NONE;
    }
  }

  /**
   * Retrieves the variable identifiers.
   *
   * @return variable identifiers
   */
  public String[] getIdentifiers() {
    return info.getIdentifiers();
  }

  /**
   * Must be called to reset the event. <br>  <br> The implementation of this
   * method should be done as follows: <pre><code>
   * public void reset()
   * {
   *     super.reset();
   *
   *     // Reset local attributes:
   *     // setAttribute(null); // if primitive type
   * }</code></pre> <br>  <br> The super class reset methods resets the values
   * of :
   * <ul>
   *   <li> creationTime </li>
   *   <li> informationFlag </li>
   *   <li> informationList </li>
   * </ul>
   */
  public void reset() {
    super.reset();
    if (info != null) {
      // The placeholder goes into the old info before it is dropped, so a caller still holding
      // getInfo's result sees it.
      setIdentifiers(VariablesAttributes.IDENTIFIERS_NONE);
      info = null;
    }
  }

  public void setIdentifiers(String[] identifiers) {
    info.setIdentifiers(identifiers);
  }

  /**
   * @return a information object containing informations about the event.
   */
  public Info getInfo()
      throws CloneNotSupportedException {
    return (Info)info;
  }

  public void init(ContentHandler handler, char[] ch, int start, int length) {
    // reset leaves info null, so it is rebuilt before super.init and setIdentifiers run.
    buildInfo();
    super.init(handler, ch, start, length);
    // Copies only the given slice, since the array may hold other data outside start to start plus
    // length.
    setIdentifiers(extractIdentifiers(String.copyValueOf(ch, start, length)));
  }

  /**
   * @return the type of the event.
   */
  public int getEventType() {
    return VariablesEvent.EVENT_TYPE;
  }
}
