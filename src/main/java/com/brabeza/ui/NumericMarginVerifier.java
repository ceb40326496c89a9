/*
 * Parses the trimmed field text as a double. On a parse failure or a negative value it shows an
 * error and returns false, which keeps focus in the field; otherwise it asks the owner to apply
 * all margins.
 */
package com.brabeza.ui;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Checks a margin field (inches, not negative) and applies the four margins.
 */
public class NumericMarginVerifier extends InputVerifier {

	private final PrintSetupPanel owner;

	public NumericMarginVerifier(PrintSetupPanel owner) {
		this.owner = owner;
	}

	@Override
	public boolean verify(JComponent comp) {
		double value;
		try {
			value = Double.parseDouble(((JTextField) comp).getText().trim());
		} catch (NumberFormatException e) {
			MessageBox.showError(e.getMessage());
			return false;
		}
		if (value < 0) {
			MessageBox.showError(Double.toString(value));
			return false;
		}
		owner.applyMargins();
		return true;
	}
}
