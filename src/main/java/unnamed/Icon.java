/*
 * Image strip of square icons; icon(i) crops the square at x = i times the height, so icon(2) of a
 * 16-high strip starts at x=32.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public class Icon {

	final Image image;

	Icon(Image image) {
		this.image = image;
	}

	public Icon icon(int i) {
		int size = image.getHeight();
		return new Icon(Image.createImage(image, i * size, 0, size, size, 0));
	}
}
