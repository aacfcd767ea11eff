/*
 * Adds to a double-valued bounded range model the set of LayeredColumns that the history view
 * refreshes when the window moves, and prints the range in toString.
 */
package fr.inria.oadymppac.panel;

import fr.inria.infovis.column.LayeredColumn;

import infovis.panel.DefaultDoubleBoundedRangeModel;

import java.util.Collection;
import java.util.Vector;

public class HistoryModel extends DefaultDoubleBoundedRangeModel {
	/**
	 * Stays null until the first addColumn or setColumns call, so getColumns may return null.
	 */
	Collection columns;

    /**
     * Appends without checking for duplicates, so a column added twice is restored twice.
     */
    public void addColumn (LayeredColumn column) {
        if (columns == null) {
            columns = new Vector();
        }
        columns.add(column);
    }

	public synchronized Collection getColumns() {
		return columns;
	}

	public synchronized void setColumns(Collection collection) {
		columns = collection;
	}

	public HistoryModel() {
		super();
	}

	public HistoryModel(double value, double extent, double min, double max) {
		super(value, extent, min, max);
	}

	/**
	 * For minimum 0, value 10, extent 5 and maximum 100, the text after the superclass string is
	 * ":[0.0,[10.0,5.0],100.0]".
	 */
	public String toString() {
	    StringBuffer buffer = new StringBuffer(super.toString());
	    buffer.append(":[");
	    buffer.append(getMinimum());
	    buffer.append(",[");
	    buffer.append(getValue());
	    buffer.append(',');
	    buffer.append(getExtent());
	    buffer.append("],").append(getMaximum());
	    buffer.append("]");
	    return buffer.toString();
	}
}
