package app.core;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.HttpCookie;
import java.net.Proxy;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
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
        if (cookieHandler instanceof CookieHandlerJar) {
            builder.cookieJar(new HandlerCookieJar(((CookieHandlerJar) cookieHandler).cookieHandler));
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

    /** Keeps the client's cookies in a java.net CookieHandler, as CookieHandlerJar does. */
    static final class HandlerCookieJar implements CookieJar {
        private final CookieHandler handler;

        HandlerCookieJar(CookieHandler handler) {
            this.handler = handler;
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            List<String> values = new ArrayList<>();
            for (Cookie cookie : cookies) {
                values.add(cookie.toString());
            }
            try {
                handler.put(url.uri(), Collections.singletonMap("Set-Cookie", values));
            } catch (IOException ignored) {
                // cookies that cannot be stored are dropped
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            Map<String, List<String>> headers;
            try {
                headers = handler.get(url.uri(), Collections.<String, List<String>>emptyMap());
            } catch (IOException e) {
                return Collections.emptyList();
            }
            List<Cookie> cookies = new ArrayList<>();
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                String key = entry.getKey();
                if (!"Cookie".equalsIgnoreCase(key) && !"Cookie2".equalsIgnoreCase(key)) {
                    continue;
                }
                for (String header : entry.getValue()) {
                    for (String pair : header.split(";")) {
                        int equals = pair.indexOf('=');
                        String name = (equals < 0 ? pair : pair.substring(0, equals)).trim();
                        String value = equals < 0 ? "" : pair.substring(equals + 1).trim();
                        if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                            value = value.substring(1, value.length() - 1);
                        }
                        if (!name.isEmpty() && !name.startsWith("$")) {
                            cookies.add(new Cookie.Builder().name(name).value(value).domain(url.host()).build());
                        }
                    }
                }
            }
            return Collections.unmodifiableList(cookies);
        }
    }
}
