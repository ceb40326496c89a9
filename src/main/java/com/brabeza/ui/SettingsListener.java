package com.brabeza.ui;

/**
 * Told when a user setting changes.
 */
public interface SettingsListener
{
	/**
	 * Receives the key of the changed setting with its old and new text values.
	 */
	void onSettingsChanged(Object key, String oldValue, String newValue);
}
