/*
 * Orders depth providers by descending depth: depths 5 and 2 compare as 2 - 5 = -3, so the
 * provider at depth 5 sorts first. When exactly one argument is null, the depth of the other is
 * returned unchanged.
 */
package fr.inria.oadymppac.solver;

import java.util.Comparator;

public class
DepthComparator
       implements Comparator {

public int
compare( final Object obj1, final Object obj2 ) {
    DepthProvider dp1 = (DepthProvider)obj1;
    DepthProvider dp2 = (DepthProvider)obj2;

    if ( dp1 == null ) {

       return  dp2.getDepth();
    }

    if ( dp2 == null) {

       return  dp1.getDepth();
    }

    if ( dp1 == null && dp2 == null ) {

       return  0;
    }

    int d1 = dp1.getDepth();
    int d2 = dp2.getDepth();

    return d2 - d1;
 }

}
