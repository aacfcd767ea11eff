package fr.inria.oadymppac.solver.analyser;

/**
 * This interface must be attached to an object to compute a weight
 * assigned to an object.
 *
 * @see Object
 *
 **/

public interface WeightCalculator {

    /**
     * Give the weight for a particular object.
     * @param object the object to weigh
     * @return an integer corresponding to the weight for this object.
     */
    public int getWeight(Object object);

}
