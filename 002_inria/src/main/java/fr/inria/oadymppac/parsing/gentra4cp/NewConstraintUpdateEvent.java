package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent;

/**
 * The implementation of the {@link UpdateEvent} corresponding to
 * filtering of a new  {@link ConstraintEvent} from an {@link UpdateEvent}.
 * This implementation contains a {@link UpdateInfo} which already
 * contains all the informations needed by the {@link NewConstraintUpdateEvent}.
 * 
 * @see UpdateEvent
 * @see ConstraintEvent
 * 
 */
public class NewConstraintUpdateEvent extends BasicUpdateEvent implements UpdateEvent {

}
