/*
 * Copies the auto-rotate check box state into the panel's print settings, then updates the print
 * preview so it shows the new setting.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * First option check box of the page setup.
 */
public class AutoRotateListener implements ActionListener {

	private final PrintSetupPanel panel;

	public AutoRotateListener(PrintSetupPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		panel.settings.setAutoRotate(panel.autoRotateCheckBox.isSelected());
		MainFrame.printPreview.update();
	}
}
