package app.core;

public interface PluginListener extends ConnectionListener {

	public void onPluginStart();

	public void onPluginStop();

	@Override
	Object dispatchEvent(int method, Object... args);

}
