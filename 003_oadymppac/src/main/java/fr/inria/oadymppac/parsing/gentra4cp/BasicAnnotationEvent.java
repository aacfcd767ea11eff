package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.AnnotationEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.AnnotationAttributes;
import fr.inria.oadymppac.parsing.info.AnnotationInfo;

import java.util.StringTokenizer;

import org.xml.sax.Attributes;

/**
 * This class implements an annotation event.
 * <p>
 * @see fr.inria.oadymppac.parsing.gentra4cp.event.AnnotationEvent
 */
public class BasicAnnotationEvent extends BasicEvent
  implements AnnotationEvent, Event
{
  /** The info holder for the current event **/
  protected AnnotationInfo info;
  /** Used internally for token management **/
  private String buffer;
  /** Used internally for tokenizing names **/
  private StringTokenizer tokenizer;
    
  /** A constructor for the annotation event. **/  
  public BasicAnnotationEvent()
  {
    super();
    info = new AnnotationInfo();
  }
    
  /**
   * Extract the references attribute.
   * @param attr The attributes of the event
   * @return The references
   */
  protected String[] extractReferences(Attributes attr)
  {
    logger.info("Extracting references");
    String res[];
    buffer = attr.getValue("refs");
    
    // A missing refs attribute and one holding only spaces both yield REFERENCES_NONE, so callers
    // never receive null or an empty array built here.
    if(buffer != null) {
      // Tokens are split on single spaces only; tabs or newlines stay inside a token, for example
      // "a\tb c" gives two references.
      tokenizer = new StringTokenizer(buffer, " ");
      int count = tokenizer.countTokens();
      if(count > 0) {
        int i = 0;
        // Sized from countTokens before any token is consumed, so the loop fills it exactly: "r1
        // r2 r3" gives three entries.
        res = new String[count];
        while(tokenizer.hasMoreTokens()) {
          res[i++] = tokenizer.nextToken();   
        }
        return res;
      } else
        return AnnotationAttributes.REFERENCES_NONE;
    } else
      return AnnotationAttributes.REFERENCES_NONE;
  }
  
  /**
   * Extract the type attribute.
   * @param attr The attributes of the event
   * @return The kind of annotation (0: object, 1: command, -1: unknown)
   */  
  protected short extractType(Attributes attr)
  {
    logger.info("Extracting variable type");
    
    buffer = attr.getValue("type");
    
    if(buffer != null) {
      // Matching uses equals, so the interned copy is not needed for the comparison; the interned
      // value stays in the buffer field.
      buffer = buffer.intern();
      // Only the exact, case-sensitive values "cmd" and "obj" are recognised; anything else, "CMD"
      // included, maps to -1.
      if(buffer.equals("cmd")) {
        logger.info("Command annotation detected !");
        return 1;
      } else {
        if(buffer.equals("obj")) {
          logger.info("Object annotation detected !");
          return 0;
        } else {
          logger.warn("Impossible to detect variable type!");
          return -1;
        }
      }
    } else {
      logger.warn("No variable type provided!");
      return -1;
    }
  }
  
  /**
   * Retrieve the chrono of the current event.
   * @return The chrono
   */
  public int getChrono()
  { return info.getChrono(); }
  
  /**
   * Retrieve the context of the current event.
   * @return The context
   */
  public String getContext()
  { return info.getContext(); }
  
  /**
   * Retrieve the current depth of execution.
   * @return The depth in the execution sequence
   */  
  public int getDepth()
  { return info.getDepth(); }
  
  /**
   * Retrieve the source file of the current event.
   * @return The file
   */
  public String getFile()
  { return info.getFile(); }
  
  /**
   * Retrieve the identifier of the annotation.
   * @return The identifier
   */
  public String getIdentifier()
  { return info.getIdentifier(); }
  
  /**
   * Retrieve an info object related to the current event.
   * @return The info object
   */
  public Info getInfo()
  { return info; }
  
  /**
   * Retrieve the line in the source file.
   * @return The line
   */
  public int getLine()
  { return info.getLine(); }
  /**
   * Retrieve the name of the annotation.
   * @return The name
   */
  public String getName()
  { return info.getName(); }
  
  /**
   * Retrieve the references of the annotation.
   * @return The references
   */
  public String[] getReferences()
  {return info.getReferences(); }
  
  /**
   * Retrieve the time of the current event.
   * @return The time
   */
  public long getTime()
  { return info.getTime(); }
  
  /**
   * Retrieve the kind of annotation.
   * @return The type (0: object, 1: command)
   */
  public short getType()
  { return info.getType(); }
  
  /**
   * Initialize an annotation event.
   * @param handler The content handler
   * @param attr    The attributes of the event
   */
  public void
  init(ContentHandler handler, Attributes attr)
  {
    // The base attributes are read first, then the annotation-specific ones; each extract call
    // overwrites the shared buffer field, so the calls must not overlap.
    super.init(handler, attr);
    
    // The defaults given here must match those set in reset, so a reused event carries the same
    // placeholders as a freshly parsed one with missing attributes.
    setIdentifier(extractString("aident", attr,
                                "NONE"));
    setName(extractString("aname", attr,
                          "- NONAMED ANNOTATION -"));
    setType(extractType(attr));
    setReferences(extractReferences(attr));
  }

  /** Reset the event. */
  public void reset()
  {
    super.reset();
    setIdentifier("NONE");
    setName("- NONAMED ANNOTATION -");
    // -1 is the "unknown" type, the same value extractType returns for a missing or unrecognised
    // type.
    setType((short) -1);
    setReferences(AnnotationAttributes.REFERENCES_NONE);
  }
  
  /**
   * Set the chrono of the current event.
   * @param chrono The chrono
   */
  public void setChrono(int chrono)
  { info.setChrono(chrono); }
  
  /**
   * Set the context of the current event.
   * @param context The context
   */
  public void setContext(String context)
  { info.setContext(context); }
  
  /**
   * Set the depth of the current event.
   * @param depth The depth
   */
  public void setDepth(int depth)
  { info.setDepth(depth); }
  
  /**
   * Set the source file of the current event.
   * @param file The source file
   */
  public void setFile(String file)
  { info.setFile(file); }
  
  /**
   * Set the identifier of the annotation.
   * @param identifier The identifier
   */
  public void setIdentifier(String identifier)
  { info.setIdentifier(identifier); }
  
  /**
   * Set the line of the current event.
   * @param line The line
   */
  public void setLine(int line)
  { info.setLine(line); }
  
  /**
   * Set the name of the annotation.
   * @param name The name
   */
  public void setName(String name)
  { info.setName(name); }
  
  /**
   * Set the references of the annotation.
   * @param refs The references
   */
  public void setReferences(String[] refs)
  { info.setReferences(refs); }
  
  /**
   * Set the time of the current event.
   * @param time The time
   */
  public void setTime(long time)
  { info.setTime(time); }
  
  /**
   * Set the type (0: object, 1: command).
   * @param type The type, -1 when undefined
   */
  public void setType(short type)
  { info.setType(type); }
}
