/*
 * Listener contract adding start and stop hooks and a numeric dispatch method.
 */
package app.core;

public interface PluginListener extends ConnectionListener {

	public void onPluginStart();

	public void onPluginStop();

	Object dispatchEvent(int method, Object... args);

}
