package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The unit combo (pages wide / pages tall) of the fit-to-pages scaling.
 */
public class UnitListener implements ActionListener {

	private final PrintSetupPanel panel;

	public UnitListener(PrintSetupPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Applies the custom scale again whenever the unit changes.
		panel.applyCustomScale();
	}
}
