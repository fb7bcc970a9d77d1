package app.core;

public class StopTraceStrings {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
