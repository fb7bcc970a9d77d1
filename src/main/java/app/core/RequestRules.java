package app.core;

/** Whether a request amount is positive; whether an HTTP method may carry a body. */
public final class RequestRules {

    private RequestRules() {
    }

    public static boolean isValid(long n) {
        return RequestValidator.validate(n);
    }

    public static boolean matchesUrl(String method) {
        return okhttp3.internal.http.HttpMethod.permitsRequestBody(method);
    }
}
