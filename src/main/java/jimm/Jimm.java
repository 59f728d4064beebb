/*
 * Starts the MIDlet: builds a Session from the JAD properties server and uins, shows its client
 * form, then sets up an ActionHandler on that session. Every screen change goes through
 * setDisplayed, so getDisplayed reports the latest window.
 */
package jimm;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.ActionHandler;
import unnamed.Session;

public class Jimm extends MIDlet {

	/**
	 * Set in startApp before any setDisplayed call, which needs it for Display.getDisplay.
	 */
	public static MIDlet midlet;
	// the window last shown: the phone applies setCurrent later
	private static Displayable displayed;

	public static Displayable getDisplayed() {
		return displayed;
	}

	public static void setDisplayed(Displayable window) {
		displayed = window;
		Display.getDisplay(midlet).setCurrent(window);
	}

	protected void startApp() {
		midlet = this;
		Session session = new Session(getAppProperty("server"), getAppProperty("uins"));
		setDisplayed(session.clientHolder.getClient());
		ActionHandler handler = new ActionHandler();
		handler.setSession(session);
		handler.initStatusItems();
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
