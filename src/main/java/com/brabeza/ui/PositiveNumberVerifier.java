/*
 * Accepts a text field whose text is empty or parses as a double of zero or more; unparsable or
 * negative text shows a localized warning and returns false.
 */
package com.brabeza.ui;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Verifier for non-negative numbers in text fields
 */
 public class PositiveNumberVerifier extends InputVerifier {

	private final static String strings = "".intern();

	@Override
	public boolean verify( JComponent comp ) {

		JTextField textField = (JTextField) comp;
		String string = textField.getText();
		double value = 0;
		
		try {
			if ( string.length() > 0 ) {
				value = Double.parseDouble( string );
				// After a successful parse the field is cleared only when this flag is set.
				if ( TooltipRules.clearOnVerify ) {
					textField.setText("");
				}
			} else {
                textField.setText("");
            }
		} catch( NumberFormatException exception ) {
			MessageBox.showWarning( Localizer.getLocalizedText( strings ) );
			return false;
		}
		
		// Empty text leaves value at 0, so it passes this check.
		if ( value < 0 ) {
			MessageBox.showWarning( Localizer.getLocalizedText( strings ) );
			return false;
		}
		
		return true;
	}
}
