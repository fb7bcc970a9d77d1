package app.core;

import java.net.URLConnection;

// Hears of the app's instrumented URL connections (ProxyStreamHandler, CachedHttpConnection):
// says whether their bodies are buffered and is told of each finished connection.
public class ConnectionHandler {
    public boolean buffered;

    public boolean isReady() {
        return buffered;
    }

    public void onConnectionFinished(URLConnection connection, Stopwatch elapsed, Object stats) {
    }

    /** Whether the URL of a request with this status and method is captured; this handler sets no capture policy. */
    public boolean matchesPolicy(int statusCode, String method) {
        return false;
    }

    /** Whether the body of a request with this status and method is captured; this handler sets no capture policy. */
    public boolean hasCachePolicy(int statusCode, String method) {
        return false;
    }
}
