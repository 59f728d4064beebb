/*
 * Base for implicit selection lists: a subclass appends rows with addItem, calls init so
 * selections reach commandAction, and shows itself with finish. restore goes back to the parent
 * Client form.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import jimm.Jimm;

public abstract class BaseTask extends List implements CommandListener {

	protected Client parentClient;
	protected Object[] items;
	protected int index;

	public BaseTask(String title, Client parent) {
		super(title, IMPLICIT);
		parentClient = parent;
	}

	protected final void init() {
		setCommandListener(this);
	}

	/**
	 * A null icon gives a row with no image.
	 */
	protected final void addItem(String caption, Icon icon, byte style) {
		append(caption, icon == null ? null : icon.image);
	}

	protected final void finish() {
		Jimm.setDisplayed(this);
	}

	protected final void restore() {
		Jimm.setDisplayed(parentClient);
	}

	public final void commandAction(Command command, Displayable displayable) {
		// the picked list is on screen, also after an error alert over it has gone
		Jimm.setDisplayed(this);
		// Stored before execute, which reads it; getSelectedIndex gives -1 when the list is empty.
		index = getSelectedIndex();
		execute();
	}

	protected abstract void execute();
}
