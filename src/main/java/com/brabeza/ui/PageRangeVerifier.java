package com.brabeza.ui;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Checks the page range fields (from / to page: whole numbers) and applies the range.
 */
public class PageRangeVerifier extends InputVerifier {

	private final PrintSetupPanel owner;

	public PageRangeVerifier(PrintSetupPanel owner) {
		this.owner = owner;
	}

	@Override
	public boolean verify(JComponent comp) {
		String contents = ((JTextField) comp).getText().trim();
		int value;
		try {
			// Empty or blank text fails here too and shows the error.
			value = Integer.parseInt(contents);
		} catch (NumberFormatException e) {
			showError(comp, contents);
			return false;
		}
		// Zero passes this check; only negative numbers are rejected.
		if (value < 0) {
			showError(comp, contents);
			return false;
		}
		// The range is applied only after both fields hold whole numbers.
		try {
			owner.applyPageRange();
		} catch (NumberFormatException e) {
			// the other field of the range is not filled in yet
		}
		return true;
	}

	private void showError(JComponent comp, String message) {
		// The verifier is taken off while the dialog is open so the focus change does not run it
		// again.
		comp.setInputVerifier(null);
		JOptionPane.showMessageDialog(null, message, "", JOptionPane.ERROR_MESSAGE);
		comp.setInputVerifier(this);
	}
}
