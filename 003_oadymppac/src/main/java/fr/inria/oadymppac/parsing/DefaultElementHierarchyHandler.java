package fr.inria.oadymppac.parsing;

/**
 * A default {@link ElementHierarchyHandler ElementHierarchyHandler}
 * implementation.
 */
public class DefaultElementHierarchyHandler 
extends ElementHierarchyHandlerImpl {
}
