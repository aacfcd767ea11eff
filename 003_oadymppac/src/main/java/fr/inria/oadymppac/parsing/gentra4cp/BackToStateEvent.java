package fr.inria.oadymppac.parsing.gentra4cp;

/**
 * This class implements a Backtracking with reference to a
 * state. The backtracked events are provided, in order to
 * manage the depths.
 * <p>
 * @see    fr.inria.oadymppac.parsing.gentra4cp.event.StateEvent
 * <p>
 */
public class BackToStateEvent
  extends DefaultStateEvent
{
}
