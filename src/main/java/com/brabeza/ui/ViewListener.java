package com.brabeza.ui;

import java.util.Vector;

import com.brabeza.TaskRow;

/**
 * Told how the timeline is to be shown and which tasks it holds.
 */
public interface ViewListener
{
	void setOrientation(Orientation orientation);

	void setMarkersVisible(boolean visible);

	/**
	 * Receives the complete set of task rows to show.
	 */
	void onDataChanged(Vector<TaskRow> data);
}
