package app.core;

import okhttp3.Cookie;

/** An HTTP cookie (OkHttp's Cookie). */
public final class CookieRecord {

    public final Cookie cookie;

    public CookieRecord(Cookie cookie) {
        this.cookie = cookie;
    }

    public CookieRecord(CookieBuilder builder) {
        Cookie.Builder cookieBuilder = new Cookie.Builder().name(builder.name).value(builder.value);
        this.cookie = (builder.hostOnly ? cookieBuilder.hostOnlyDomain(builder.domain) : cookieBuilder.domain(builder.domain))
                .build();
    }

    @Override
    public String toString() {
        return cookie.toString();
    }
}
