package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.AnnotationInfo;
import fr.inria.oadymppac.solver.Annotation;
import fr.inria.oadymppac.solver.SolverException;

/**
 * Annotation adapter interface <p>
 */

public interface AnnotationAdapter {

/* ATTACH */

/**
 * Annotation adaptation to annotation.
 * 
 * @param _AnnotationInfo the info to adapt
 * @param _Annotation the result of adaptation
 * @exception SolverException if any
 */

	void adapt(AnnotationInfo _AnnotationInfo, Annotation _Annotation) throws SolverException;


/* STATE ADAPTER */

/**
 * Returns the state adapter.
 * 
 * @return the state adapter
 */

	StateAdapter getStateAdapter();

/**
 * Sets the state adapter.
 * 
 * @param _StateAdapter the state adapter to set
 */

	void setStateAdapter(StateAdapter _StateAdapter);


}
