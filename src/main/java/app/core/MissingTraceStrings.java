package app.core;

public final class MissingTraceStrings {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
