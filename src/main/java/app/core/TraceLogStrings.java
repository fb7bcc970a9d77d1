package app.core;

public final class TraceLogStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
