package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEvent;

/**
 * This class implements a Backtracking with reference to a
 * variable. Used for pseudo-delta events. The backtracked events are provided,
 * in order to manage the depths.
 * <p>
 * @see fr.inria.oadymppac.parsing.gentra4cp.event.DeltaEvent
 * <p>
 */
public class BackToDeltaEvent
  extends DefaultDeltaEvent
  implements DeltaEvent
{
}
