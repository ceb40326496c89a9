/*
 * Ends the program with status 0 when the first license check fails; otherwise it passes a second
 * check's result to MainFrame.setPlainLayout.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import com.brabeza.spv.Colors;

class ExitAction extends AbstractAction
{
	final ActionHost host;

	ExitAction(final ActionHost host) {
		super();
		this.host = host;
	}

	@Override
	public void actionPerformed(final ActionEvent actionEvent) {
		if (!Colors.checkLicense(true, 0, true)) {
			System.exit(0);
		}
		// Reached only after the first check passes, because System.exit does not return.
		final boolean checkLicense = Colors.checkLicense(false, 2, false);
		MainFrame.setPlainLayout(checkLicense);
	}

}
