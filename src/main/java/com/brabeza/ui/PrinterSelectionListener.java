package com.brabeza.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

/**
 * The printer combo of the page setup: loads the paper sizes of the chosen printer.
 */
public class PrinterSelectionListener implements ItemListener {

	private final PrintSetupPanel panel;

	public PrinterSelectionListener(PrintSetupPanel panel) {
		this.panel = panel;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// Acts only on SELECTED, so a change of choice, which also fires DESELECTED, loads sizes
		// once.
		if (e.getStateChange() == ItemEvent.SELECTED)
			panel.selectPrinter(((JComboBox<?>) e.getSource()).getSelectedIndex());
	}
}
