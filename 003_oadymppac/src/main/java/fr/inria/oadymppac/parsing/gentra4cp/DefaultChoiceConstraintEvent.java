package fr.inria.oadymppac.parsing.gentra4cp;

/**
 * 
 * <p>
 * DefaultChoiceConstraintEvent is the default implementation for the GENTRA
 * schema
 * </p>
 *
 */
public class DefaultChoiceConstraintEvent
    extends BasicChoiceConstraintEvent {
    


}
