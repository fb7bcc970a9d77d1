package app.core;


public final class ServiceAction {
    private ServiceAction() {
    }

    public static final Object CONNECTED = new Object();
}
