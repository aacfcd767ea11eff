/*
 * Delivers each event to its listeners by reflection: for every listener registered under the
 * event's exact class name, it looks for a public one-argument eventProcess overload narrower than
 * Event that accepts the event, and calls the most specific one. If no such overload is called,
 * the listener's generic eventProcess(Event) runs instead. Listeners are served in ascending list
 * order, while the inherited fireEvent goes from last to first.
 */
package fr.inria.oadymppac.parsing.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class DefaultEventListenerManager extends EventListenerManagerImpl {
	
	/**
	 * Lazily cached Event.class, used to exclude the generic eventProcess(Event) overload from the
	 * reflective search.
	 */
	static Class eventClass;

	public void fireEvent(Event e) {
		Class t = e.getClass();
		// The lookup key is the runtime class name, so listeners registered only for a supertype
		// of e are not included here.
		EventListener[] lList = getListeners(t);
		if (lList != null) {
			Object[] ev = new Object[1];
			ev[0] = e;
			int i;
			int m;
			Class l = null;
			Method[] methods = (Method[]) null;
			// Reset for each listener; it becomes true only after a reflective invoke returns
			// normally.
			boolean called = false;
			if (logger.isDebugEnabled()) {
				logger.info(new StringBuffer("Must notify").append(lList.length).append(" ").append(lList).toString());
			}
			for (i = 0; i < lList.length; i++) {
				called = false;
				if (logger.isDebugEnabled()) {
					logger.info(
						new StringBuffer("Firing event ")
							.append(e)
							.append(" to listener#")
							.append(i)
							.append(" ")
							.append(lList[i])
							.toString());
				}
				l = lList[i].getClass();
				methods = l.getMethods();
				// Computed once per listener; the loop below only invokes the method identical to
				// this one, so at most one overload runs per listener.
				Method best = mostSpecific(methods, e);
				// first look for specialized eventProcess methods accepting this event's type
				for (m = methods.length - 1; m >= 0 && !called; m--) {
					if ("eventProcess".equals(methods[m].getName())
						&& (Modifier.isPublic(methods[m].getModifiers()))) {
						if (logger.isDebugEnabled()) {
							logger.warn(new StringBuffer("Method ").append(m).append(" is an EventProcess and is accessible").toString());
						}
						Class[] params = methods[m].getParameterTypes();
						if (logger.isDebugEnabled()) {
							logger.warn(new StringBuffer("Method ").append(m).append(" Parameters(").append(params.length).append("):")
									.append(params[0]).append(" assignable:").append(params[0].isInstance(e))
									.toString());
						}
						// The tests on name, modifiers, parameter type and instance repeat those
						// in mostSpecific; the final identity check is the one that picks the
						// single target.
						if (params.length == 1
							&& params[0]!=((eventClass!=null)
								? eventClass
								: ((eventClass=Event.class)))
							&& params[0].isInstance(e)
							&& methods[m] == best) {
							if (logger.isDebugEnabled()) {
								logger.info(
									new StringBuffer("Invoking Method ")
										.append(methods[m])
										.append(" with listener:")
										.append(lList[i])
										.append(" and event ")
										.append(ev)
										.toString());
							}
							try {
								// If the overload throws, the InvocationTargetException is only
								// logged and called stays false, so the generic eventProcess below
								// also runs for that listener.
								methods[m].invoke(lList[i], ev);
								called = true;
							} catch (IllegalArgumentException arg) {
								logger.error("Event listener does not listen this class of event ", arg);
							} catch (IllegalAccessException acc) {
								logger.error("Listener is not publically handling this event ", acc);
							} catch (InvocationTargetException trg) {
								logger.error(
									new StringBuffer("Target ")
										.append(trg.getMessage())
										.append(" is inaccessible ")
										.toString(),
									trg);
							}
						}
					}
				}
				if (!called) {
					lList[i].eventProcess(e);
				}
			}
			logger.info("All listeners fired");
		} else {
			logger.warn("No listeners for this event");
		}

	}

	/**
	 * Keeps the narrowest accepting parameter type: a later candidate replaces best only if best's
	 * type is assignable from it. For a NoneEvent and overloads taking EventImpl and NoneEvent,
	 * NoneEvent wins in either order. Among unrelated types that both accept e, the first in
	 * getMethods order stays. Returns null when only eventProcess(Event) exists.
	 */
	private static Method mostSpecific(Method[] methods, Event e) {
		Method best = null;
		for (int k = 0; k < methods.length; k++) {
			Class[] p = methods[k].getParameterTypes();
			if ("eventProcess".equals(methods[k].getName())
				&& Modifier.isPublic(methods[k].getModifiers())
				&& p.length == 1 && p[0] != Event.class && p[0].isInstance(e)
				&& (best == null || best.getParameterTypes()[0].isAssignableFrom(p[0]))) {
				best = methods[k];
			}
		}
		return best;
	}

}
