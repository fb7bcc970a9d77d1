package app.core;

/** Tells the app-side client when the in-process download service comes up or goes down. */
public class Value {
    private static final Value INSTANCE = new Value();

    public static Value instance() {
        return INSTANCE;
    }

    // the in-process client of the download service proxy; none when the service runs in its own process
    public void register(ForegroundService service) {
        ActionListener3 client = ValueStore3.instance();
        if (client != null) {
            client.onResult(service);
        }
    }

    public void unregisterAll() {
        ActionListener3 client = ValueStore3.instance();
        if (client != null) {
            client.onStart();
        }
    }
}
