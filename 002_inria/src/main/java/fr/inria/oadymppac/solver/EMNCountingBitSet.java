/*
 * Extends BitSet with a running count of set bits. Single-bit set and clear change the count only
 * when the bit actually flips, so calling set(3) twice leaves a count of 1. The bulk operations
 * and, or, andNot and xor recount from scratch.
 */
package fr.inria.oadymppac.solver;

import java.util.BitSet;

public class
EMNCountingBitSet
       extends BitSet {

    protected int count;

  public
  EMNCountingBitSet( ) {
    super( );

    count = 0;
  }

  public
  EMNCountingBitSet( int nbits ) {
    super( nbits );
  }

  public
  EMNCountingBitSet( EMNCountingBitSet b ) {

      // or recounts after the merge, so the copy starts with the source's count.
      this.or( b );
  }

  public void
         clear ( int bit  ) {

    if ( this.get( bit ) ) {

         super.clear( bit );
         count--;
    }
  }

  public void
         set ( int bit  ) {

    if ( 
         ! this.get( bit ) 
       ) {

         super.set( bit );
         count++;
    }
  }

  public int
         getTrueCount( ) {

      return count;
  }

  protected void
  updateCount( ) {
    count = 0;
      // Scans up to size(), the allocated bit capacity, which covers every set bit.
      for ( int i = 0; i < this.size(); i++) {

         if ( this.get( i ) ) {

            count++;
         }
      }
  }

  public void
         and( BitSet b ) {
    super.and( b );
    updateCount();
  }

  public void
         or( BitSet b ) {
    super.or( b );
    updateCount();
  }

  public void
         andNot( BitSet b ) {
    super.andNot( b );
    updateCount();
  }

  public void
         xor( BitSet b ) {
    super.xor( b );
    updateCount();
  }


}
