package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;

/**
 * Basic information.
 */
public abstract class BasicInfo implements Info, Cloneable {

  /**
   * Returns a copy of the array.
   * @param array an array of string.
   * @return a copy of the array.
   */
  public String[] clone(final String[] array) {
    // Both a null array and an empty array give null, so a copy is never a zero-length array.
    if ((array == null) || (array.length == 0))
      return null;
    String[] copy = new String[array.length];
    // This copy is shallow: the new array holds the same String references.
    System.arraycopy(array, 0, copy, 0, array.length);
    return copy;
  }

  /**
   * Returns a copy of the array.
   * @param array an array of short.
   * @return a copy of the array.
   */
  public short[] clone(final short[] array) {
    // Both a null array and an empty array give null.
    if ((array == null) || (array.length == 0))
      return null;
    short[] copy = new short[array.length];
    System.arraycopy(array, 0, copy, 0, array.length);
    return copy;
  }

  /**
   * Returns a copy of the array.
   * @param array an array of int.
   * @return a copy of the array.
   */
  public int[] clone(final int[] array) {
    // Both a null array and an empty array give null.
    if ((array == null) || (array.length == 0))
      return null;
    int[] copy = new int[array.length];
    System.arraycopy(array, 0, copy, 0, array.length);
    return copy;
  }

  /**
   * Returns a copy of the information.
   * @return a copy of the information.
   */
  @Override
  public abstract Object clone() throws CloneNotSupportedException;
}
