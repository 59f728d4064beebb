/*
 * Form titled with the server string that send writes packets to.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Form;

public class Client extends Form {

	private final String server;

	Client(String server) {
		super(server);
		this.server = server;
	}

	/**
	 * Opens a new connection per packet, writes its toString plus a newline in the default
	 * encoding, and turns an IOException into an ActionException with the same message.
	 */
	void send(Object packet) throws ActionException {
		try {
			OutputStream out = Connector.openOutputStream(server);
			out.write((packet + "\n").getBytes());
			out.close();
		} catch (IOException e) {
			throw new ActionException(e.getMessage());
		}
	}
}
