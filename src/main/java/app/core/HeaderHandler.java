package app.core;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Headers;

/** Hands the cookies a response (or a chunked body's trailers) sets to the client's cookie jar. */
public final class HeaderHandler {
    private HeaderHandler() {
    }

    public static void receiveHeaders(CookieJar cookieJar, HttpRequest3 url, Headers headers) {
        if (cookieJar == CookieJar.NO_COOKIES) {
            return;
        }
        List<Cookie> cookies = Cookie.parseAll(url.httpUrl, headers);
        if (cookies.isEmpty()) {
            return;
        }
        cookieJar.saveFromResponse(url.httpUrl, cookies);
    }
}
