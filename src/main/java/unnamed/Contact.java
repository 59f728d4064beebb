/*
 * Immutable holder of a contact uin, read directly by Message.
 */
package unnamed;

final class Contact {

	final String uin;

	Contact(String uin) {
		this.uin = uin;
	}
}
