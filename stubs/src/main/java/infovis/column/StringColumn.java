/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis.column;

import infovis.Column;
import infovis.Table;

/**
 * A column of strings.
 */
public class StringColumn extends BasicColumn {
	public StringColumn(String name) {
		super(name);
	}

	public void setExtend(int row, String value) {
		set(row, value);
	}

	/** The column at that index of the table if it is a <code>StringColumn</code>, else <code>null</code>. */
	public static StringColumn getColumn(Table t, int index) {
		Column c = t.getColumnAt(index);
		return c instanceof StringColumn ? (StringColumn) c : null;
	}
}
