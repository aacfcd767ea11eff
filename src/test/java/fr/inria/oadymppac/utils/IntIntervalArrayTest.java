package fr.inria.oadymppac.utils;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The interval domain as the domain example drives it: add, remove, clear.
 */
public class IntIntervalArrayTest {

	static int[] intervals(IntIntervalArray domain) {
		int[] values = domain.getValues();
		int n = domain.getIntervals().last() + 1;
		int[] result = new int[n];
		System.arraycopy(values, 0, result, 0, n);
		return result;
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
}
