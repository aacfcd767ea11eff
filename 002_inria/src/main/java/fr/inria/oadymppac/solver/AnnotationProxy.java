/*
 * Annotation that forwards almost every call to a target set through setProxy. With no target,
 * getters return fixed placeholders ("Undefined", Integer.MIN_VALUE, Short.MIN_VALUE, null or 0)
 * and setters do nothing. Identifier, key, index and event type are not forwarded: they come from
 * AbstractAnnotation and belong to the proxy itself.
 */
package fr.inria.oadymppac.solver;

import java.util.Collection;
import java.util.Collections;

public class AnnotationProxy extends AbstractAnnotation
  implements ReferenceProxy {

  /**
   * The target; null until setProxy is called, and it may be set back to null, which switches
   * every method back to its placeholder.
   */
  protected Annotation annotation;
  
  /**
   * Constructs an instance.
   * 
   * @param solver The solver.
   */  
  public AnnotationProxy(Solver solver) {
    // The parent constructor draws an index from the counter shared with every annotation, so
    // building a proxy shifts the indices of annotations built after it.
    super(solver);
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.ChronoProvider#getChrono()
   */
  public int getChrono() {
    // Integer.MIN_VALUE signals that no target is set; the other int getters use the same marker.
    return annotation == null 
      ? Integer.MIN_VALUE 
      : annotation.getChrono();
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.Annotation#getCommand()
   */
  public String getCommand() {
    return annotation == null 
      ? "Undefined" 
      : annotation.getCommand();
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.SolverEventElement#getContext()
   */
  public String getContext() {
    return annotation == null 
      ? "Undefined" 
      : annotation.getContext();
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.SolverEventElement#getDepth()
   */
  public int getDepth() {
    return annotation == null 
      ? Integer.MIN_VALUE 
      : annotation.getDepth();
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.SolverEventElement#getFile()
   */
  public String getFile() {
    return annotation == null 
      ? "Undefined" 
      : annotation.getFile();
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.SolverEventElement#getLabel()
   */
  public String getLabel() {
    return annotation == null 
      ? "Undefined" 
      : annotation.getLabel();
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.SolverEventElement#getLine()
   */
  public int getLine() {
    return annotation == null 
      ? Integer.MIN_VALUE 
      : annotation.getLine();
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.NamedSolverElement#getName()
   */
  public String getName() {
    // A missing target gives the name "Undefined", never null.
    return annotation == null 
      ? "Undefined" 
      : annotation.getName();
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.Annotation#getReferences()
   */
  public Collection getReferences() {
    // Returns an empty collection when no target is set, as the Annotation contract does not
    // allow a null collection.
    return annotation == null 
      ? Collections.EMPTY_LIST 
      : annotation.getReferences();
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.SolverEventElement#getState()
   */
  public State getState() {
    // Returns a null State when no target is set, unlike the String getters, which return
    // "Undefined".
    return annotation == null 
      ? null 
      : annotation.getState();
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.SolverEventElement#getTime()
   */
  public long getTime() {
    // With no target the long result is Integer.MIN_VALUE widened, -2147483648, not
    // Long.MIN_VALUE.
    return annotation == null 
      ? Integer.MIN_VALUE 
      : annotation.getTime();
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.Annotation#getType()
   */
  public short getType() {
    // Short.MIN_VALUE, -32768, is returned when no target is set.
    return annotation == null 
      ? Short.MIN_VALUE 
      : annotation.getType();
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.ChronoProvider#setChrono(int)
   */
  public void setChrono(int i) {
    // Writes without a target are dropped with no error, so a value set before setProxy is lost;
    // every setter below follows this rule.
    if (annotation != null) {
      annotation.setChrono(i);
    }
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.Annotation#setCommand(java.lang.String)
   */
  public void setCommand(String s) {
    if (annotation != null) {
      annotation.setCommand(s);
    }
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.SolverEventElement#setContext(java.lang.String)
   */
  public void setContext(String context) {
    if (annotation != null) {
      annotation.setContext(context);
    }
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.SolverEventElement#setDepth(int)
   */
  public void setDepth(int depth) {
    if (annotation != null) {
      annotation.setDepth(depth);
    }
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.SolverEventElement#setFile(java.lang.String)
   */
  public void setFile(String file) {
    if (annotation != null) {
      annotation.setFile(file);
    }
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.SolverEventElement#setLine(int)
   */
  public void setLine(int line) {
    if (annotation != null) {
      annotation.setLine(line);
    }
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.NamedSolverElement#setName(java.lang.String)
   */
  public void setName(String name) {
    if (annotation != null) {
      annotation.setName(name);
    }
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.Annotation#setReferences(java.util.Collection)
   */
  public void setReferences(Collection references) {
    if (annotation != null) {
      annotation.setReferences(references);
    }
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.StateProvider#setState(fr.inria.oadymppac.solver.State)
   */
  public void setState(State state) {
    if (annotation != null) {
      annotation.setState(state);
    }
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.SolverEventElement#setTime(long)
   */
  public void setTime(long time) {
    if (annotation != null) {
      annotation.setTime(time);
    }
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.Annotation#setType(short)
   */
  public void setType(short type) {
    if (annotation != null) {
      annotation.setType(type);
    }
  }
  
  /**
   * @see java.lang.Object#toString()
   */
  public String toString() {
    // #REF marks a proxy whose target is unset; otherwise the target's own text is used, so the
    // proxy prints as its target.
    return annotation == null 
      ? "#REF" 
      : annotation.toString();
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.ReferenceProxy#getProxy()
   */
  public Object getProxy() {
    // Returns the target, or null when none is set.
    return annotation;
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.ReferenceProxy#setProxy(java.lang.Object)
   */
  public void setProxy(Object proxy) {
    // The cast throws ClassCastException for an object that is not an Annotation; null is accepted
    // and clears the target.
    annotation = (Annotation) proxy;
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.Annotation#addReference(fr.inria.oadymppac.solver.Annotation)
   */
  public void addReference(Annotation a) {
    // References are stored by the target; without a target the call does nothing.
    if (annotation != null) {
      annotation.addReference(a);
    }
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.Annotation#clearReferences()
   */
  public void clearReferences() {
    if (annotation != null) {
      annotation.clearReferences();
    }
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.Annotation#countReferences()
   */
  public int countReferences() {
    // Reports 0 references while no target is set, consistent with getReferences returning an
    // empty list.
    return annotation == null 
      ? 0 
      : annotation.countReferences();
  }
  
  /** 
   * @see fr.inria.oadymppac.solver.Annotation#removeReference(fr.inria.oadymppac.solver.Annotation)
   */
  public void removeReference(Annotation a) {
    if (annotation != null) {
      annotation.removeReference(a);
    }
  }
  
}
