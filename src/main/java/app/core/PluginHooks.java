package app.core;


public final class PluginHooks {
    private PluginHooks() {
    }

}
