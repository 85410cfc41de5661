package com.aldeza.print.utils;

import java.text.Normalizer;

/**
 * Maps accented and special letters to plain ones for the ticket printer: á to a, É to E, ñ to n,
 * ü to u. Other text is unchanged and null stays null.
 */
public class SpecialCaracters {

	public static String replaceAll(String text) {
		if (text == null) {
			return null;
		}

		// La forma NFD separa cada letra de su acento, y los acentos se eliminan
		return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}
}
