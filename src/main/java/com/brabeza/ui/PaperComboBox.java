package com.brabeza.ui;

import javax.swing.JComboBox;

/**
 * A combo box of the page setup panel.
 */
public class PaperComboBox extends JComboBox<String> {

	final PrintSetupPanel owner;

	/**
	 * The third argument is never read; only the items fill the list.
	 */
	public PaperComboBox(PrintSetupPanel owner, String[] items, Object unused) {
		super(items);
		this.owner = owner;
	}
}
