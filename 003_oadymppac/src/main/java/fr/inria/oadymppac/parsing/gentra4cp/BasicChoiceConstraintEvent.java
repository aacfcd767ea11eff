package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventImpl;
import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoiceConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.ChoiceConstraintAttributes;
import fr.inria.oadymppac.parsing.info.ChoiceConstraintInfo;

import java.util.StringTokenizer;

import org.xml.sax.Attributes;

/**
 * This class implements a choice event.
 * <p>
 * @see fr.inria.oadymppac.parsing.gentra4cp.event.ChoiceConstraintEvent
 * <p>
 */
public class BasicChoiceConstraintEvent
  extends EventImpl
  implements ChoiceConstraintEvent
{
  /** The info holder for the current event **/
  protected ChoiceConstraintInfo info;
  /** Used internally for token management **/
  private String buffer;
  /** Used internally for token management **/
  private StringTokenizer tokenizer;
    
  /** A constructor for the event. **/  
  public BasicChoiceConstraintEvent()
  {
    super();
    info = new ChoiceConstraintInfo();
  }
    
  /**
   * Initialize the event.
   * @param handler The content handler.
   * @param attr The attributes of the event.
   */
  public void
  init(ContentHandler handler, Attributes attr)
  {
    super.init(handler, attr);
            
    setVariable(extractString("vident", attr,
                              "- NO VARIABLE -"));
  
    // -1 stands for a missing value attribute, so a real choice value of -1 looks the same as no
    // value.
    setValue(extractInt("value", attr,
                        -1));
    
    // Constraint identifiers are split on single spaces; an absent or blank attribute gives
    // CONSTRAINTS_NONE, never null.
    setConstraints(extractConstraints(attr));
  }

  public void reset()
  {
    super.reset();
            
    setVariable("- NO VARIABLE -");
    setValue(-1);
    // Restores the same defaults that init uses when attributes are missing.
    setConstraints(ChoiceConstraintAttributes.CONSTRAINTS_NONE);
  }
    
    
  /** Retrieve the constraints. @return The constraints */
  public String[]
  getConstraints()
  {
    return info.getConstraints();
  }
    
  /** Retrieve the choice value. @return The choice value */
  public int getValue()
  {
    return info.getValue();
  }
    
  /** Retrieve the variable. @return The name of the variable */
  public String getVariable()
  {
    return info.getVariable();
  }
    
    
  public void
  setConstraints(String[] cts)
  {
    info.setConstraints(cts);
  }
    
  /** Set the choice value. @param value The value */
  public void
  setValue(int value)
  {
    info.setValue(value);
  }
    
  public void
  setVariable(String var)
  {
    info.setVariable(var);
  }
    
  public Info
  getInfo()
    throws CloneNotSupportedException
  { return info; }
    
  /**
   * Extract constraints from the attribute list. @param attr The attributes of the event
   * @return The constraints identifier
   */
  protected String[] extractConstraints(Attributes attr)
  {
    logger.info("Extracting references");
    String res[];
    buffer = attr.getValue("constraints");
        
    if(buffer != null) {
      tokenizer = new StringTokenizer(buffer, " ");
      int count = tokenizer.countTokens();
      if(count > 0) {
        int i=0;
        // countTokens is taken before consuming, so the array is filled exactly: "c1 c2" gives two
        // entries.
        res = new String[count];
        while(tokenizer.hasMoreTokens()) {
          res[i++] = tokenizer.nextToken();
        }
        return res;
      } else {
        return ChoiceConstraintAttributes.CONSTRAINTS_NONE;
      }
    } else {
      return ChoiceConstraintAttributes.CONSTRAINTS_NONE;
    }
  }
}
