/*
 * Declares a connection listener that can select an entry and reset.
 */
package app.core;

public interface ChoiceSource extends ConnectionListener {

	public void selectEntry(String[] entries, int position);

	public void reset();
}
