/*
 * Passes each newly selected paper name to the panel. Deselection events, which a combo box fires
 * for the previous item, are ignored.
 */
package com.brabeza.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * The paper combo of the page setup.
 */
public class PaperSizeListener implements ItemListener {

	private final PrintSetupPanel panel;

	public PaperSizeListener(PrintSetupPanel panel) {
		this.panel = panel;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED)
			panel.selectPaperSize((String) e.getItem());
	}
}
