package app.core;


public final class PluginHooks {
    private PluginHooks() {
    }

    public static final Object defaultFunction = null;
    public static final Object subscribeHook = null;
    public static volatile BiTransform onSubscribeHook;
}
