/*
 * Status packet text: status, the session's second uin and the code, e.g. "status 200 14".
 */
package unnamed;

final class ContactRequest {

	private final String text;

	ContactRequest(int code, Session session) {
		text = "status " + session.getContactId(1) + " " + code;
	}

	public String toString() {
		return text;
	}
}
