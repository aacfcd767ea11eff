package request;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

/**
 * The propagation requests the viewer dialog fills: a type is counted, and filtered when it
 * names constraints.
 */
public class PropagationRequestTest {

	@Test
	public void filtersOfARequest() {
		PropagationRequest pr = new PropagationRequest();
		// A new request asks for no type.
		assertFalse(pr.hasRequest());

		pr.addRequest("reduce", false, null);
		assertTrue(pr.hasRequest("reduce"));
		assertFalse(pr.isFilter("reduce"));
		// An unfiltered type has null filters, not an empty list.
		assertNull(pr.getConstraintFilters("reduce"));
		// a type already requested keeps its first form
		pr.addRequest("reduce", true, new Vector(Arrays.asList(new String[] {"fd_lt"})));
		assertFalse(pr.isFilter("reduce"));
		// a filter added to it makes it filtered
		pr.addConstraintFilter("reduce", "fd_lt");
		assertTrue(pr.isFilter("reduce"));
		assertEquals(Arrays.asList(new String[] {"fd_lt"}), pr.getConstraintFilters("reduce"));

		// a filter on a new type requests it, filtered
		pr.addConstraintFilter("awake", "fd_eq");
		assertTrue(pr.isFilter("awake"));
		// Only reduce and awake.
		assertEquals(2, pr.getRequests().size());
		assertFalse(pr.hasRequest("post"));
	}
}
