/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis;

/**
 * A named list of columns.
 */
public interface Table {
	int getColumnCount();

	Column getColumnAt(int index);

	/** The first column of that name, or <code>null</code>. */
	Column getColumn(String name);

	void addColumn(Column c);

	String getName();

	void setName(String name);
}
