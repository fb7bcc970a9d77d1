package app.core;

/** Tag put on rebuilt requests. */
public enum HttpMethods {
    DEFAULT
}
