package fr.inria.oadymppac.utils;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.Test;

import fr.inria.oadymppac.examples.DomainDemo;

/**
 * The interval domain as the domain example drives it: add, remove, clear.
 */
public class IntIntervalArrayTest {

	/** The bounds of the intervals, without the slots that removals leave empty. */
	static int[] intervals(IntIntervalArray domain) {
		int[] values = domain.getValues();
		int[] result = new int[domain.getIntervals().last() + 1];
		int n = 0;
		for (int i = 0; i < result.length; i++)
			if (values[i] != IntIntervalArray.NONE) result[n++] = values[i];
		int[] bounds = new int[n];
		System.arraycopy(result, 0, bounds, 0, n);
		return bounds;
	}

	static IntIntervalArray domain(int[] bounds) {
		IntIntervalArray domain = new IntIntervalArray();
		for (int i = 0; i < bounds.length; i += 2) domain.add(bounds[i], bounds[i + 1]);
		return domain;
	}

	static void assertRemoves(int[] bounds, int from, int to, int[] expected, int size) {
		IntIntervalArray domain = domain(bounds);
		domain.remove(from, to);
		assertArrayEquals(expected, intervals(domain));
		assertEquals(size, domain.getSize());
		if (expected.length > 0) {
			assertEquals(expected[0], domain.getMin());
			assertEquals(expected[expected.length - 1], domain.getMax());
		}
	}

	@Test
	public void removeRangesOverTheBoundsOfTheDomain() {
		int[] one = {20, 30};
		int[] two = {1, 5, 10, 15};
		// over the low bound, the high bound, up to the high bound
		assertRemoves(one, 15, 22, new int[] {23, 30}, 8);
		assertRemoves(one, 25, 40, new int[] {20, 24}, 5);
		assertRemoves(one, 25, 30, new int[] {20, 24}, 5);
		// over both bounds, inside the high interval to past it, a whole interval, across a gap
		assertRemoves(two, 0, 20, new int[] {}, 0);
		assertRemoves(two, 12, 20, new int[] {1, 5, 10, 11}, 7);
		assertRemoves(two, 1, 5, new int[] {10, 15}, 6);
		assertRemoves(two, 3, 12, new int[] {1, 2, 13, 15}, 5);
	}

	@Test
	public void addMergesAndRemoveSplits() {
		IntIntervalArray domain = new IntIntervalArray();
		domain.add(1, 5);
		domain.add(8, 10);
		assertArrayEquals(new int[] {1, 5, 8, 10}, intervals(domain));
		assertEquals(8, domain.getSize());

		domain.remove(3, 4);
		assertArrayEquals(new int[] {1, 2, 5, 5, 8, 10}, intervals(domain));
		assertEquals(6, domain.getSize());

		// An added interval that bridges the gaps merges them into one.
		domain.add(4, 9);
		assertArrayEquals(new int[] {1, 2, 4, 10}, intervals(domain));
		assertEquals(9, domain.getSize());
		assertEquals(1, domain.getMin());
		assertEquals(10, domain.getMax());

		domain.clear();
		assertEquals(0, domain.getSize());
	}

	@Test
	public void addEnclosingOrBelowTheStoredIntervals() {
		// An interval around stored ones, short of the whole domain, replaces them.
		IntIntervalArray domain = domain(new int[] {1, 2, 5, 6, 10, 12});
		domain.add(4, 8);
		assertArrayEquals(new int[] {1, 2, 4, 8, 10, 12}, intervals(domain));
		assertEquals(10, domain.getSize());

		// Each value below the others is inserted in front, past the first storage block.
		domain = domain(new int[] {100, 100, 97, 97, 94, 94, 91, 91, 88, 88, 85, 85});
		assertArrayEquals(new int[] {85, 85, 88, 88, 91, 91, 94, 94, 97, 97, 100, 100}, intervals(domain));
		assertEquals(6, domain.getSize());
		assertEquals(85, domain.getMin());
	}

	@Test
	public void theDomainExampleEndsWithItsInput() {
		InputStream in = System.in;
		try {
			// a word where a bound belongs is reported invalid, and the loop goes on
			System.setIn(new ByteArrayInputStream("a 1 5\na x\n".getBytes()));
			new DomainDemo().start();
		} finally {
			System.setIn(in);
		}
	}
}
