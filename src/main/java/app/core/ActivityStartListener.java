package app.core;

// Waits, once, for the player to be ready after the screen starts again, then puts back the position it had.
public class ActivityStartListener implements DispatchCallback {
    public final LifecycleEventPlugin plugin;

    public ActivityStartListener(LifecycleEventPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void setListener(PropertyMap event) {
        LifecycleEventPlugin.restoreSavedPosition(plugin);
    }
}
