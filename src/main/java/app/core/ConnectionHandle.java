package app.core;

public class ConnectionHandle {
    /** A string decoder planted by the obfuscator; it hands its value through. */
    public static String mergeKeys(String encoded, short key, short step) {
        return encoded;
    }

    // the HTTP/1 exchange a response body is read from: its source, where it stands
    // (5: reading the response body, 6: closed) and the allocation told when the body ends
    public BufferedSource source;
    public int state;
    public Connection2 eventListener;
    // the client whose cookie jar takes the trailers, and the request body's sink
    public okhttp3.OkHttpClient client;
    public BufferedSink sink;

    /** Gives the exchange's own time limit back to a no-limit one and clears the old limit. */
    public void releaseTimeout(SinkBuffer timeout) {
        PlayerState4 old = timeout.delegate;
        timeout.delegate = PlayerState4.NONE;
        old.withDeadline(0L);
        old.withTimeout(0L, java.util.concurrent.TimeUnit.NANOSECONDS);
    }

    /** Reads the header lines up to the empty line that ends them. */
    public okhttp3.Headers readHeaders() throws java.io.IOException {
        okhttp3.Headers.Builder headers = new okhttp3.Headers.Builder();
        for (String line; (line = source.readLine()).length() != 0; ) {
            headers.add(line);
        }
        return headers.build();
    }
}
