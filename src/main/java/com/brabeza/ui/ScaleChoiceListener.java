package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The two scaling radio buttons of the page setup (percent / fit to pages).
 */
public class ScaleChoiceListener implements ActionListener {

	private final PrintSetupPanel panel;

	public ScaleChoiceListener(PrintSetupPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// With only two buttons, any state other than percent means fit to pages.
		if (panel.percentScaleButton.isSelected())
			panel.applyScale();
		else
			panel.applyCustomScale();
	}
}
