/*
 * Declares how parsed delta info, or a bare value list, fills a solver Delta, with a settable
 * ValueListAdapter that implementations can hand the values to.
 */
package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.DeltaInfo;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.solver.Delta;
import fr.inria.oadymppac.solver.SolverException;

public interface DeltaAdapter {

    public void adapt(DeltaInfo da, Delta d) throws SolverException;
    public void adapt(ValueListInfo vli, Delta d) throws SolverException;

    public ValueListAdapter getValueListAdapter();
    public void setValueListAdapter(ValueListAdapter vla);

}
