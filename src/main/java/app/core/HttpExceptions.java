package app.core;

/**
 * Holds an HTTP client exception type that can carry a url, a code and a reason in addition to the
 * usual message and cause.
 */
public class HttpExceptions {

    /**
     * Only url has a setter. Code and reason stay null unless assigned directly through their
     * public fields.
     */
    public static class HttpClientException extends Exception {
        public String url;
        public String code;
        public String reason;

        public HttpClientException() {
            super();
        }

        public HttpClientException(String message) {
            super(message);
        }

        public HttpClientException(Throwable cause) {
            super(cause);
        }

        public HttpClientException(String message, Throwable cause) {
            super(message, cause);
        }

        /**
         * With two Strings, the first is the url and the second is the message. A single-String
         * call sets only the message.
         */
        public HttpClientException(String url, String message) {
            super(message);
            this.url = url;
        }

        // Getters and Setters
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCode() {
            return code;
        }

        public String getReason() {
            return reason;
        }
    }
}
