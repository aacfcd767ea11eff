package fr.inria.oadymppac.solver.parsing.adapter;

import fr.inria.oadymppac.parsing.info.ConstraintListInfo;
import fr.inria.oadymppac.parsing.info.StateInfo;
import fr.inria.oadymppac.parsing.info.StateMiscInfo;
import fr.inria.oadymppac.parsing.info.UpdateListInfo;
import fr.inria.oadymppac.parsing.info.VariableListInfo;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.SolverException;
import fr.inria.oadymppac.solver.State;

/**
 * A state adapter */
public class DefaultStateAdapter extends DefaultAdapter implements StateAdapter {
    /**
     * The constraint status adapter
     * @uml.property  name="constraintAdapter"
     * @uml.associationEnd  */
    protected ConstraintStatusAdapter constraintAdapter;

    /**
     * The update adapter
     * @uml.property  name="updateAdapter"
     * @uml.associationEnd  */
    protected UpdateAdapter updateAdapter;

    /**
     * The variable status adapter
     * @uml.property  name="variableAdapter"
     * @uml.associationEnd  */
    protected VariableStatusAdapter variableAdapter;

    /**
     * Creates a state adapter
     * @param solver The solver
     * @uml.property  name="solver"
     */
    public DefaultStateAdapter(Solver solver) {
        super( solver );
    }

    /*
     * 	see fr.inria.oadymppac.solver.parsing.adapter.StateAdapter#adapt(fr.inria.oadymppac.parsing.info.StateInfo, fr.inria.oadymppac.solver.State)
     */
    public void adapt(StateInfo sinf, State s) throws SolverException {
      // variables
      VariableListInfo vinf = sinf.getVariableList();
  		
      // Variables go first, then constraints, then updates; each step runs only when both its info
      // and its adapter exist.
      if (vinf != null && variableAdapter != null) {
        variableAdapter.adapt(vinf, s);
      }
  		
      // constraints
      ConstraintListInfo cinf = sinf.getConstraintList();
  		
      // The State is passed as the collection, so every constraint status is linked back to it.
      if (cinf != null && constraintAdapter != null) {
        constraintAdapter.adapt(cinf, s);
      }
  		
      // updates
      UpdateListInfo uinf = sinf.getUpdateList();
  		
      // The State is passed as the collection, so every update is linked back to it.
      if (uinf != null && updateAdapter != null) {
        updateAdapter.adapt(uinf, s);
      }

      StateMiscInfo ssinf = sinf.getMisc();
      
      if(ssinf != null){
     		// Misc data is copied only when present; otherwise the previous value is kept.
     		s.setMisc( ssinf.getMisc() );
      }
    }

    /** 
     * @return  Returns the constraintAdapter.
     * @uml.property  name="constraintAdapter"
     */
    public synchronized ConstraintStatusAdapter getConstraintAdapter() {
        return constraintAdapter;
    }

    /** 
     * @param constraintAdapter  The constraintAdapter to set.
     * @uml.property  name="constraintAdapter"
     */
    public synchronized void setConstraintAdapter(
            ConstraintStatusAdapter constraintAdapter) {
        this.constraintAdapter = constraintAdapter;
    }

    /** 
     * @return  Returns the updateAdapter.
     * @uml.property  name="updateAdapter"
     */
    public synchronized UpdateAdapter getUpdateAdapter() {
        return updateAdapter;
    }

    /** 
     * @param updateAdapter  The updateAdapter to set.
     * @uml.property  name="updateAdapter"
     */
    public synchronized void setUpdateAdapter(UpdateAdapter updateAdapter) {
        this.updateAdapter = updateAdapter;
    }

    /** 
     * @return  Returns the variableAdapter.
     * @uml.property  name="variableAdapter"
     */
    public synchronized VariableStatusAdapter getVariableAdapter() {
        return variableAdapter;
    }

    /** 
     * @param variableAdapter  The variableAdapter to set.
     * @uml.property  name="variableAdapter"
     */
    public synchronized void setVariableAdapter(
            VariableStatusAdapter variableAdapter) {
        this.variableAdapter = variableAdapter;
    }

}
