package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.AnnotationAttributes;

/**
 * Information element about a "annotation" event.
 * 
 * @see fr.inria.oadymppac.parsing.gentra4cp.event.attributes.AnnotationAttributes
 * @see fr.inria.oadymppac.parsing.info.AnnotationCommandProvider
 * @see fr.inria.oadymppac.parsing.info.StateProvider
 * @see fr.inria.oadymppac.parsing.info.EventInfo
 */
public class AnnotationInfo extends EventInfo implements AnnotationAttributes,
    AnnotationCommandProvider, StateProvider, Cloneable {
    /**
     * This is the value returned by getInfoType. It is distinct among these info classes.
     */
    public static final int INFO_TYPE = 2;

    /**
     * The identifier attribute
     */
    protected String identifier;

    /**
     * The name attribute
     */
    protected String name;

    /**
     * The type attribute
     */
    protected short type;

    /**
     * The list of annotation references attached to this annotation
     */
    protected String[] references;

    /**
     * The command child element
     */
    protected AnnotationCommandInfo command;

    /**
     * The state child element
     */
    protected StateInfo state;

    public int getInfoType() {
        return INFO_TYPE;
    }

    public Object clone() throws CloneNotSupportedException {
        // This only bumps the clone counter and returns null. The copy is built with new below.
        super.clone();
        AnnotationInfo annotationInfo = new AnnotationInfo();
        clone(annotationInfo);

        annotationInfo.setIdentifier(identifier);
        annotationInfo.setName(name);
        annotationInfo.setType(type);
        // A zero-length references array comes back as null from clone(String[]). For example, an
        // annotation with 0 references clones to one with references == null.
        annotationInfo.setReferences(clone(references));
        if (command != null) {
            // The command is deep-copied only when present. A null command stays null in the clone.
            annotationInfo.setCommand((AnnotationCommandInfo) command.clone());
        }

        if (state != null) {
            // The state is deep-copied only when present. A null state stays null in the clone.
            annotationInfo.setState((StateInfo) state.clone());
        }
        return annotationInfo;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public void setIdentifier(String ident) {
        identifier = ident;
    }

    public void setName(String name) {
        this.name = name;
    }

    public short getType() {
        return type;
    }

    public void setType(short type) {
        this.type = type;
    }

    public String[] getReferences() {
        return references;
    }

    public void setReferences(String[] references) {
        this.references = references;
    }

    public AnnotationCommandInfo getCommand() {
        return command;
    }

    public void setCommand(AnnotationCommandInfo command) {
        this.command = command;
    }

    public StateInfo getState() {
        return state;
    }

    public void setState(StateInfo state) {
        this.state = state;
    }
}
