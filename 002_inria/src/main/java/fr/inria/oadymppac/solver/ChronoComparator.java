package fr.inria.oadymppac.solver;

import java.util.Comparator;

/**
 * Orders chrono providers by chrono, highest first.
 */
public class ChronoComparator implements Comparator {

  /** 
   * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
   */
  public int compare(Object o1, Object o2) {
    ChronoProvider c1 = (ChronoProvider) o1;
    ChronoProvider c2 = (ChronoProvider) o2;
    // A null entry is ordered as if its chrono were zero.
    if ((c1 == null) && (c2 == null)) {
      return 0;
    }
    else if (c1 == null) {
      return c2.getChrono();
    }
    else if (c2 == null) {
      return -c1.getChrono();
    }
    else {
      // The order is reversed: a higher chrono sorts first. The subtraction can overflow when
      // values are far apart.
      return c2.getChrono() - c1.getChrono();
    }
  }

}
