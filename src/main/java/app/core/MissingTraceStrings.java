package app.core;

public class MissingTraceStrings {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
