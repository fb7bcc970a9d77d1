package app.core;


public final class HookInvoker {
    private HookInvoker() {
    }

}
