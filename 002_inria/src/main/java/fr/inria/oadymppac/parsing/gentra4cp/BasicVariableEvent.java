package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.VariableEvent;
import fr.inria.oadymppac.parsing.info.VariableInfo;

import org.xml.sax.Attributes;

/**
 * Variable declaration event: identifier, name, internal and external forms, and a type code.
 */
public class BasicVariableEvent
    extends EventImpl
    implements VariableEvent {
  private String buffer;

  protected VariableInfo info;

  /**
   * Creates a new <code>BasicVariableEvent</code> instance.
   */
  public BasicVariableEvent() {
    super();
    buildInfo();
  }

  protected void buildInfo() {
    if (info == null)
      info = new VariableInfo();
  }

  /**
   * Extracts the variable type from the attributes.
   *
   * @param atts the attributes of the event.
   *
   * @return a <tt>short</tt> value containing the variable type, or -1.
   */
  protected short extractType(Attributes atts) {
    // Codes: int 0, rat 1, real 2, enum 3, string 4. Any other value, or a missing one, is logged
    // and yields -1.
    logger.info("Extracting variable type");
    // attribute looked up by name
    buffer = atts.getValue("type");
    if (buffer != null) {
      buffer = buffer.intern();
      if (buffer.equals("int")) {
        logger.info("Integer Domain variable detected !");
        return 0;
      } else if (buffer.equals("rat")) {
        logger.info("Rational variable detected !");
        return 1;
      } else if (buffer.equals("real")) {
        logger.info("Real variable detected !");
        return 2;
      } else if (buffer.equals("enum")) {
        logger.info("Enumeration variable detected !");
        return 3;
      } else if (buffer.equals("string")) {
        logger.info(" String variable detected !");
        return 4;
      } else {
        logger.warn("Impossible to detect variable type!");
      }
    } else {
      logger.warn("No variable type provided!");
    }
    return -1;
  }

  public String getExternal() {
    return info.getExternal();
  }

  /**
   * Retrieves the variable identifier.
   *
   * @return variable identifier
   */
  public String getIdentifier() {
    return info.getIdentifier();
  }

  public Info getInfo() {
    return (Info)info;
  }

  public String getInternal() {
    return info.getInternal();
  }

  /**
   * @return variable name
   */
  public String getName() {
    return info.getName();
  }

  /**
   * @return variable type
   */
  public short getType() {
    return info.getType();
  }

  /**
   * Initializes the variable declaration from the event attributes.
   *
   * @param handler the content handler.
   * @param atts the attributes of the event.
   */
  public void init(ContentHandler handler, Attributes atts) {
    // reset leaves info null, so it is rebuilt before the setters below use it.
    buildInfo();
    super.init(handler, atts);
    // Each missing attribute gets a placeholder. reset writes the same values, including type -1.
    setIdentifier(extractString("vident", atts, "NONE"));
    setName(extractString("vname", atts,
        "- NONAMED VARIABLE -"));
    setInternal(extractString("vinternal", atts,
        "- NOINTERNAL VARIABLE -"));
    setExternal(extractString("vexternal", atts,
        "- NOEXTERNAL VARIABLE -"));
    setType(extractType(atts));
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
      setIdentifier("NONE");
      setName("- NONAMED VARIABLE -");
      setInternal("- NOINTERNAL VARIABLE -");
      setExternal("- NOEXTERNAL VARIABLE -");
      // The cast is required because setType takes a short and -1 is an int literal.
      setType((short)-1);
      // Getters and setters fail from here until init rebuilds info.
      info = null;
    }
  }

  public void setExternal(String external) {
    info.setExternal(external);
  }

  public void setIdentifier(String ident) {
    info.setIdentifier(ident);
  }

  public void setInternal(String internal) {
    info.setInternal(internal);
  }

  public void setName(String name) {
    info.setName(name);
  }

  public void setType(short type) {
    info.setType(type);
  }

  /**
   * @return variable event code
   */
  public int getEventType() {
    // Constant, so it stays valid after reset.
    return VariableEvent.EVENT_TYPE;
  }
}
