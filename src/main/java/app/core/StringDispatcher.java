package app.core;

public class StringDispatcher {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
