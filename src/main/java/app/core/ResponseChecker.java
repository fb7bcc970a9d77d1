package app.core;

import okhttp3.Response;
import okhttp3.internal.http.HttpHeaders;

/** Whether a response has a body. */
public final class ResponseChecker {

    private ResponseChecker() {
    }

    public static boolean hasBody(Response response) {
        return HttpHeaders.hasBody(response);
    }
}
