/*
 * Declares a holder for a proxied object, plus sentinel values for an undefined int, short,
 * reference and label. UNDEF_SHORT is Short.MIN_VALUE widened to int.
 */
package fr.inria.oadymppac.solver;

public interface
ReferenceProxy {

public void
setProxy( final Object obj );

public Object
getProxy(        );

public final static int UNDEF_INT = Integer.MIN_VALUE;
public final static int UNDEF_SHORT = Short.MIN_VALUE;
public final static String UNDEF = "#REF";
    public final static String UNDEF_LABEL = "Undefined";

}
