package app.core;

public final class RunningTraceStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
