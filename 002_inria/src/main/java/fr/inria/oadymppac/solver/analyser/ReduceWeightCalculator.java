/*
 * Computes a reduction's weight as the number of values it removed, preferring a stored size, then
 * the delta's size, then the drop between the variable's previous and current domain sizes; a
 * computed value is stored back on the reduction so later calls reuse it.
 */
package fr.inria.oadymppac.solver.analyser;

import fr.inria.oadymppac.solver.Delta;
import fr.inria.oadymppac.solver.Domain;
import fr.inria.oadymppac.solver.Reduce;
import fr.inria.oadymppac.solver.Variable;

public class ReduceWeightCalculator implements WeightCalculator {
    
    public int getWeight(Object obj) {
        Reduce reduce = (Reduce) obj;
        int weight;
        if (reduce.isReductionSizeAvailable()) {
            weight = reduce.getReductionSize();
        } else {
            Delta delta = reduce.getDelta();
            if (delta != null) {
                weight = delta.getSize();
            } else {
                Variable variable = reduce.getVariable();
                Domain previous = (variable == null) ? null : variable.getPreviousDomain();
                Domain current = (variable == null) ? null : variable.getCurrentDomain();
                int previousSize = (previous == null) ? 0 : previous.getSize();
                int currentSize = (current == null) ? 0 : current.getSize();
                // Example: a previous size of 10 and a current size of 6 give 4; a missing or
                // empty previous domain gives the current size, and no domains at all give 0.
                weight = (previousSize == 0) ? currentSize : (previousSize - currentSize);
            }
            reduce.setReductionSize(weight);
        }
        return weight;
    }
}
