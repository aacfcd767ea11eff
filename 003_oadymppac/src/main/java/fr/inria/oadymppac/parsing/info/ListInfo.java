/*
 * Base for the list records; clone makes a shallow Vector copy of a collection and turns null into
 * an empty Vector.
 */
package fr.inria.oadymppac.parsing.info;

import java.util.Collection;
import java.util.Vector;

public class ListInfo {
	public Collection clone (Collection toClone) {
		Collection cloned = new Vector ();
		if (toClone != null) {
			cloned.addAll (toClone);
		}
		return cloned;
	}
}
