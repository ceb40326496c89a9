package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The header mode combo of the page setup.
 */
public class ScaleModeListener implements ActionListener {

	private final PrintSetupPanel panel;

	public ScaleModeListener(PrintSetupPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		panel.settings.setScalingMode((String) panel.modeCombo.getSelectedItem());
		MainFrame.printPreview.update();
	}
}
