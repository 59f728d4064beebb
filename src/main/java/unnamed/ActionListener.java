/*
 * Callback taking an action code, the picked row index and that row's text.
 */
package unnamed;

public interface ActionListener {

	void onAction(int action, int index, String text);
}
