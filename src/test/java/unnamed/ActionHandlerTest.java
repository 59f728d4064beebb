/*
 * Runs the MIDlet headless in MicroEmulator with a ServerSocket listening on port 5190, then
 * drives lists by selecting a row and calling commandAction directly. sent reads one packet line
 * from the next accepted connection and fails after the five-second accept timeout. Static fields
 * carry state across tests: start is the screen left by startApp, opened holds the emulator
 * message text and got the listener's text, so tests share one emulator and one server.
 */
package unnamed;

import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.util.Scanner;
import javax.microedition.lcdui.*;
import jimm.Jimm;
import org.junit.*;
import org.microemu.app.Headless;

public class ActionHandlerTest {

	static ServerSocket server;
	static BaseTask start;
	static String opened, got;

	@BeforeClass
	public static void startPhone() throws Exception {
		server = new ServerSocket(5190);
		server.setSoTimeout(5000);
		// Captures the text of each emulator message so addressIsOpened can inspect it.
		org.microemu.app.ui.Message.addListener((level, title, text, e) -> opened = text);
		Headless.main(new String[] {"--appclassloader", "system", "jimm.Jimm", "--propertiesjad", "app.jad"});
		// Relies on startApp having shown a BaseTask last.
		start = (BaseTask) Jimm.getDisplayed();
	}

	static Displayable pick(BaseTask list, int row) {
		list.setSelectedIndex(row, true);
		// Calls the listener directly, as a select key press would, so the result is the window
		// shown afterwards.
		list.commandAction(List.SELECT_COMMAND, list);
		return Jimm.getDisplayed();
	}

	static String sent() throws Exception {
		return new Scanner(server.accept().getInputStream()).nextLine();
	}

	@Test
	public void startStatusListSendsAndRestores() throws Exception {
		assertTrue(pick(start, 2) instanceof Client);
		assertEquals("status 200 14", sent());
	}

	@Test
	public void failedSendShowsAlertAndOtherCaption() {
		Session session = new Session("socket://localhost:1", "100|200");
		// With thirdStatusCode set, the test expects a different caption at row 2 and an error
		// Alert when the send fails.
		session.thirdStatusCode = 1;
		ActionHandler list = new ActionHandler();
		list.setSession(session);
		list.initStatusItems();
		assertEquals("p5", list.getString(2));
		assertTrue(pick(list, 0) instanceof Alert);
	}

	@Test
	public void choiceGoesToListener() {
		ActionHandler list = new ActionHandler();
		Pending.pendingUins = new String[] {"300"};
		// A listener is given, so the pick goes to it and the pending list is expected to be
		// cleared.
		list.initItems(new String[] {"a", "b"}, (action, index, text) -> got = text, false);
		pick(list, 1);
		assertEquals("b", got);
		assertNull(Pending.pendingUins);
	}

	@Test
	public void pendingMessageIsSent() throws Exception {
		ActionHandler list = new ActionHandler();
		list.setSession(new Session("socket://localhost:5190", "100|200"));
		Pending.pendingUins = new String[] {"300", "400"};
		// No listener, so picking row 1 sends a message from the second session uin to the second
		// pending uin.
		list.initItems(new String[] {"a", "b"}, null, false);
		pick(list, 1);
		assertEquals("message 200 400", sent());
	}

	@Test
	public void addressIsOpened() throws Exception {
		ActionHandler list = new ActionHandler();
		list.initFromString("tel:+1 23\n4|http://a");
		pick(list, 0);
		// Polls for up to five seconds, since the message arrives after the pick returns.
		for (int i = 0; i < 50 && opened == null; i++) Thread.sleep(100);
		// Expects the space and line break removed from the first address.
		assertTrue(opened, opened.endsWith(" tel:+1234"));
	}

	@Test
	public void splitTokens() {
		assertArrayEquals(new String[] {"j2", "N0", "O0"}, ActionHandler.getSplitTokens());
	}
}
