/*
 * Checked error for failed actions; handle shows its message as an error Alert in place of the
 * current screen.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

import jimm.Jimm;

final class ActionException extends Exception {

	ActionException(String message) {
		super(message);
	}

	static void handle(ActionException e) {
		Jimm.setDisplayed(new Alert(null, e.getMessage(), null, AlertType.ERROR));
	}
}
