package fr.inria.oadymppac.solver;

/** Lists of managable solver element types.
 */
public interface SolverTypes{

    /** 
     * Exception manager
     */
    byte EXCEPTION=0;

    /** 
     * Variable manager
     */
    byte VARIABLE=1;

    /** 
     * Constraint manager
     */
    byte CONSTRAINT=2;

    /** 
     * Post manager
     */
    byte POST=3;

    /** 
     * Search network node manager
     */
    byte SEARCHNODE=4;

    /** 
     * Backtrack choice point manager
     */
    byte BACKTO=5;

    /** 
     * Remove value manager
     */
    byte REMOVE=6;

    /** 
     * Restore value manager
     */
    byte RESTORE=7;

    /** 
     * Domain reduction manager
     */
    byte REDUCE=8;

    /** 
     * Constraint suspension manager
     */      
    byte SUSPEND=9;

    /** 
     * Constraint solved manager
     */
    byte SOLVED=10;

    /** 
     * Constraint rejection manager
     */
    byte REJECT=11;
                    
    /** 
     *  Constraint awking schedule
     */
    byte AWAKE=12;

   /** 
    *  Constraint schedule entry
    */
    byte SCHEDULE=13;
    
    /** 
     * Domain annotation manager
     */
    byte ANNOTATION=14;

    /** 
     * Stage manager
     */
    byte STAGE=15;

    /** 
     * Stage event manager
     */
    byte STAGE_EVENT=16;

    /** 
     * State manager
     */
    byte STATE=17;
                   
    /** 
     * Value list manager
     */
    byte VALUELIST=18;
    
    /** 
     * Domain manager
     */
    byte DOMAIN=19;
    
    /** 
     * Delta manager
     */
    byte DELTA=20;

    /** 
     * Update manager
     */
    byte UPDATE=21;

    /** 
     * Variable status manager
     */
    byte VARIABLE_STATUS=22;

    /** 
     * Constraint status manager
     */
    byte CONSTRAINT_STATUS=23;
                
     /** 
      * Filtering explanation manager
      */
    byte EXPLANATION=24;

    /** 
     * Cause of filtering explanation manager
     */
    byte CAUSE=25;

    /** 
     * Event types count
     */
    byte EVENT_SIZE=26;
   
}
