package fr.inria.oadymppac.parsing.info;

import fr.inria.oadymppac.parsing.event.Info;
import fr.inria.oadymppac.parsing.gentra4cp.event.attributes.BreakPointAttributes;

/**
 * Information element about a "breakpoint" trace control event.
 * 
 * @see fr.inria.oadymppac.parsing.event.Info
 * @see fr.inria.oadymppac.parsing.gentra4cp.event.attributes.BreakPointAttributes
 */
public class BreakPointInfo implements Info, BreakPointAttributes, Cloneable {
    /**
     * This is the value returned by getInfoType. It is distinct among these info classes.
     */
    public static final int INFO_TYPE = 5;

    /**
     * The control attribute
     */
    protected String control;

    public int getInfoType() {
        return INFO_TYPE;
    }

    /**
     * Clone information element
     * 
     * @return the cloned information element
     */
    public Object clone() throws CloneNotSupportedException {
        // Object.clone succeeds here only because this class implements Cloneable. Its result is
        // not used.
        super.clone();
        BreakPointInfo breakPointInfo = new BreakPointInfo();
        breakPointInfo.setControl(control);
        return breakPointInfo;
    }

    public String getControl() {
        return control;
    }

    public void setControl(String control) {
        this.control = control;
    }
}
