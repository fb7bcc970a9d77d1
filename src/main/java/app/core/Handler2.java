/*
 * Declares a callback for a new integer preference value, plus a code-based dispatch.
 */
package app.core;

public interface Handler2 {

	void handle(BasePreference preference, int newValue);

	Object dispatch(int i, Object... objs);
}
