/*
 * Accepts a text field that is empty or holds an integer within the inclusive range given at
 * construction; any other text shows a localized warning and returns false, which by default keeps
 * focus in the field.
 */
package com.brabeza.ui;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Verifier for integers in a valid range in text fields
 */
public class IntRangeVerifier extends InputVerifier {

	int minValue;
	int maxValue;
	
	public IntRangeVerifier( int minValue, int maxValue ) {

		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	@Override
	public boolean verify( JComponent comp ) {

		JTextField textField = (JTextField) comp;
		String string = textField.getText();
		// Blank input is valid, so the field may be left empty.
		if ( string.length() == 0 ) return true;
		
		int value;
		
		try {
			value = Integer.parseInt( string );	
		} catch( NumberFormatException exception ) {
			MessageBox.showWarning( Localizer.getLocalizedText( strings[1] ) );
			return false;
		}

		// Both bounds pass: with 1 and 10, 10 is accepted and 11 rejected.
		if ( value < minValue || value > maxValue ) {
			StringBuffer buffer = new StringBuffer( Localizer.getLocalizedText( strings[0] ) );
			buffer.append( minValue );
			buffer.append( "" );
			buffer.append( maxValue );

			// Override previous text
			textField.setText( Integer.toString( maxValue ));

			MessageBox.showWarning( buffer.toString() );
			return false;
		}
		
		return true; 
	}
	
	private static final String[] strings = { "", "" };
}
