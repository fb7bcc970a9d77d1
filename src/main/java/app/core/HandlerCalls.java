package app.core;


public final class HandlerCalls {
    private HandlerCalls() {
    }

}
