package fr.inria.oadymppac.solver.analyser;

import fr.inria.oadymppac.solver.Constraint;
import fr.inria.oadymppac.solver.Reduce;
import fr.inria.oadymppac.solver.Solver;
import fr.inria.oadymppac.solver.Variable;

/**
 * This interface defines the <code>SolverAnalyser</code> type. The labels of
 * the available analysers are listed in {@link #LABELS}.
 */
public interface SolverAnalyser {
    /**
     * Labels of the available analysers, in display order.
     */
    String[] LABELS = {
        ConstraintConstraintGraphAnalyser.LABEL,
        "Variable-Constraint"
        };

    String getLabel();

    void setSolver(Solver solver);

    Solver getSolver();

    void analyse();

    void endAnalyse();

    void add(Variable variable);

    void add(Constraint constraint);

    void add(Reduce reduce);
}
