package com.brabeza.ui;

/**
 * Direction of the timeline.
 */
public enum Orientation {
	LANDSCAPE, PORTRAIT;

	/**
	 * LANDSCAPE is the default and also the first constant, ordinal 0.
	 */
	public static Orientation getDefaultOrientation()
	{
		return LANDSCAPE;
	}
}
