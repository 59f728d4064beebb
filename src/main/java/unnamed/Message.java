/*
 * Message packet text "message fromUin toUin"; the session is not read.
 */
package unnamed;

final class Message {

	private final String text;

	Message(Session session, Contact from, Contact to) {
		text = "message " + from.uin + " " + to.uin;
	}

	public String toString() {
		return text;
	}
}
