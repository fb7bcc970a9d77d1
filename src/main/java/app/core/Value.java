package app.core;

/** Tells the app-side client when the in-process download service comes up or goes down. */
public class Value {
    private static final Value INSTANCE = new Value();
    public final ActionListener3 client = new ServiceClient();

    public static Value instance() {
        return INSTANCE;
    }

    public void register(ForegroundService service) {
        client.onResult(service);
    }

    public void unregisterAll() {
        client.onStart();
    }
}
