/*
 * Formats currency amounts for the es-MX locale with exactly two decimals, and shortens float
 * quantities that have no fractional part.
 */
package com.aldeza.print.utils;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class Numbers {
	private static final Locale currentLocale = new Locale("es", "MX");
	
	public static String displayCurrency(Double currencyAmount) {
		NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(currentLocale);
		Currency currentCurrency = Currency.getInstance(currentLocale);
		currencyFormatter.setCurrency(currentCurrency);
		
		int fractionDigits = 2;
		currencyFormatter.setMinimumFractionDigits(fractionDigits);
		currencyFormatter.setMaximumFractionDigits(fractionDigits);
		
		return currencyFormatter.format(currencyAmount);
	}
	
	public static String validateFractionProducts(float quantity) {
		// Splits the float's decimal string on the dot. For 2.0f this gives "2" and "0", so the
		// result is "2", while 2.5f comes back as "2.5".
		String[] splitQuantity = String.valueOf(quantity).split("\\.");
		int quantityInt = Integer.parseInt(splitQuantity[0]);
		int decimals = Integer.parseInt(splitQuantity[1]); 
		
		if(decimals == 0) {
			return String.valueOf(quantityInt);
		}
		
		// Se conservan los ceros a la izquierda de la parte decimal
		return String.valueOf(quantityInt) + "." + splitQuantity[1];
	}
}
