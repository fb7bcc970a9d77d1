package app.core;

import java.io.IOException;
import java.net.Proxy;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import okhttp3.Authenticator;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Builds the HTTP client (ClientConfig): the settings the app makes, handed to OkHttp's builder.
 * The public fields are set directly by the callers and applied when the client is built.
 */
public class ClientBuilder {

    public Proxy proxy;
    public HeaderCodec cookieHandler;
    public int connectTimeout;
    public Authenticator authenticator;
    public Object cache;
    public Object internalCache;

    public final OkHttpClient.Builder builder;

    public ClientBuilder() {
        this(new OkHttpClient.Builder());
    }

    public ClientBuilder(ClientConfig config) {
        this(config.client.newBuilder());
        this.proxy = config.client.proxy();
    }

    private ClientBuilder(OkHttpClient.Builder builder) {
        this.builder = builder;
        this.connectTimeout = builder.build().connectTimeoutMillis();
        this.authenticator = Authenticator.NONE;
    }

    public ClientBuilder addInterceptor(final ResponseInterceptor interceptor) {
        builder.addInterceptor(chain -> interceptor.intercept(InterceptorChain.of(chain)));
        return this;
    }

    public ClientBuilder setHostnameVerifier(HostnameVerifier verifier) {
        builder.hostnameVerifier(verifier);
        return this;
    }

    public ClientBuilder setTimeout(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }

    OkHttpClient build() {
        builder.proxy(proxy);
        builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        builder.authenticator(authenticator == null ? Authenticator.NONE : authenticator);
        if (cookieHandler != null) {
            builder.cookieJar(new CodecCookieJar(cookieHandler));
        }
        return builder.build();
    }

    /** A length-prefixed slice of the buffer (APK signing block layout); the buffer moves past it. */
    public static ByteBuffer build(ByteBuffer source) throws IOException {
        if (source.remaining() < 4) {
            throw new IOException();
        }
        int length = source.getInt();
        if (length < 0) {
            throw new IllegalArgumentException();
        }
        if (length > source.remaining()) {
            throw new IOException();
        }
        int originalLimit = source.limit();
        int position = source.position();
        int limit = position + length;
        if (limit < position || limit > originalLimit) {
            throw new BufferUnderflowException();
        }
        source.limit(limit);
        try {
            ByteBuffer result = source.slice();
            result.order(source.order());
            source.position(limit);
            return result;
        } finally {
            source.limit(originalLimit);
        }
    }

    /** The client's cookies kept by a HeaderCodec (CookieHandlerJar hands them to a java.net CookieHandler). */
    static final class CodecCookieJar implements CookieJar {
        private final HeaderCodec codec;

        CodecCookieJar(HeaderCodec codec) {
            this.codec = codec;
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            List<CookieRecord> records = new ArrayList<>(cookies.size());
            for (Cookie cookie : cookies) {
                records.add(new CookieRecord(cookie));
            }
            codec.encode(HttpRequest3.of(url), records);
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<CookieRecord> records = codec.decode(HttpRequest3.of(url));
            List<Cookie> cookies = new ArrayList<>(records.size());
            for (CookieRecord record : records) {
                cookies.add(record.cookie);
            }
            return cookies;
        }
    }

    public ClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        connectTimeout = (int) unit.toMillis(timeout);
        return this;
    }

    public ClientBuilder readTimeout(long timeout, TimeUnit unit) {
        return setTimeout(timeout, unit);
    }
}
