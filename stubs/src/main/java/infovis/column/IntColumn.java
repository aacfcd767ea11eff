/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis.column;

/**
 * A column of integers.
 */
public class IntColumn extends BasicColumn {
	public IntColumn(String name) {
		super(name);
	}

	public void setExtend(int row, int value) {
		set(row, new Integer(value));
	}

	protected Object fromString(String value) {
		return Integer.valueOf(value.trim());
	}
}
