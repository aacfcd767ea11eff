package fr.inria.oadymppac.parsing.info;

/**
 * Interface that provides a list of choice constraints generated
 * by the GenTra4CP
 * {@link fr.inria.oadymppac.parsing.gentra4cp.event.ChoicePointEvent} event.
 */
public interface ChoiceConstraintListProvider {
  
  /**
   * Gets the list of choice constraints.
   * @return the list of choice constraints.
   */
  public ChoiceConstraintListInfo getChoiceConstraintList();

  /**
   * Set the list of choice constraints
   * @param choiceConstraintList list of choice constraints.
   */
  public void setChoiceConstraintList(ChoiceConstraintListInfo choiceConstraintList);
}
