package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.CauseInfo;
import fr.inria.oadymppac.parsing.info.CauseListInfo;
import fr.inria.oadymppac.parsing.info.RangeInfo;
import fr.inria.oadymppac.parsing.info.ValueListInfo;
import fr.inria.oadymppac.parsing.info.ValuesInfo;
import fr.inria.oadymppac.solver.Cause;
import fr.inria.oadymppac.solver.DefaultCause;
import fr.inria.oadymppac.solver.Explanation;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.Variable;

import java.util.Collection;
import java.util.Iterator;

/**
 * Default cause adapter <p>
 */

public class DefaultCauseAdapter extends DefaultAdapter implements CauseAdapter {

/* METHOD */

	/**
	 * Creates a default cause adapter.
	 * 
	 * @param _Solver the running solver
	 */

	public DefaultCauseAdapter(Solver _Solver) {
		super(_Solver);
	}


/* ATTACH */

	/**
	 * Cause list adaptation to explanation.
	 * 
	 * @param _CauseListInfo the list of cause info to adapt
	 * @param _Explanation the result explanation adaptation of causes
	 * @exception SolverException if any
	 */

	public void adapt(CauseListInfo _CauseListInfo, Explanation _Explanation) throws SolverException {

		// A null list or null collection adds no causes and returns quietly.
		Collection causes = (_CauseListInfo==null)?null:_CauseListInfo.getInfo();
		Iterator it = (causes==null)?null:causes.iterator();
		Cause cause;
		CauseInfo cs;
		while (it!=null && it.hasNext()) {
			cs = (CauseInfo)it.next();
			// Each info gets a fresh cause, which points back to the explanation it is added to.
			cause = new DefaultCause(solver);
			adapt(cs, cause);
			cause.setExplanation(_Explanation);
			_Explanation.addCause(cause);
		}

	}


	/**
	 * Cause adaptation to cause.
	 * 
	 * @param _CauseInfo the info to adapt
	 * @param _Cause the result of adaptation
	 * @exception SolverException if any
	 */

	public void adapt(CauseInfo _CauseInfo, Cause _Cause) throws SolverException {
			
		_Cause.setType(_CauseInfo.getType());
		
		// An unknown variable leaves the cause without a variable instead of failing.
		int var = solver.get(1, _CauseInfo.getVariable());
		if (var!=Integer.MIN_VALUE) {
			Variable variable = (Variable)solver.get(1, var);
			_Cause.setVariable(variable);
		}
		
		// A null value list adds nothing to the cause.
		adapt(_CauseInfo.getValueList(), _Cause);

	}


	/**
	 * Value list adaptation to cause.
	 * 
	 * @param _ValueListInfo the info to adapt
	 * @param _Cause the result construction of adaptation
	 * @exception SolverException if any
	 */

	public void adapt(ValueListInfo _ValueListInfo, Cause _Cause) throws SolverException {
		
		Iterator it = (_ValueListInfo==null) ? null : _ValueListInfo.iterator();
		Object part = null;
		RangeInfo range = null;
		ValuesInfo values = null;
		int[] temp = (int[])null;
		
		while (it!=null && it.hasNext()) {
			
			part = it.next();

			if (part!=null && part instanceof RangeInfo) {		
				range = (RangeInfo)part;
				_Cause.add(range.getFrom(), range.getTo());
			}

			else if (part!=null && part instanceof ValuesInfo) {		
				values = (ValuesInfo)part;
				temp = values.getValues();
				for (int i=0; i<temp.length; i++) {
					// Single values are added as one-value ranges; for example values {3, 5}
					// become add(3,3) and add(5,5).
					_Cause.add(temp[i], temp[i]);
				}
			}
			
			else {
				// Any other part, including null, aborts the whole adaptation.
				throw new SolverException("INVALID VALUE LIST DEFINITION");
			}
			
		}

	}


}
