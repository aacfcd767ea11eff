/*
 * Represents a constraint element that holds a list of updates and a set of variables, gathered
 * from nested update and variables events by two decorators, each created with this event as its
 * provider. Each kind of nested event is passed to its matching decorator, while the plain
 * close-tag event does nothing. Getters and setters go straight to the inherited info object.
 * reset clears the inherited state first, then the update-list decorator, then the variables
 * decorator.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.event.Event;
import fr.inria.oadymppac.parsing.gentra4cp.event.ConstraintEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.UpdateListListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.VariablesEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.VariablesEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.VariablesListenerDecoratorImpl;
import fr.inria.oadymppac.parsing.info.UpdateListInfo;
import fr.inria.oadymppac.parsing.info.UpdateListProvider;
import fr.inria.oadymppac.parsing.info.VariablesInfo;
import fr.inria.oadymppac.parsing.info.VariablesProvider;

/**
 * 
 * <p>
 * DefaultConstraintEvent is the default implementation for the GENTRA
 * schema
 * </p>
 *
 */
public class DefaultConstraintEvent
    extends BasicConstraintEvent
    implements ConstraintEvent, UpdateListProvider, UpdateEventListener,
               VariablesProvider, VariablesEventListener {
   
    /**
     * The decorators
     */
    protected UpdateListListenerDecoratorImpl updateListDecorator = 
        new DefaultUpdateListListenerDecorator(this);
    /**
     * Both decorators are built once per event and reused across elements, because reset clears
     * them rather than creating new ones.
     */
    protected VariablesListenerDecoratorImpl variablesDecorator =
        new DefaultVariablesListenerDecorator(this);
    
    
    public void eventProcess(UpdateEvent event) {
        updateListDecorator.eventProcess(event);
    }
    
    /**
     * The default close tag
     */
    public void eventProcess(Event event) {
     
    }
  
    public void setUpdateList(UpdateListInfo info) {
        this.info.setUpdateList(info);
    }
    
    public UpdateListInfo getUpdateList() {
        return info.getUpdateList();
    }
    
    public void reset() {
        super.reset();
        updateListDecorator.reset();
        variablesDecorator.reset();
    }
    
    public void eventProcess(VariablesEvent event) {
        variablesDecorator.eventProcess(event);
    }
    
    public VariablesInfo getVariables() {
        return info.getVariables();
    }
    
    /**
     * The parameter shadows the field named info, so this.info is needed to reach the stored
     * object.
     */
    public void setVariables(VariablesInfo info) {
        this.info.setVariables(info);
    }

}
