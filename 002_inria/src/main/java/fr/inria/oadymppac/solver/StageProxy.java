/*
 * Stands in for a stage that can be bound later. Each Stage call goes to the stage held in the
 * stage field, which is set through setProxy. While nothing is bound, setters, adds, removes and
 * clears do nothing. Getters then return placeholders: Integer.MIN_VALUE for chrono, depth, line
 * and time, "Undefined" for text, null for collections and state, 0 for the two counts, and "#REF"
 * from toString. Reference changes also skip a null stage argument, which event changes do not.
 */
package fr.inria.oadymppac.solver;

import java.util.Collection;

public class StageProxy
    extends  AbstractStage
    implements  ReferenceProxy  {

    /** Proxied refrence.*/
    protected Stage stage;


    /** Constructor with solver initialisation.
     * @param solver
     */
    public StageProxy(Solver solver){
        // The solver goes only to the superclass. The target stays null until setProxy, so calls
        // made before that take the unbound branch.
        super(solver);
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractStage#getChrono()
     */
    public int getChrono(){
        // Integer.MIN_VALUE is the unbound marker for chrono, depth and line alike, so a real
        // value of that size would look unbound.
        return stage==null ? Integer.MIN_VALUE : stage.getChrono();
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractStage#getContext()
     */
    public String getContext(){
        return stage==null ? "Undefined" : stage.getContext();
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractStage#getDepth()
     */
    public int getDepth(){
        return stage==null ? Integer.MIN_VALUE : stage.getDepth();
    }
   /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractStage#getFile()
     */
    public String getFile(){
        return stage==null ? "Undefined" : stage.getFile();
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractStage#getLabel()
     */
    public String getLabel(){
        return stage==null ? "Undefined" : stage.getLabel();
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractStage#getLine()
     */
    public int getLine(){
        return stage==null ? Integer.MIN_VALUE : stage.getLine();
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractStage#getName()
     */
    public String getName(){
        return stage==null ? "Undefined" : stage.getName();
    }
   /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractStage#getReferences()
     */
    public Collection getReferences(){
        // Null rather than an empty collection, so callers must check before iterating.
        return stage==null ?  (Collection) null : stage.getReferences();
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractStage#getState()
     */
    public State getState(){
        return stage==null ?  (State) null: stage.getState();
    }
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractStage#getTime()
     */
    public long getTime(){
        // Integer.MIN_VALUE is widened to long here, so an unbound proxy reports -2147483648, not
        // Long.MIN_VALUE.
        return stage==null ? Integer.MIN_VALUE : stage.getTime();
    }
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractStage#setChrono(int)
     */
    public void setChrono(int chrono){
        if (stage!=null){
            stage.setChrono(chrono);
        }
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractStage#setContext(java.lang.String)
     */
    public void setContext(String context){
        if (stage!=null){
            stage.setContext(context);
        }
    }

     /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractStage#setDepth(int)
     */
    public void setDepth(int depth){
        if (stage!=null){
            stage.setDepth(depth);
        }
    }
     /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractStage#setFile(java.lang.String)
     */
    public void setFile(String file){
        if (stage!=null){
            stage.setFile(file);
        }
    }
        /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractStage#setLine(int)
     */
    public void setLine(int line){
        if (stage!=null){
            stage.setLine(line);
        }
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractStage#setName(java.lang.String)
     */
    public void setName(String name){
        if (stage!=null){
            stage.setName(name);
        }
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractStage#setReferences(java.util.Collection)
     */
    public void setReferences(Collection references){
        // The collection goes to the target as it is. Unbound, it is not kept by this proxy, so
        // references set before setProxy are lost.
        if (stage!=null){
            stage.setReferences(references);
        }
     }
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractStage#setState(fr.inria.oadymppac.solver.State)
     */
    public void setState(State sate){
        if (stage!=null){
            stage.setState(sate);
        }
     }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractStage#setTime(long)
     */
    public void setTime(long time){
        if (stage!=null){
            stage.setTime(time);
        }
    }

     /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.AbstractStage#toString()
     */
    public String toString(){
        // Bound, the proxy prints exactly as its stage does. Only "#REF" shows that no stage is
        // bound.
        return stage==null ? "#REF" :
            stage.toString();
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.ReferenceProxy#getProxy()
     */
    public Object getProxy(){
        // Null means unbound. Unlike the placeholder strings, it cannot be mixed up with real
        // data.
        return stage;
    }
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.ReferenceProxy#setProxy(java.lang.Object)
     */
    public void setProxy(Object proxy){
        // The cast throws ClassCastException for an object that is not a Stage. Null unbinds the
        // proxy, and later calls fall back to placeholders.
        stage= (Stage) proxy;
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.Stage#getComment()
     */
    public String getComment(){
        // The same "Undefined" placeholder as the other text getters, including getDetail below.
        return stage==null ? "Undefined" : stage.getComment();
    }
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.Stage#getDetail()
     */
    public String getDetail(){
        return stage==null ? "Undefined" : stage.getDetail();
    }
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.Stage#getEvents()
     */
    public Collection getEvents(){
        // Null when unbound, so this never yields an empty event collection of its own.
        return stage==null ?  (Collection) null : stage.getEvents();
    }
 
  
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.Stage#setComment(java.lang.String)
     */
    public void setComment(String comment){
        if (stage!=null){
            stage.setComment(comment);
        }
     }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.Stage#setDetail(java.lang.String)
     */
    public void setDetail(String detail){
        if (stage!=null){
            stage.setDetail(detail);
        }
     }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.Stage#setEvents(java.util.Collection)
     */
    public void setEvents(Collection events){
        if (stage!=null){
            stage.setEvents(events);
        }
     }


     /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.Stage#addEvent(fr.inria.oadymppac.solver.StageEvent)
     */
    public void addEvent(StageEvent e){
        // A null event is passed through to the target, unlike addReference, which drops a null
        // stage.
        if (stage!=null){
            stage.addEvent(e);
        }
     }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.Stage#addReference(fr.inria.oadymppac.solver.Stage)
     */
    public void addReference(Stage st){
        // Both the target and the argument must be non-null. A null reference is ignored here
        // instead of reaching the target. For example, addReference(null) on a bound proxy leaves
        // countReferences unchanged.
        if (stage!=null && st!=null){
            stage.addReference(st);
        }
     }
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.Stage#clearEvents()
     */
    public void clearEvents(){
       if (stage!=null){
            stage.clearEvents();
        }
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.Stage#clearReferences()
     */
    public void clearReferences(){
        if (stage!=null){
            stage.clearReferences();
        }
    }
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.Stage#countEvents()
     */
    public int countEvents(){
        // Unbound, the count is 0, unlike SearchNodeProxy.countChoiceConstraint, which gives
        // Integer.MIN_VALUE. A bound stage with no events also gives 0, so use getProxy to tell
        // the two apart.
        return stage==null ? 0 : stage.countEvents();
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.Stage#countReferences()
     */
    public int countReferences(){
        return stage==null ? 0 : stage.countReferences();
    }

    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.Stage#removeEvent(fr.inria.oadymppac.solver.StageEvent)
     */
    public void removeEvent(StageEvent e){
        if (stage!=null){
            stage.removeEvent(e);
        }
    }
    /* (non-Javadoc)
     * @see fr.inria.oadymppac.solver.Stage#removeReference(fr.inria.oadymppac.solver.Stage)
     */
    public void removeReference(Stage st){
        // Removing a null stage is skipped in the same way as adding one, so the two reference
        // calls stay symmetric.
        if (stage!=null && st!=null){
            stage.removeReference(st);
        }
    }

}
