/*
 * Built once at class load and shared by every status list.
 */
package unnamed;

import javax.microedition.lcdui.Image;

// Placeholder until the art exists: a blank strip of seven 16-pixel status icons.
final class StatusIcons {

	static final Icon icons = new Icon(Image.createImage(112, 16));
}
