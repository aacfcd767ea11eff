package fr.inria.oadymppac.solver;

import java.util.Collection;

/**
 * represents STAGE as seen by debugger. This is a transient objet representing 
 * a <b>STAGE</b> object as seen by any debugger. The stage is a complex logical unit, 
 * it can refer to other stages and is linked to related state and events 
 * occuring during its session.
 */
public interface Stage
    extends SolverMainElement,
    StateProvider{

    /** Event type. */
    String EVENT_TYPE = "STAGE";

    /** Retreive the identifier of the stage.
     * @return identifier.
     */
    String getIdentifier();

    /** Retreive the name of the stage.
     * @return identifier.
     */
    String getName();

    /** Retreive the comment for the stage.
     * @return identifier.
     */
    String getComment();

    /** Retreive the detail description of the stage.
     * @return identifier.
     */
    String getDetail();

    /** Set identifier of the stage.
     * @param string.
     */
    void setIdentifier(String string);
    
    /** Set name of the stage.
     * @param string.
     */
    void setName(String string);

    /** Set the comment for this stage.
     * @param comment.
     */    
    void setComment(String comment);

    /** Set the detail description of this stage.
     * @param detail.
     */
    void setDetail(String detail);

    /** Accessor for the collection of referenced stages.
     * @returns referenced stages.
     */
    Collection getReferences();

    /** Set the collection of referenced stages.
     * @param references.
     */
    void setReferences(Collection references);

    /** Add a reference stage.
     * @param reference stage.
     */
    void addReference(Stage reference);

    /** Remove a reference stage.
     * @param reference stage.
     */
    void removeReference(Stage reference);

    /** Get the count of stage references.
     * @return reference count.
     */
    int countReferences();

    /** Clear the reference stages.
     */
    void clearReferences();

    /** Accessor for the collection of events of the stage.
     * @returns events.
     */
    Collection getEvents();

    /** Set the collection of events of the stage.
     * @param events.
     */
      void setEvents(Collection events);

    /** Add a stage event.
     * @param event.
     */
    void addEvent(StageEvent event);

    /** Remove a event.
     * @param event
     */
    void removeEvent(StageEvent event);

    /** Get the count of events on this stage.
     * @return count.
     */
    int countEvents();

    /** Clear stage events.
     */
    void clearEvents();
}
