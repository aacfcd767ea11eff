package fr.inria.oadymppac.parsing.gentra4cp;

/**
 * 
 * <p>
 * DefaultConstraintsEvent is the default implementation for the GENTRA
 * schema
 * </p>
 *
 */
public class DefaultConstraintsEvent
    extends BasicConstraintsEvent {
    

}
