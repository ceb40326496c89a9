/*
 * Copies the check box state into the print settings' collate flag, then updates the shared print
 * preview so that it reflects the change.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The collate check box of the copies row.
 */
public class OptionCheckListener implements ActionListener {

	private final PrintSetupPanel panel;

	public OptionCheckListener(PrintSetupPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		panel.settings.setCollate(panel.optionCheckBox.isSelected());
		MainFrame.printPreview.update();
	}
}
