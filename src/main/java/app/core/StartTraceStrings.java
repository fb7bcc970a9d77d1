package app.core;

public final class StartTraceStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
