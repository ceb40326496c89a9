/*
 * Holds a view's column definitions in the order they were added, tied to the owning ViewInfo, and
 * finds a column by its field ID.
 */
package com.brabeza;

import java.util.Iterator;
import java.util.LinkedList;

public class ColumnList {

	private LinkedList<ColumnDef> columnList = null;
	final ViewInfo owner;

	protected ColumnList(ViewInfo viewInfo) {
		this.owner = viewInfo;
		this.columnList = null;
		this.columnList = new LinkedList();
	}

	protected void addColumn(ColumnDef cc) {
		if (null != cc) {
			this.columnList.add(cc);
		}
	}

	/**
	 * Scans the columns linearly and returns the first whose field ID matches, or null when none
	 * does; with duplicate IDs the earliest added wins.
	 */
	protected ColumnDef getColumn(int fieldId) {
		Iterator iterator = this.columnList.iterator();
		while (iterator.hasNext()) {
			ColumnDef column = (ColumnDef) iterator.next();
			if (column.getFieldId() == fieldId) {
				return column;
			}
		}
		return null;
	}

	public LinkedList<ColumnDef> getColumnList() {
		return columnList;
	}
}
