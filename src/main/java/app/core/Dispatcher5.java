/*
 * Callback that receives an integer state change and offers key-based dispatch.
 */
package app.core;

public interface Dispatcher5 {
	void onStateChanged(int state);

	Object dispatch(int key, Object... args);
}
