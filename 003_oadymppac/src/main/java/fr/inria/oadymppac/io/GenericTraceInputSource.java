package fr.inria.oadymppac.io;

/**
 * generic interface that identify an input source which can be used as a point of entry 
 *
 */
public interface GenericTraceInputSource
{

}
