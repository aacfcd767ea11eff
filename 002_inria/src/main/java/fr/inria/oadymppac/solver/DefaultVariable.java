/*
 * Holds one solver variable's names, type, state, constraints and the history of its domains and
 * deltas. The constraint Vector exists only after the first setConstraints or addConstraint.
 * Domains and deltas are each stored twice, in one SortedVector ordered by depth and one ordered
 * by chrono, and those collections are created on the first insertion. addDomain and addDelta
 * complete the object's key, register it with the solver under the numbers DomainManager and
 * DeltaManager return from getIndex, then shift the current and previous pointers.
 */
package fr.inria.oadymppac.solver;

import fr.inria.oadymppac.utils.SortedVector;

import java.util.Collection;
import java.util.Comparator;
import java.util.Vector;

public class
DefaultVariable
      extends      AbstractVariable
      implements   Variable {

   /**
    * Shared by the domain and delta collections: whichever build method runs first creates it, and
    * the other reuses it.
    */
   private Comparator depthComparator;
   private Comparator chronoComparator;
   protected String internal;
   protected String external;
   protected String name;
   protected short type;
   protected State state;
   /**
    * Stays null until setConstraints or addConstraint calls buildConstraints, so every read method
    * below checks for null first.
    */
   protected Vector constraints;
   protected Domain initialDomain;
   protected Domain currentDomain;
   protected Domain previousDomain;
   /**
    * Ordered by ChronoComparator, while domainDepth uses DepthComparator; both receive every
    * domain passed to addDomain.
    */
   protected Collection domainChrono;
   protected Collection domainDepth;
   protected Delta currentDelta;
   protected Delta previousDelta;
   protected Collection deltaChrono;
   protected Collection deltaDepth;

  public
  DefaultVariable( Solver solver ) {
      super( solver );
   }

  public String
  getExternal( ) {
      return external;
  }

  public void
  setExternal(String external) {
      this.external = external;
   }

  public String
  getInternal( ) {
      return internal;
  }

  public void
  setInternal(String internal) {
      this.internal = internal;
  }

  public String
  getName( ) {
      return name;
  }

  public void
  setName(String name) {
      this.name = name;
   }

  /**
   * Creates the Vector only once, so later calls keep the existing entries.
   */
  protected void
  buildConstraints( ) {
    if ( constraints == null) {
       constraints = new Vector();
    }
  }

  /**
   * Each comparator and collection is created only while it is still null, so the repeated calls
   * from addDomain keep the stored history.
   */
  protected void
  buildDomains( ) {
    if ( depthComparator == null) {
       depthComparator = new DepthComparator();
    }
    if ( domainDepth == null) {
       domainDepth = new SortedVector( depthComparator );
    }
    if ( chronoComparator == null) {
       chronoComparator = new ChronoComparator();
    }
    if ( domainChrono == null) {
       domainChrono = new SortedVector( chronoComparator );
    }
  }

  protected void
  buildDeltas( ) {
    if ( depthComparator == null) {
       depthComparator = new DepthComparator();
    }
    if ( deltaDepth == null) {
       deltaDepth = new SortedVector( depthComparator );
    }
    if ( chronoComparator == null) {
       chronoComparator = new ChronoComparator();
    }
    if ( deltaChrono == null) {
       deltaChrono = new SortedVector( chronoComparator );
    }
  }

/**
 * Returns the live Vector itself, or null if no constraint has been set or added yet.
 */
public Collection
getConstraints(                      ) {
    return constraints;
   }

public void
setConstraints(final Collection c    ) {
      buildConstraints( );

      // Clearing first makes this a replacement rather than a merge: after setConstraints([a]) and
      // then setConstraints([b]), only b remains.
      constraints.clear();
      this.constraints.addAll(c);
}

public void
  addConstraint( Constraint c        ) {
       buildConstraints( );

       // Duplicates are detected with equals, so adding the same constraint twice leaves one
       // entry.
       if ( !constraints.contains( c ) ) {
          constraints.add( c );
       }
  }

public void
  clearConstraints(                            ) {

       if ( constraints != null ) {

          constraints.clear();
       }
  }

public int
  countConstraints(                            ) {

       // Reports 0 both before the Vector exists and after it has been cleared.
       return constraints == null? 0:constraints.size();
  }

public void
  removeConstraint( Constraint c     ) {
      if(constraints != null){
          constraints.remove(c);
      }
   }

/**
 * Produces "VARIABLE <index>:[ ident=<identifier> name=<name> internal=<internal>
 * external=<external> " followed by the superclass text and "]"; a null field prints as "null".
 */
public String
  toString(                                  ) {
    StringBuffer sb = new StringBuffer(
                      new StringBuffer( "VARIABLE " ).
                      append( index ).
                      append( ":[ " ).
                      toString()
                      );

    sb.append(
       new StringBuffer( "ident=" ).
       append( identifier ).
       append( " " ).toString()
       );

    sb.append(
       new StringBuffer( "name=" ).
       append( name ).
       append( " " ).toString()
       );

    sb.append(
       new StringBuffer( "internal=" ).
       append( internal ).
       append( " " ).toString()
       );

    sb.append(
       new StringBuffer( "external=" ).
       append( external ).
       append( " " ).toString()
       );

    sb.append(super.toString());

    sb.append( "]" );

    return sb.toString();
 }

 public String
 getLabel() {
       return getName();
}

public synchronized Domain
  getInitialDomain( ) {

        return initialDomain;
  }

public synchronized short
  getType( ) {

       return type;
  }

public synchronized void
  setType( short type ) {

       this.type = type;
  }

public Domain
  getDomainAtChrono( final int chrono ) {

         return null;
  }

public Domain
       getDomainAtDepth( final int depth ) {

         return null;
  }

public Delta
       getDeltaAtChrono( final int chrono ) {

         return null;
  }

public Delta
       getDeltaAtDepth( final int depth ) {

         return null;
  }

   public synchronized State
   getState( ) {

        return state;
   }

   public synchronized void
   setState( State state ) {

      this.state = state;
  }

   public void
   addDomain( Domain dom ) {
      // The cast requires every domain passed here to carry a DefaultDomain.DomainKey; any other
      // key type throws ClassCastException.
      DefaultDomain.DomainKey k=(DefaultDomain.DomainKey)dom.getKey();

      // A negative index marks a key that has not been assigned yet. It is then given the solver's
      // current chrono.
      if ( k.getIndex() < 0 ) {
          k.setIndex( solver.getIntValue(
             Solver.CURRENT_CHRONO
          ));
      }

      // A key that is already bound to a variable keeps that binding.
      if ( k.getVariable( ) == null ) {

          k.setVariable( this );
      }

      // 19 is the value DomainManager.getIndex returns. The key is completed before this
      // registration and before the insertions into the sorted collections.
      solver.add(19, dom);

      buildDomains( );
      domainDepth.add( dom );
      domainChrono.add( dom );

      // The first domain added becomes the initial one and previousDomain stays null. From the
      // second call on, the outgoing current domain moves to previousDomain: adding d1, d2 and d3
      // leaves initial d1, previous d2 and current d3.
      if ( initialDomain == null) {
         initialDomain = dom;
      } else {
         previousDomain = currentDomain;
      }

      currentDomain = dom;
  }

    public Domain
    getCurrentDomain( ) {

        return currentDomain;
    }

    public Domain
    getPreviousDomain( ) {

        return previousDomain;
    }

   /**
    * Follows the same steps as addDomain, but keeps no initial delta.
    */
   public void
   addDelta( Delta dlt ) {

      DefaultDelta.DeltaKey k=(DefaultDelta.DeltaKey)dlt.getKey();

      // As for domains, a negative index is replaced with the solver's current chrono.
      if ( k.getIndex() < 0 ) {
          k.setIndex( solver.getIntValue(
                         Solver.CURRENT_CHRONO
                      ));
      }

      if ( k.getVariable( ) == null ) {

          k.setVariable( this );
      }

      // 20 is the value DeltaManager.getIndex returns.
      solver.add(
         20,
         dlt
      );

      buildDeltas( );
      deltaDepth.add( dlt );
      deltaChrono.add( dlt );

      // Shifted on every call, so previousDelta is null after the first delta and is d1 after d1
      // and d2.
      previousDelta = currentDelta;
      currentDelta = dlt;
  }

    public Delta
    getCurrentDelta( ) {

        return currentDelta;
    }

    public Delta
    getPreviousDelta( ) {

        return previousDelta;
    }

}
