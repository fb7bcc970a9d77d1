package app.core;

import java.net.URI;
import java.net.URL;

import okhttp3.HttpUrl;

/** An http or https URL (OkHttp's HttpUrl) with its parts. */
public final class HttpRequest3 {

    public final HttpUrl httpUrl;
    public final String protocol;
    public final String host;
    public final int port;
    public final String path;

    private HttpRequest3(HttpUrl httpUrl) {
        this.httpUrl = httpUrl;
        this.protocol = httpUrl.scheme();
        this.host = httpUrl.host();
        this.port = httpUrl.port();
        this.path = httpUrl.encodedPath();
    }

    public static HttpRequest3 of(HttpUrl url) {
        return new HttpRequest3(url);
    }

    /** The URL of the text; IllegalArgumentException when it is not an http or https URL. */
    public static HttpRequest3 create(String url) {
        return new HttpRequest3(HttpUrl.get(url));
    }

    public URI getUri() {
        return httpUrl.uri();
    }

    public URI uri() {
        return httpUrl.uri();
    }

    public URL url() {
        return httpUrl.url();
    }

    /** The host, as cookies take it for their domain. */
    public String getUrl() {
        return host;
    }

    public String getHost() {
        return host;
    }

    /** The link resolved against this URL, or null. */
    public String describe(String link) {
        HttpUrl resolved = httpUrl.resolve(link);
        return resolved == null ? null : resolved.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpRequest3 && ((HttpRequest3) other).httpUrl.equals(httpUrl);
    }

    @Override
    public int hashCode() {
        return httpUrl.hashCode();
    }

    @Override
    public String toString() {
        return httpUrl.toString();
    }

    /** The text with its %XX escapes decoded as UTF-8 and, with plusIsSpace, each '+' read as a space (a form body's names and values). */
    public static String percentDecode(String encoded, boolean plusIsSpace) {
        okio.Buffer out = new okio.Buffer();
        for (int i = 0, limit = encoded.length(), codePoint; i < limit; i += Character.charCount(codePoint)) {
            codePoint = encoded.codePointAt(i);
            if (codePoint == '%' && i + 2 < limit) {
                int d1 = Character.digit(encoded.charAt(i + 1), 16);
                int d2 = Character.digit(encoded.charAt(i + 2), 16);
                if (d1 != -1 && d2 != -1) {
                    out.writeByte((d1 << 4) + d2);
                    i += 2;
                    continue;
                }
            } else if (codePoint == '+' && plusIsSpace) {
                out.writeByte(' ');
                continue;
            }
            out.writeUtf8CodePoint(codePoint);
        }
        return out.readUtf8();
    }
}
