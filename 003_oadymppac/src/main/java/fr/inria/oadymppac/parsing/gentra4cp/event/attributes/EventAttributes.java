package fr.inria.oadymppac.parsing.gentra4cp.event.attributes;

import fr.inria.oadymppac.parsing.gentra4cp.dtd.DTDEventAttributes;

/**
 * The attributes common to events: time, file, line, depth,
 * context and chrono.
 */
public interface EventAttributes
     extends DTDEventAttributes
{
  /**
   * The time tag instead of the absence of the time of the first event on the stage.
   */
  public final static long TIME_NONE = - 1;

  /**
   * The string used instead of the absence of the name of file that is read.
   */
  public final static String FILE_NONE = "";
  
  /**
   * The number of line used instead of the absence of the line in file that is read.
   */
  public final static int LINE_NONE = - 1;
  
  /**
   * The number used instead of the absence of the depth of the first event on the stage.
   */
  public final static int DEPTH_NONE = - 1;
  
  /**
   * The context used instead of the absence of the context of the first event on the stage.
   */
  public final static String CONTEXT_NONE = "";

  /**
   * The number used instead of the absence of the chrono of the first event on the stage.
   */
  public final static int CHRONO_NONE = - 1;

  /** 
   * Gets users time during running process. Can't be empty.
   * @return user time
   */
  public long getTime ();

  /**
   * Gets file name containing running description. Can't be empty.
   * @return file name
   */
  public String getFile ();

  /**
   * Gets line number in source code. Can't be empty.
   * @return line number in source code
   */
  public int getLine ();
  
  /**
   * Gets depth of searched tree. Can't be empty.
   * @return depth of searched tree
   */
  public int getDepth ();

  /**
   * Gets context of event. Can't be empty.
   * @return context of event
   */
  public String getContext ();

  /**
   * Gets chrono of event. Can't be empty.
   * @return chrono of event
   */
  public int getChrono ();
  
  /** 
   * Sets users time during running process.
   * @param time seyt user time
   */
  public void setTime ( final long time );

  /**
   * sets file to events log.
   * @param file the file to attach events log
   */
  public void setFile ( final String file );

  /**
   * Sets line number in source code. Can't be empty.
   * @param line line number in source code
   */
  public void setLine ( final int line );

  /**
   * Sets depth of searched tree.
   * @param depth depth of searched tree
   */
  public void setDepth ( final int depth );

  /**
   * Sets context of event.
   * @param context context of event
   */
  public void setContext ( final String context );

  /**
   * Sets chrono of event.
   * @param chrono chrono of event
   */
  public void setChrono ( final int chrono );
}
