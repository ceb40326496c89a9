package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The "all pages" / "pages from" radio buttons of the page setup.
 */
public class MarginPresetListener implements ActionListener {

	private final PrintSetupPanel panel;

	public MarginPresetListener(PrintSetupPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		panel.onMarginPresetChanged(e);
	}
}
