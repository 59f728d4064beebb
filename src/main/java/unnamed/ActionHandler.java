/*
 * Shows a selectable list whose behaviour depends on which init method filled it last, and runs
 * the chosen entry in execute(). Mode 0 either sends a message to a pending contact or passes the
 * choice to a listener, mode 1 opens the chosen token through platformRequest, and mode 2 sends
 * one of three contact requests. A session must be set before execute() runs in modes 0 or 2, and
 * before initStatusItems().
 */
package unnamed;

import java.util.Vector;

import jimm.Jimm;

public final class ActionHandler extends BaseTask {
	
	/**
	 * Set to 0 by initItems, 1 by initFromString and 2 by initStatusItems; execute() branches on
	 * it.
	 */
	private byte mode;
	private Session session;
	private ActionListener listener;

	/**
	 * Splits the literal at each '|', giving three tokens.
	 */
	public static String[] getSplitTokens() {
		return StringUtils.split("j2|N0|O0", '|');
	}

	public ActionHandler() {
		this(null);
	}
	
	private ActionHandler(final Client client) {
		super(null, null);
		// use the displayed client as parent
		Object window = Jimm.getDisplayed();
		if (window instanceof Client) {
			parentClient = (Client) window;
		}
		init();
	}
	
	
	private String getText() {
		// items[index] must be set for the selected row; non-String entries yield null.
		if (!(items[index] instanceof String)) {
			return null;
		}
		return (String) items[index];
	}
	
	public final void setSession(final Session session) {
		this.session = session;
	}
	
	protected final void execute() {
		switch (mode) {
		case 0:
			// The pending branch runs only when there are pending uins and no listener; the
			// selected row picks the recipient and the sender is the session's contact with id 1.
			if (Pending.pendingUins != null && listener == null) {
				//  send pending message to selected contact
				Contact from = session.clientHolder.getContact(session.getContactId(1));
				Contact to = session.clientHolder.getContact(Pending.pendingUins[index]);
				final Message message = new Message(session, from, to);
				if (Jimm.getDisplayed() == this) {
					// The early return skips the restore at the end of execute(), so the list is
					// restored here, before sending.
					restore();
				}

				try {
					session.clientHolder.getClient().send(message);
					session.clientHolder.send("Y7", message);
				} catch (ActionException e) {
					ActionException.handle(e);
				}
				return;
			}
			listener.onAction(0, index, getText());
			listener = null;
			Pending.pendingUins = null;
			break;

		case 1:
			try {
				String text = getText();
				// strip spaces and line breaks before opening the address
				StringBuffer buffer = new StringBuffer();
				for (int i = 0; i < text.length(); i++) {
					char ch = text.charAt(i);
					if (ch != ' ' && ch != '\n') {
						buffer.append(ch);
					}
				}
				Jimm.midlet.platformRequest(buffer.toString());
			} catch (Exception e) {
				ActionException.handle(new ActionException(e.getMessage()));
			}
			break;
			
		case 2:
			// Row index maps to a request code, so choosing the third row sends 14.
			final int[] codes = { 2, 3, 14 };

			final ContactRequest status = new ContactRequest(codes[index], session);
			try {
				session.clientHolder.getClient().send(status);
			} catch (ActionException e) {
				ActionException.handle(e);
			}
		}

		if (Jimm.getDisplayed() == this)
			restore();
	}

	public final void initItems(final String[] choices, final ActionListener listener, boolean needToTranslate) {
		mode = 0;
		this.listener = listener;

		items = new Object[choices.length];
		if (needToTranslate) {
			for (int i = 0; i < choices.length; ++i) {
				// Converts the caller's array in place, so the caller also sees the converted
				// strings.
				choices[i] = Encoding.convert(choices[i]);
			}
		}
		for (int i = 0; i < choices.length; ++i) {
			items[i] = choices[i];
			addItem(choices[i], null, (byte) 0);
		}
		finish();
	}

	public final void initFromString(String unformatted) {
		mode = 1;
		Vector strings = StringUtils.tokenize(unformatted);

		items = new Object[strings.size()];
		for (int i = 0; i < strings.size(); ++i) {
			items[i] = strings.elementAt(i);
			addItem((String) items[i], null, (byte) 0);
		}
		finish();
	}


	public final void initStatusItems() {
		mode = 2;
		String statusCaption;
		String secondaryStatusCaption;
		String thirdStatusCaption;
		Icon statusIcon;
		Icon secondaryStatusIcon;
		Icon thirdStatusIcon;

		// Each caption and icon depends only on whether its status code is zero.
		statusCaption = session.statusCode == 0
				? "I0" : "n5";
		secondaryStatusCaption = session.secondaryStatusCode == 0
				? "J0" : "o5";
		thirdStatusCaption = session.thirdStatusCode == 0
				? "K0" : "p5";

		statusIcon = session.statusCode == 0 
				? StatusIcons.icons.icon(5)
				: StatusIcons.icons.icon(6);
		secondaryStatusIcon = session.secondaryStatusCode == 0 
				? StatusIcons.icons.icon(5)
				: StatusIcons.icons.icon(6);
		thirdStatusIcon = session.thirdStatusCode == 0 
				? StatusIcons.icons.icon(5)
				: StatusIcons.icons.icon(6);

		// Filled in the same order as addItem, so row index i matches codes[i] in execute().
		items = new Object[3];

		addItem(statusCaption, statusIcon, (byte) 0);
		items[0] = statusCaption;
		addItem(secondaryStatusCaption, secondaryStatusIcon, (byte) 0);
		items[1] = secondaryStatusCaption;
		addItem(thirdStatusCaption, thirdStatusIcon, (byte) 0);
		items[2] = thirdStatusCaption;
		
		finish();
	}

}
