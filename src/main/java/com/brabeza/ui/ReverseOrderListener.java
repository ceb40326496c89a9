package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Second option check box of the page setup.
 */
public class ReverseOrderListener implements ActionListener {

	private final PrintSetupPanel panel;

	public ReverseOrderListener(PrintSetupPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Stores the check box state before the refresh so the preview is redrawn with the new
		// page order.
		panel.settings.setReversePageOrder(panel.reverseOrderCheckBox.isSelected());
		MainFrame.printPreview.update();
	}
}
