package app.core;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.HttpHeaders;

/** Vary-header checks of the response cache. */
public final class CacheValidator {

    private CacheValidator() {
    }

    public static boolean varyMatches(Response cachedResponse, Headers cachedRequest, Request newRequest) {
        return HttpHeaders.varyMatches(cachedResponse, cachedRequest, newRequest);
    }

    public static boolean hasVaryAll(Response response) {
        return HttpHeaders.hasVaryAll(response);
    }
}
