package app.core;

public class TraceLogStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
