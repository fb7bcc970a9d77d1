package app.core;

public class RunningTraceStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
