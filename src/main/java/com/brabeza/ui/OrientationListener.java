package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The portrait / landscape radio buttons of the page setup.
 */
public class OrientationListener implements ActionListener {

	private final PrintSetupPanel panel;

	public OrientationListener(PrintSetupPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The event is passed through unchanged, so both radio buttons can share this one
		// listener.
		panel.onOrientationChanged(e);
	}
}
