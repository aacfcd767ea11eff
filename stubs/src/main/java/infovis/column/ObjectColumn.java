/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis.column;

/**
 * A column of any objects.
 */
public class ObjectColumn extends BasicColumn {
	public ObjectColumn(String name) {
		super(name);
	}

	public void setExtend(int row, Object value) {
		set(row, value);
	}
}
