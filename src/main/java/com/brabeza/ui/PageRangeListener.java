package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The "all pages" / "pages from" radio buttons of the page setup.
 */
public class PageRangeListener implements ActionListener {

	private final PrintSetupPanel panel;

	public PageRangeListener(PrintSetupPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Passes the event on, so the panel works out which range option was chosen.
		panel.onPageRangeChanged(e);
	}
}
