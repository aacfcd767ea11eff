/*
 * Adds nothing to BasicAnnotationCommandEvent; only its class tells it apart.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

public class DefaultAnnotationCommandEvent extends BasicAnnotationCommandEvent {

}
