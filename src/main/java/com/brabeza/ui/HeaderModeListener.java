/*
 * Stores the header mode chosen in the combo into the panel's print settings, then refreshes the
 * print preview so the page shows the new header.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The header mode combo of the page setup.
 */
public class HeaderModeListener implements ActionListener {

	private final PrintSetupPanel panel;

	public HeaderModeListener(PrintSetupPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		panel.settings.setHeaderMode((String) panel.headerModeCombo.getSelectedItem());
		MainFrame.printPreview.update();
	}
}
