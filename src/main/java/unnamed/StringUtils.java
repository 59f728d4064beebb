/*
 * Splits text on a separator into every piece, keeping empty ones.
 */
package unnamed;

import java.util.Vector;

final class StringUtils {

	static String[] split(String text, char separator) {
		Vector parts = tokenize(text, separator);
		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}

	static Vector tokenize(String text) {
		return tokenize(text, '|');
	}

	private static Vector tokenize(String text, char separator) {
		Vector parts = new Vector();
		int start = 0;
		// Each separator closes a piece and the rest after the last one is always added, so "a||b"
		// gives a, empty, b, and an empty string gives one empty piece.
		for (int end; (end = text.indexOf(separator, start)) >= 0; start = end + 1) {
			parts.addElement(text.substring(start, end));
		}
		parts.addElement(text.substring(start));
		return parts;
	}
}
