package com.brabeza;

import java.text.DecimalFormat;
import java.util.Currency;
import java.util.Locale;

import net.sf.mpxj.ProjectFile;

public class CurrencyFormats {

	private static String lastFormatError;
	private static String lastCurrencyError;

	public static DecimalFormat createCurrencyFormat(ProjectFile projectFile) {
		DecimalFormat currencyFormat = null;
		try {
			currencyFormat = buildFormat(projectFile);
		} catch (IllegalArgumentException e) {
			currencyFormat = createDefaultFormat();
		}
		applyCurrency(currencyFormat);
		return currencyFormat;
	}

	private static DecimalFormat buildFormat(ProjectFile projectFile) {
		Object o = null;
		String currencySymbol = projectFile.getProjectHeader().getCurrencySymbol();
		char thousands = projectFile.getProjectHeader().getThousandsSeparator();
		char decimal = projectFile.getProjectHeader().getDecimalSeparator();


		String formatString = currencySymbol + "#" + thousands + strings[1] + decimal + strings[0];
		try {
			return new DecimalFormat(formatString);
		} catch (IllegalArgumentException e) {
			lastFormatError = e.getMessage();
			throw e;
		}
	}

	private static DecimalFormat createDefaultFormat() {
		DecimalFormat currencyFormat = null;

		String formatString = '$' + "#" + ',' + strings[1] + '.' + strings[0];
		try {
			currencyFormat = new DecimalFormat(formatString);
		} catch (IllegalArgumentException e) {
			lastFormatError = e.getMessage();
		}
		return currencyFormat;
	}

	private static void applyCurrency(DecimalFormat currencyFormat) {


		Locale currencyLocale = Locale.ENGLISH;
		try {
			currencyFormat.setCurrency(Currency.getInstance(currencyLocale));
		} catch (IllegalArgumentException e) {
			lastCurrencyError = e.getMessage();
		}
	}

	private static final String[] strings;

	// Decodes the string table
	static {
		String[] encoded = { "y\u0013", "j\u0000I" };
		String[] decoded = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++) {
			char[] chars = encoded[index].toCharArray();
			for (int pos = 0; pos < chars.length; pos++) {
				int n;
				switch (pos % 5) {
					case 0:
						n = 73;
						break;
					case 1:
						n = 35;
						break;
					case 2:
						n = 121;
						break;
					case 3:
						n = 45;
						break;
					default:
						n = 63;
				}

				chars[pos] = (char) (chars[pos] ^ n);
			}
			decoded[index] = new String(chars).intern();
		}
		strings = decoded;
	}
}
