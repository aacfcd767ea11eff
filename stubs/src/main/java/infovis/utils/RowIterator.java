/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis.utils;

/**
 * Iterates over row numbers.
 */
public interface RowIterator {
	boolean hasNext();

	int nextRow();
}
