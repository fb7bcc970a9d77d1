package app.core;


public final class PluginCalls {
    private PluginCalls() {
    }

}
