/*
 * Holds the client, the uin list split on '|' and status codes; getContactId(1) on "100|200" gives
 * "200", and an index past the list throws.
 */
package unnamed;

public class Session {

	public final ClientHolder clientHolder;
	int statusCode, secondaryStatusCode, thirdStatusCode;
	private final String[] uins;

	public Session(String server, String uins) {
		clientHolder = new ClientHolder(new Client(server));
		this.uins = StringUtils.split(uins, '|');
	}

	String getContactId(int i) {
		return uins[i];
	}
}
