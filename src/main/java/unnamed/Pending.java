/*
 * Global uin array that callers fill before ActionHandler list picks read it.
 */
package unnamed;

public final class Pending {

	public static String[] pendingUins;
}
