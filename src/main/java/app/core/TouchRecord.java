package app.core;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Makes the HTTP clients of the plain fetches (HttpFetcher2). */
public final class TouchRecord {

    private TouchRecord() {
    }

    // a client that follows redirects or not, with one timeout (milliseconds) for connecting, reading and writing
    public static OkHttpClient newClient(boolean followRedirects, long timeoutMillis) {
        return new OkHttpClient.Builder()
                .followRedirects(followRedirects)
                .followSslRedirects(followRedirects)
                .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .build();
    }
}
