/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis.table;

import infovis.Column;
import infovis.Table;

import java.util.ArrayList;

/**
 * A named list of columns.
 */
public class DefaultTable implements Table {
	protected String name;

	protected ArrayList columns = new ArrayList();

	public synchronized int getColumnCount() {
		return columns.size();
	}

	public synchronized Column getColumnAt(int index) {
		return (Column) columns.get(index);
	}

	public synchronized Column getColumn(String name) {
		for (int i = 0; i < columns.size(); i++) {
			Column c = (Column) columns.get(i);
			if (c.getName() != null && c.getName().equals(name)) {
				return c;
			}
		}
		return null;
	}

	public synchronized void addColumn(Column c) {
		columns.add(c);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
