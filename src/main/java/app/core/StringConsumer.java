package app.core;


public final class StringConsumer {
    private StringConsumer() {
    }

    // Writes a tagged line to the log.
    public static void consume(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
