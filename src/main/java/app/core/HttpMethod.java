package app.core;

/** HTTP method of a request. */
public enum HttpMethod {
    POST,
    GET,
    ALT,
    DEFAULT
}
