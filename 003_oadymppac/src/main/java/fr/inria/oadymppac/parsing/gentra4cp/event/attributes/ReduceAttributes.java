package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDReduceElement;

/**
 * The tag <b><reduce></b> registers reduction - 
 * reduction of variable domain according some
 * algorithm in the constraint during the search process.
 * <p> Case of simple iterator: there is no search for a
 *     variable while reduction.
 * <p> In any case search modifies only the fields declared
 *     in the scheme. To register them we have the arrays.   
 */
public interface ReduceAttributes
     extends DTDReduceElement
{
  /**
   * The variable used instead of the absence of reduced variable.
   * Can't be empty.
   */
  public static final String VARIABLE_NONE = "- NO REDUCE VARIABLE -";

  /**
   * The constraint used instead of the absence of constraint causing reduction.
   * Can't be empty.
   */
  public static final String CONSTRAINT_NONE = "- NO REDUCE CONSTRAINT -";

  /**
   * The algorithm used instead of the absence of algorithm to reduce domain of a variable.
   * Can't be empty.
   */
  public static final String ALGORITHM_NONE = "- NO REDUCE ALGORITHM -";

  /**
   * Returns variable whose domain is reduced during search according to an algorithm.
   * @return target variable of algorithm
   */
  public String getVariable ();

  /**
   * Returns constraint that causes reduction.
   * @return constraint for reduction stage
   */
  public String getConstraint ();

  /**
   * Returns reduction algorithm how to reduce domain of variable.
   * @return reduction algorithm
   */
  public String getAlgorithm ();

  /**
   * Sets variable whose domain is reduced during search according to an algorithm.
   * @param variable target variable of algorithm
   */
  public void setVariable ( final String variable );

  /**
   * Sets constraint that causes reduction.
   * @param constraint constraint for reduction stage
   */
  public void setConstraint ( final String constraint );

  /**
   * Sets reduction algorithm how to reduce domain of variable.
   * @param algorithm reduction algorithm
   */
  public void setAlgorithm ( final String algorithm );

}
