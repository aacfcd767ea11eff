/*
 * Declares how solver explanations are filled from parsed data at several levels: a whole
 * explanation list attached to a Reduce, one explanation, its cause list, and its constraints.
 * Implementations can hand cause and value-list parsing to the adapters set through the accessors.
 */
package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.CauseListInfo;
import fr.inria.oadymppac.parsing.info.ConstraintsInfo;
import fr.inria.oadymppac.parsing.info.ExplanationInfo;
import fr.inria.oadymppac.parsing.info.ExplanationListInfo;
import fr.inria.oadymppac.solver.Explanation;
import fr.inria.oadymppac.solver.Reduce;
import fr.inria.oadymppac.solver.SolverException;

public interface ExplanationAdapter {

    public void adapt(ExplanationListInfo eli,
		      Reduce r) throws SolverException;

    public void adapt(ExplanationInfo ei,
		      Explanation e) throws SolverException;

    public void adapt(CauseListInfo cli,
		      Explanation e) throws SolverException;

    public void adapt(ConstraintsInfo ci,
		      Explanation cli) throws SolverException;

    public ValueListAdapter getValueListAdapter();
    public void setValueListAdapter(ValueListAdapter vla);

    public CauseAdapter getCauseAdapter();
    public void setCauseAdapter(CauseAdapter vla);
}
