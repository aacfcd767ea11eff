package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.BreakPointAttributes;

/**
 * Contains the information of the GenTra4CP {@link fr.inria.oadymppac.parsing.gentra4cp.event.BreakPointEvent}.
 */
public class BreakPointInfo implements Info,
                                       BreakPointAttributes,
                                       Cloneable {

  /*--------------------------------------------------------------------------*/
  /**
   * Breakpoint control.
   */
  protected String control;

  /*--------------------------------------------------------------------------*/
  /**
   * Default constructor.
   */
  public BreakPointInfo() {
      // Nothing to do in the constructor.
  }

  /*--------------------------------------------------------------------------*/
  /**
   * Returns a copy of the information.
   * @return a copy of the information.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    // Only control is held here, and strings are immutable, so this new instance is a full copy.
    BreakPointInfo info = new BreakPointInfo();
    info.setControl(this.control);
    return info;
  }

  /*--------------------------------------------------------------------------*/
  /**
   * Returns the breakpoint control.
   * @return the breakpoint control.
   */
  public String getControl() {
    return this.control;
  }

  /**
   * Set the breakpoint control.
   * @param control breakpoint control.
   */
  public void setControl(String control) {
    this.control = control;
  }

  /*--------------------------------------------------------------------------*/
}
