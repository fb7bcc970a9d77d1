package app.core;

import java.io.IOException;

/** Errors of the plain HTTP fetches. */
public final class HttpClient {

    private HttpClient() {
    }

    /** A response whose status is not 2xx: status code text, message, and what the body said. */
    public static class HttpClientException extends IOException {
        public final String code;
        public long contentLength;
        public String reason;

        public HttpClientException(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
