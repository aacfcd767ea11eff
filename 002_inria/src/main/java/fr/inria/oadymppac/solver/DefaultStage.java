package fr.inria.oadymppac.solver;

import java.util.Collection;
import java.util.Vector;

/**
* Defaut implementation of a stage.
*/
public class DefaultStage extends AbstractStage implements Stage {

    /**
     * Counter shared by every DefaultStage, handed out in creation order starting at 0.
     */
    private static int next_index = 0;

    /**
     * Builds the collection of references for this stage.
     */
    protected void buildReferences() {
        if (references == null)
             references = new Vector();
     }

    /**
     * Builds the collection of events for this stage.
     */
    protected void buildEvents() {
        if (events == null)
             events = new Vector();
     }

    public DefaultStage(Solver solver) {
        super(solver);
        setIndex(next_index++);
    }

    /**
    * Returns this unique identifier.
    * @return the identifier of this stage.
    */
    public String getIdentifier() {
        return identifier;
     }

    /**
    * Sets this new identifier for this element.
    * @param identifier the new identifier.
    */
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
     }

    /**
    * Returns the name of the stage.
    * @return the name of the stage.
    */
    public String getName() {
        return name;
     }

    /**
    * Sets a new name for this stage.
    * @param name the new name.
    */
    public void setName(String name) {
        this.name = name;
     }

    /**
    * for the sake of debuging
    */
    public String toString () {
        // The text starts with "VARIABLE" even though the object is a stage.
        StringBuffer buf = new StringBuffer(new StringBuffer("VARIABLE")
            .append(" ").append(index).append(":[ ").toString());
        buf.append("ident=").append(identifier).append(" ");
        buf.append("name=").append(name).append(" ");
        buf.append(super.toString());
        buf.append("]");
        return buf.toString();
        }


   public String getLabel() { return getName(); }
   /**
    * Keyed by identifier, so a stage added before setIdentifier is indexed under a null key.
    */
   public Object getKey() { return identifier; }
   protected String identifier, name;

    /**
    * Returns the internal type of the object.
    * @return the type of object: 15.
    */
    public byte getSolverType() {
        // Returns 15, the code that DefaultSolver uses for stages.
        return 15;
        }

    protected short type;
    protected State state;
    protected Collection references, events;
    protected String detail, comment;

    /**
    * Returns the type of this stage.
    * @return the type of the stage.
    */
    public synchronized short getType() { return type; }

    /**
    * Sets a new type for this stage.
    * @param type the new type for the stage.
    */
     public synchronized void setType(short type) {
        this.type = type;
     }

     /**
    * Returns the associated state.
    * @return the state.
    */
    public synchronized State getState() { return state; }

    /**
    * Associates a state with a step.
    * @param state the new state.
    */
    public synchronized void setState(State state) {
        this.state = state;
     }

    /**
    * Returns the associated variables or constraints.
    * @see getType
    * @return the associated variable or constraint.
    */
    public synchronized Collection getReferences() { return references; }

    /**
    * Returns the associated details.
    * @return the associated details.
    */
    public synchronized String getDetail() { return detail; }

    /**
    * Sets a detail for the stage.
    * @param detail the new detail for this stage.
    */
    public synchronized void setDetail(String detail) {
        this.detail = detail;
     }

    /**
    * Returns the associated comment.
    * @return the associated comment.
    */
    public synchronized String getComment() { return comment; }

    /**
    * Sets a comment for the stage.
    * @param comment the new comment for this stage.
    */
    public synchronized void setComment(String comment) {
        this.comment = comment;
     }

    /**
    * Returns the list of event which occured at this step.
    * @return the list of event which occured at this step.
    */
    public synchronized Collection getEvents() { return events; }

    /**
    * Sets the new list of events.
    * @param events the new event list.
    */
    public synchronized void setEvents(Collection events) {
        buildEvents();
        this.events.clear();
        // Copies into this stage's own collection; passing null throws after the old entries have
        // been cleared.
        this.events.addAll(events);
    }

    /**
    * Adds an event to this stage.
    * @param event the new Event.
    */
    public void addEvent(StageEvent event) {
        buildEvents();
        // Unlike the State collections, duplicates are allowed here.
        events.add(event);
        }

    /**
    * Adds a reference.
    * @param reference the new reference.
    */
    public void addReference(Stage reference) {
        buildReferences();
        // Duplicates are allowed here as well.
        references.add(reference);
        }

    /**
    * Removes all events.
    */
    public void clearEvents() {
        if (events != null)
            events.clear();
        }

    /**
    * Removes all refernces.
    */
    public void clearReferences() {
        if (references != null)
            references.clear();
        }

    /**
    * Returns the number of events.
    * @return the number of event in the stage.
    */
    public int countEvents() {
        // Gives 0 while the collection has not been built yet.
        return (events == null) ? 0 : events.size();
        }

    /**
    * Returns the number of references.
    * @return the number of references in the stage.
    */
    public int countReferences() {
        // Gives 0 while the collection has not been built yet.
        return (references == null) ? 0 : references.size();
        }

    /**
    * removes an event.
    * @param event the event to remove.
    */
    public void removeEvent(StageEvent event) {
        if (events != null)
            events.remove(event);
        }

    /**
    * removes a reference.
    * @param reference the reference to remove.
    */
    public void removeReference(Stage reference) {
            if (references != null)
                references.remove(reference);
        }

    /**
    * Sets a new list of references for this object.
    * @param references the new list of references.
    */
    public void setReferences(Collection references) {
        buildReferences();
        this.references.clear();
        // Copies into this stage's own collection; passing null throws after the old entries have
        // been cleared.
        this.references.addAll(references);
    }

}
