package com.brabeza.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The percent slider of the page setup.
 */
public class ScaleSliderListener implements ChangeListener {

	private final PrintSetupPanel panel;

	public ScaleSliderListener(PrintSetupPanel panel) {
		this.panel = panel;
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		// Intermediate values while dragging are skipped, so the scale is applied once, when the
		// knob is released.
		if (!panel.scaleSlider.getValueIsAdjusting())
			panel.applyScale();
	}
}
