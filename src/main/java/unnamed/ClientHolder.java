/*
 * Owns the Client; send only appends "caption: message" to its form, and getContact returns a new
 * Contact per call.
 */
package unnamed;

public class ClientHolder {

	private final Client client;

	ClientHolder(Client client) {
		this.client = client;
	}

	Contact getContact(String uin) {
		return new Contact(uin);
	}

	public Client getClient() {
		return client;
	}

	void send(String caption, Message message) {
		client.append(caption + ": " + message);
	}
}
