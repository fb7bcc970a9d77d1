package app.core;


public final class PluginHooks {
    private PluginHooks() {
    }

    public static final Object defaultFunction = null;
    public static volatile SubscribeHook subscribeHook;
    public static volatile BiTransform onSubscribeHook;
}
