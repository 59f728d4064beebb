/*
 * Lookup for caption keys, each returned as passed in.
 */
package unnamed;

final class Encoding {

	// The language table is hidden and not written here: a key is shown as it is.
	static String convert(String key) {
		return key;
	}
}
