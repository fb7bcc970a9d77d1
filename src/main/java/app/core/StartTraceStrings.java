package app.core;

public class StartTraceStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
