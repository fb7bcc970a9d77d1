package app.core;

import java.util.Date;

import okhttp3.internal.http.HttpDate;

/** Parses the dates of HTTP headers. */
public final class HttpDates {

    private HttpDates() {
    }

    public static Date parseHttpDate(String value) {
        return HttpDate.parse(value);
    }
}
