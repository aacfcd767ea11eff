/*
 * Keeps a Vector ordered by a supplied Comparator: every overridden add, insert, remove or set
 * call delegates to Vector, then re-sorts the whole list with an in-place quicksort. Positions
 * passed to insert or set calls do not survive the sort.
 */
package fr.inria.oadymppac.utils;

import java.util.Collection;
import java.util.Comparator;
import java.util.Vector;

public class SortedVector extends Vector {

	private Comparator comparator;
	
	public SortedVector(Comparator comparator) {
		this.comparator = comparator;
	}

	public void sort() {
		// An empty vector gives quickSort(0, -1), which returns at once.
		quickSort(0, size() - 1);
	}

	// in-place quicksort using the last element of the range as pivot
	private void quickSort(int left, int right) {
		if (right > left) {
			Object pivot = elementAt(right);
			int i = left - 1;
			int j = right;
			boolean stop = false;

			do {
				// The scan stops at the pivot at index right at the latest, since the pivot
				// compared with itself is not below zero.
				while (this.comparator.compare(elementAt(++i), pivot) < 0)
					;
				while (j > 0 && this.comparator.compare(elementAt(--j), pivot) >= 0)
					;
				stop = i >= j;
				if (!stop) {
					swap(i, j);
				}
			} while (!stop);
			// Moves the pivot to i, its final place; e.g. [3,1,2] with pivot 2 becomes [1,2,3],
			// then each side recurses.
			swap(i, right);
			quickSort(left, i - 1);
			quickSort(i + 1, right);
		}
	}

	// uses the inherited setter so swapping does not trigger another sort
	private void swap(int i, int j) {
		Object tmp = elementAt(i);
		super.setElementAt(elementAt(j), i);
		super.setElementAt(tmp, j);
	}

	@Override
	public synchronized boolean add(Object o) {
		boolean result = super.add(o);
		sort();
		return result;
	}
	
	@Override
	public synchronized boolean addAll(Collection c) {
		boolean result = super.addAll(c);
		sort();
		return result;
	}

	@Override
	public synchronized boolean addAll(int index, Collection c) {
		boolean result = super.addAll(index, c);
		sort();
		return result;
	}

	@Override
	public synchronized void addElement(Object obj) {
		super.addElement(obj);
		sort();
	
	}

	@Override
	public synchronized void insertElementAt(Object obj, int index) {
		// The index only sets where the element lands before sort moves it.
		super.insertElementAt(obj, index);
		sort();
	}

	@Override
	public synchronized Object remove(int index) {
		Object result = super.remove(index);
		sort();
		return result;
	}

	@Override
	public boolean remove(Object o) {
		boolean result = super.removeElement(o);
		sort();
		return result;
	}
	
	@Override
	public synchronized boolean removeAll(Collection c) {
		boolean result = super.removeAll(c);
		sort();
		return result;
	}

	@Override
	public synchronized boolean removeElement(Object obj) {
		boolean result = super.removeElement(obj);
		sort();
		return result;
	}
	
	@Override
	public synchronized void removeElementAt(int index) {
		super.removeElementAt(index);
		sort();
	}

	@Override
	public synchronized void setElementAt(Object obj, int index) {
		super.setElementAt(obj, index);
		sort();
	}
	

}
