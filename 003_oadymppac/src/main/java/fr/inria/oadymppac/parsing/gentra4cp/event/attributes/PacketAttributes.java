package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDPacketElement;

/**
 * The tag <b><assign></b> registers the packet control provider
 * of the search.
 * <p> It has unique simple string atribute - gives control of
 *     the search of packet by the agent.
 */
public interface PacketAttributes
     extends DTDPacketElement
{
  /**
   * The control used instead of the absence of control of the agent.
   * Can't be empty.
   */
  public final static String CONTROL_NONE = "- NO CONTROL PROVIDED -";

  /**
   * Returns packet agent control of the search.
   * @return packet agent control of the search
   */
  public String getControl ();

  /**
   * Sets packet agent control of the search.
   * @param control packet agent control of the search
   */
  public void setControl ( final String control );
}
